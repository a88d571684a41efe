/*
 * Central navigation helper reached through a lazily created instance. It starts screens with
 * explicit Intents or ARouter routes, and the extras are keyed by the static string constants
 * below. Opening a member's profile by numeric id first looks in the local helper table. If no
 * helper is found it asks the server for the user id before routing to the contact page. Web and
 * applet pages are opened only when RouterDispatchUtil.interceptUrlScheme does not take the URL.
 */
package com.example.messagemoudle.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenrelio.wisdomchat.base.adapter.bean.IMUserIdRequest;
import com.zenrelio.wisdomchat.base.adapter.bean.LocationBean;
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.Helper;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMUserIDRes;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper;
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;

import java.util.ArrayList;

/**
 * Intent 跳转封装类
 */


public class IntentUtils {


    /**
     * Created on the first getInstance call. The class has no instance fields, so any instance
     * behaves the same.
     */
    private static IntentUtils INSTACE = null;

    public static IntentUtils getInstance() {
        if (INSTACE == null) {
            INSTACE = new IntentUtils();
        }
        return INSTACE;
    }

    public void toActionActivity(Context context, String url){
        Intent intent = new Intent();
        // Starting an activity from a non-Activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if(!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // ACTION_VIEW with the parsed URI lets the system pick a handler. If no app can handle it,
        // startActivity throws ActivityNotFoundException.
        intent.setAction(Intent.ACTION_VIEW);
        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        context.startActivity(intent);
    }


    /**
     * 带 type 和 value 参数跳转
     * @param context context
     * @param activityClass 目标 class
     * @param key           参数 key
     * @param value         参数
     */
    public <T> void toActivity(Context context, Class<T> activityClass, String key, String value) {
        Intent intent = new Intent(context, activityClass);
        // The target reads both strings back under the TYPE and VALUE keys.
        intent.putExtra(TYPE, key);
        intent.putExtra(VALUE, value);
        context.startActivity(intent);
    }

    /**
     *
     * @param context 上下文 context
     * @param activityClass 目标 class
     * @param key           参数 key
     */
    public <T> void toActivity(Context context, Class<T> activityClass, long key) {
        Intent intent = new Intent(context, activityClass);
        // Here TYPE holds a long, while other overloads store a String under the same key, so the
        // receiver must read it as a long.
        intent.putExtra(TYPE, key);
        context.startActivity(intent);
    }

    /**
     *
     * @param context 上下文 context
     * @param activityClass 目标 class
     * @param key           参数 bundle
     */
    public <T> void toActivity(Context context, Class<T> activityClass, Bundle key) {
        Intent intent = new Intent(context, activityClass);
        // Bundle entries are copied as top-level extras, unlike the chat overload that nests its
        // bundle under IM_EXTRA_BUNDLE.
        intent.putExtras(key);
        context.startActivity(intent);
    }

    /**
     *
     * @param context 上下文 context
     * @param activityClass 目标 class
     * @param key           参数 key
     */
    public <T> void toActivity(Context context, Class<T> activityClass, String key) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(TYPE, key);
        context.startActivity(intent);
    }

    /**
     * Several keys share a value: NUM_ID, USER_NUMID and TARGET_NUMID_KEY are all "numId", and
     * IM_ROOMID and IM_MEMBERDETAIL_ROOMID are both "roomid". Putting two of these in one intent
     * makes the later one overwrite the earlier.
     */
    public static String TYPE = "type";
    public static String NUM_ID = "numId";
    public static String USER_NAME = "username";
    public static String USER_ID = "userId";
    public static String USER_AREAID = "areaId";
    public static String USER_NUMID = "numId";
    public static String VALUE = "value";
    public static String IM_ROOM_TYPE = "roomtype";
    public static String IM_ROOMID = "roomid";
    public static String IM_GROUP_NAME = "groupname";
    public static String IM_MEMBERDETAIL_ROOMID = "roomid";
    public static String IM_ROOM_OWNER_ID = "owner_roomid";
    public static String IM_ROOM_MSG_CreateTime = "msg_createTime";
    public static String IM_EXTRA_BUNDLE = "extra_bundle";//IM相关bundle
    public static String CONTENT = "content";
    public static String MESSAGE_TYPE = "message_type";
    public static String TIME = "time";
    public static String MSG_ID = "msgId";
    public static String SHARE_MSG = "share_msg";
    public static String URL = "url";
    public static String FILE_PATH = "file_path";
    public static String SECRECT = "secrect";
    public static final String REMARK = "remark";//备注和标记
    public static final String TITLE_KEY = "title";
    /**
     * Extra keys are case-sensitive, so "roomId" here and "roomid" in IM_ROOMID are separate
     * slots.
     */
    public static final String ROOMID_KEY = "roomId";
    public static final String ROOMTYPE_KEY = "roomType";
    public static final String TARGET_NUMID_KEY = "numId";
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_Head = "group_head";
    public static final String CLOUD_FILE_ID = "cloudFileId";
    public static final String FILE_BODY_JSON = "fileBodyJson";
    public static final String MSG_FILE_ID = "msgFileId";
    public static final String MSG_FILE_NAME = "msgFileName";
    public static final String PRIVATE_CLOUD = "private_cloud";

    //手势密码
    public static String HAND_CHANGE = "hand_change";
    /**
     * These values travel under TYPE. For example, the splash screen sends HAND_CHECK to the
     * gesture page.
     */
    public static String HAND_CHECK = "hand_check";
    public static String HAND_LOCK = "hand_lock";
    public static String HAND_UNLOCK = "hand_unlock";

    //searchConst
    public static String SEARCH_LINK_MAN = "search_link_man";
    public static String SEARCH_CHAT_GROUP = "search_chat_group";
    public static String SEARCH_CHAT_MESSAGE = "search_chat_message";
    public static String SEARCH_HELPER = "search_helper";

    public static String SEARCH_TEXT = "searchText";
    public static String BOOLEAN = "boolean";
    //id 管理
    public static String ID_MANAGE_DATABASE_FILENAME = "database_filename";
    public static String ID_MANAGE_DATABASE_FILENAME_BACKUP = "database_filename_backup";

    /**
     * emoji 详情
     *
     * @param context
     * @param activityClass
     * @param key
     * @param value
     * @param content
     * @param MessageType
     * @param <T>
     */
    public <T> void toEmojiDetailActivity(Context context, Class<T> activityClass, String key, String value, String content, int MessageType) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(TYPE, key);
        intent.putExtra(VALUE, value);
        intent.putExtra(CONTENT, content);
        // MessageType is stored as an int extra, while the other three values are strings.
        intent.putExtra(MESSAGE_TYPE, MessageType);
        context.startActivity(intent);
    }

    /**
     * 详情
     * @param numId
     * @param type
     */
    public void toMemberInfo(String numId,String type){
        // The numId argument is stored under USER_ID, not under a numId key.
        ARouter.getInstance().build("/info/Contract").withString(USER_ID, numId).withString(TYPE,type).navigation();
    }
    public void toMemberInfoNumId(int numId, String type) {
        // The int is turned into text to match the helper table, for example 1024 becomes "1024".
        // The database query runs on the calling thread.
        String numIdString = "" + numId;
        Helper helper = IMDataBase.create().helperDao().loadHelpersByNumId(numIdString);
        // A known helper opens the page at once. Otherwise the page opens only after the
        // asynchronous server lookup answers.
        if (helper==null){
            getUserIdByNumId(numId,type);
        }else {
            toMemberInfoHelper(helper);
        }

    }
    public void toMemberInfoHelper(Helper helper) {
        // Builds the same route and extras as toMemberInfo(Helper), with TYPE fixed to the
        // helper-detail value.
        ARouter.getInstance().build("/info/Contract").withString(USER_NAME,helper.nickname).withString(USER_ID, helper.userid)
                  .withString(USER_AREAID,helper.areaid).withString(USER_NUMID,helper.numid)  .withString(TYPE,"member_info_helper_detail").navigation();
    }
    //请求userId
    public void getUserIdByNumId(final int numId, final String type){
        // The numId is wrapped in an IMUserIdRequest, turned into JSON and placed into the request
        // URL by ApiServiceManager.
        String url= ApiServiceManager.getUserIdByNumd(new IMUserIdRequest(numId).toJsonString());
        NetHelper.getInstance().commonGet(url, new StringNetCallBack<String>() {
            @Override
            public void response(String response) {
                IMUserIDRes imuserIDRes = GsonUtils.fromLocalJson(response, IMUserIDRes.class);
                // Only code 0 navigates, and any other code opens nothing. A null userId falls
                // back to the numeric id, for example numId 1024 leads to toMemberInfo("1024",
                // type).
                if (imuserIDRes.getCode()==0){
                    if (imuserIDRes.getValue().getUserId()==null){
                        toMemberInfo(""+numId,type);
                    }else {
                        toMemberInfo(imuserIDRes.getValue().getUserId(),type);
                    }

                }
            }

            // Network errors are swallowed, so the profile simply does not open.
            @Override
            public void onError(String errorMsg) {

            }
        });
    }
    /**
     * Same route and extras as toMemberInfoHelper.
     */
    public void toMemberInfo( Helper helper) {
        ARouter.getInstance().build("/info/Contract").withString(USER_NAME,helper.nickname).withString(USER_ID, helper.userid)
                .withString(USER_AREAID,helper.areaid).withString(USER_NUMID,helper.numid)  .withString(TYPE,"member_info_helper_detail").navigation();
    }

    /**
     * 无参跳转
     * @param context
     * @param activityClass
     * @param <T>
     */
    public <T> void toActivity(Context context, Class<T> activityClass) {
        Intent intent = new Intent(context, activityClass);
        context.startActivity(intent);
    }


    /**
     * 网页界面
     */
    public void toWebActivity(String flag, String url) {
        // Interception is on by default, so a URL the dispatcher accepts never reaches the web
        // page.
        toWebActivity(flag, url, true);
    }

    /**
     * @param flag
     * @param url
     * @param needInterceptor 是否拦截处理
     */
    public void toWebActivity(String flag, String url, Boolean needInterceptor) {
        // A null url becomes "", so neither the interceptor nor the url extra receives null.
        String realUrl = url == null ? "" : url;
        // needInterceptor is unboxed, so it must not be null. Passing false skips the interceptor
        // check entirely.
        boolean shouldIntercept = needInterceptor ? RouterDispatchUtil.Companion.interceptUrlScheme(realUrl) : false;
        // When interceptUrlScheme returns true, this method opens nothing.
        if (!shouldIntercept) {
            ARouter.getInstance().build("/web/Web").withString("flag_web", flag).withString("url", realUrl).navigation();
        }
    }

    public void toAppletActivity(String flag, String url, String iconHeadUrl, String appletName, String appletId) {
        // Unlike toWebActivity, the interceptor check always runs here, and url is passed on as
        // given, null included.
        if (!RouterDispatchUtil.Companion.interceptUrlScheme(url)) {
            ARouter.getInstance().build("/web/Applet").
                    withString("flag_web", flag).
                    withString("url", url).
                    withString("applet_id", appletId).
                    withString("icon_head_url", iconHeadUrl).
                    withString("applet_name", appletName).
                    navigation();
        }
    }

    /**
     * 路径跳转界面
     */
    public void toPathActivity(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public void toPathActivity(String path, Bundle key) {
        // with(key) adds the bundle's entries to the route's extras.
        ARouter.getInstance().build(path).with(key).navigation();
    }

    /**
     *  type逻辑跳转
     */
    public void toPathTypeActivity(String mainAboutActivity, String type) {
        // Despite its name, mainAboutActivity is any route path, and type is sent under TYPE.
        ARouter.getInstance().build(mainAboutActivity).
                withString(TYPE, type).
                navigation();
    }
    public void toPathTypeActivity(String mainAboutActivity, String type,String condition,String msgId) {
        // condition is sent under VALUE and msgId under MSG_ID, all three as strings.
        ARouter.getInstance().build(mainAboutActivity).
                withString(TYPE, type).withString(VALUE,condition).withString(MSG_ID,msgId).
                navigation();
    }

    public void toPathActivity(String mainAboutActivity, String type, String shareMsg) {
        // Same name as the path overloads, but the second and third strings become the TYPE and
        // SHARE_MSG extras.
        ARouter.getInstance().build(mainAboutActivity).
                withString(TYPE, type).
                withString(SHARE_MSG, shareMsg).
                navigation();

    }

    /**
     * 群聊跳转界面
     */
    public void toChatInfoActivity(String groupName, String romId, String roomType) {
        // All three chat overloads use the same route and keys. The other overloads only add one
        // extra each.
        ARouter.getInstance().build("/message/Chat")
                .withString(IM_ROOM_TYPE, roomType)
                .withString(IM_GROUP_NAME, groupName)
                .withString(IM_ROOMID, romId)
                .navigation();
    }

    /**
     * 群聊跳转界面(附带额外 bundle)
     */
    public void toChatInfoActivity(String groupName, String romId, String roomType, Bundle key) {
        ARouter.getInstance().build("/message/Chat")
                .withString(IM_ROOM_TYPE, roomType)
                .withString(IM_GROUP_NAME, groupName)
                .withString(IM_ROOMID, romId)
                .withBundle(IM_EXTRA_BUNDLE, key)
                .navigation();
    }

    /**
     * 群聊跳转界面(附带消息创建时间)
     */
    public void toChatInfoActivity(String groupName, String romId, String roomType, Long msg_createTime) {
        ARouter.getInstance().build("/message/Chat")
                .withString(IM_ROOM_TYPE, roomType)
                .withString(IM_GROUP_NAME, groupName)
                .withString(IM_ROOMID, romId)
                .withLong(IM_ROOM_MSG_CreateTime, msg_createTime)
                .navigation();
    }

    /**
     * 消息记录页面(在某个会话中搜索)
     */
    public void toMessageHistory(String roomId, String searchText) {
        // Passing a roomId limits the history search to one session. The single-argument overload
        // leaves the room key out.
        ARouter.getInstance().build("/history/ChatHistory")
                .withString(IM_ROOMID, roomId)
                .withString(SEARCH_TEXT, searchText)
                .navigation();
    }
    /**
     * 消息记录页面
     */
    public void toMessageHistory(String searchText) {
        ARouter.getInstance().build("/history/ChatHistory")
                .withString(SEARCH_TEXT, searchText)
                .navigation();
    }
    /**
     * id管理
     */
    public void toIdManage(String filename,String filenameBackup){
        ARouter.getInstance().build("/idmanage/IdManage")
                .withString(ID_MANAGE_DATABASE_FILENAME,filename)
                .withString(ID_MANAGE_DATABASE_FILENAME_BACKUP,filenameBackup)
                .navigation();
    }
    /**
     * 群管理
     */
    public void toMemberGroup(String roomId,ArrayList<String> ownerId ){
        Bundle bundle = new Bundle();
        // roomId is turned into an int by NumberUtils.safeInt, so the group page receives groupID
        // as an int, not as text.
        bundle.putInt("groupID", NumberUtils.safeInt(roomId));
        bundle.putString("GroupEditType", "showAll");
        // This overload stores a string list under IM_ROOM_OWNER_ID, while the next one stores a
        // single string there, so the receiver must read the type that matches the caller.
        bundle.putStringArrayList(IM_ROOM_OWNER_ID, ownerId);
        ARouter.getInstance().build("/groupManage/GroupManage").with(bundle).navigation();
    }
    public void toMemberGroup(String roomId,String ownerId,String type,String groupName){
        Bundle bundle = new Bundle();
        bundle.putInt("groupID", NumberUtils.safeInt(roomId));
        bundle.putString("GroupEditType", "showAll");
        bundle.putString(TYPE,type);
        bundle.putString(IM_ROOM_OWNER_ID, ownerId);
        bundle.putString(IM_GROUP_NAME, groupName);
        ARouter.getInstance().build("/groupManage/GroupManage").with(bundle).navigation();
    }
    /**
     * 发红包界面
     */

    public void toSendRedBagActivity(String romId){
        // The room id goes under IM_ROOMID, the same "roomid" key the chat routes use.
        ARouter.getInstance().build("/chat/RedBagSend").withString(IM_ROOMID,romId).navigation();
    }

    /**
     * 红包记录
     */
    public void toMyRedBagHisActivity(){
        ARouter.getInstance().build("/chat/RedBagHistory").navigation();
    }

    /**
     * 红包详情页
     * @param redId 红包id
     * @param friendCount 总金额
     * @param friendPacketCount 领取数量
     * @param kCode 红包个数
     * @param effect 有效
     * @param role 角色
     * @param skey 点击者名称
     * @param kNumId 点击者头像
     * @param kCode10 内容
     */

    public void toRedBagDetailActivity(String redId ,double friendCount,float friendPacketCount,int kCode,int effect,int role,String skey,String kNumId,String kCode10){
        // Parameters are renamed on the way: redId becomes orderId, friendCount totalCount
        // (double), friendPacketCount getCount (float) and kCode bagNum. skey becomes clickName,
        // kNumId clickNameIcon and kCode10 content. The detail page must read these keys with
        // these types.
        ARouter.getInstance().build("/chat/RedBagDetail")
                .withString("orderId",redId)
                .withDouble("totalCount", friendCount)
                .withFloat("getCount",friendPacketCount)
                .withInt("bagNum",kCode)
                .withInt("effect",effect)
                .withInt("role",role)
                .withString("clickName",skey)
                .withString("clickNameIcon",kNumId)
                .withString("content",kCode10)
                .navigation();
    }

    /**
     * 定位
     */

    public void toLocationMapActivity() {
        ARouter.getInstance().build("/chat/Map").navigation();
    }

    /**
     * 地图预览
     */
    public void toMapPreviewActivity(Long msgId, LocationBean locationBean) {
        // locationBean is dereferenced right away, and msgId is unboxed for withLong, so neither
        // may be null.
        ARouter.getInstance().build("/chat/MapPreView").withDouble("lat", locationBean.getLat()).
                withDouble("lng", locationBean.getLng()).
                withString("title", locationBean.getTitle()).
                withString("content", locationBean.getContent()).
                withLong("msgId", msgId).
                navigation();
    }
}
