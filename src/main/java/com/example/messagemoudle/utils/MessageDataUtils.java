/*
 * Builds the JSON strings carried in `IMFileInfoBody` messages: workflow link cards, read
 * receipts, certificate updates, video call commands, status extensions and applet cards.
 * `generateExtraStatusAndDb` and `insertMessageToDbUpdateUI` also write rows through `IMDataBase`
 * and post EventBus events so open screens refresh. `sendCallResult` feeds the payload from
 * `generateVideoMsgEtr` to `MessageSendDetailUtil`. `joinVideo` turns a received rich text back
 * into a `VideoChatType` and passes it to `VideoChatManager`. The class holds no state; each
 * method builds a fresh body and serializes it with `toJsonString`.
 */
package com.example.messagemoudle.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;
import com.zenrelio.wisdomchat.base.adapter.bean.MsgState;
import com.zenrelio.wisdomchat.base.adapter.bean.RichButton;
import com.zenrelio.wisdomchat.base.adapter.bean.StatusExtBean;
import com.zenrelio.wisdomchat.base.adapter.bean.SyncSendMsgReadBean;
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageAndStateEtr;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfo;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.zenrelio.wisdomchat.base.adapter.encryption.UpdateE2EECer;
import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType;
import com.zenrelio.wisdomchat.base.adapter.event.PullNewMsgEvent;
import com.zenrelio.wisdomchat.base.adapter.event.UpdateMsgStateInfoEvent;
import com.zenrelio.wisdomchat.base.adapter.inter.SendVideoCmdCallback;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageDataUtils {


    /**
     * 发送工作流json
     *
     * @param title
     * @param url
     */
    public static String generateWorkFlowData(String title, String url, String msg, String readMore) {
        RichButton sendLink = new RichButton();
        sendLink.setTitle(readMore);
        sendLink.setActionUrl(url);
        sendLink.setStyle("1");

        IMFileInfoBody.RichTextBean.ContentBean contentBean = new IMFileInfoBody.RichTextBean.ContentBean();
        contentBean.setTitle(title);
        contentBean.setInfo(msg);
        contentBean.setLinkUrl(url);
        // Content mode and button orientation are both "0", and the button list holds exactly one
        // entry.
        contentBean.setContentMode("0");
        contentBean.setBtnOrientation("0");
        contentBean.setBtns(Arrays.asList(sendLink));


        IMFileInfoBody.RichTextBean richTextBean = new IMFileInfoBody.RichTextBean();
        // Rich text type 2 marks this as a workflow card, as opposed to type 7 used for video
        // commands below.
        richTextBean.setType(2);
        richTextBean.setContent(contentBean);


        IMFileInfoBody body = new IMFileInfoBody();
        body.setTitle(title);
        body.setContent(msg);
        body.setRichText(richTextBean);

        // A new uMId is generated on every call, so two calls with identical arguments still give
        // different JSON.
        body.setuMId(IDUtils.generateUMID());
        return body.toJsonString();
    }


    /**
     * 发送消息已读回执
     *
     * @param areaid
     * @param areaOrgan
     * @param userId
     * @param cursor
     * @param roomid
     * @return
     */
    public static String generateSendReadMsgEtr(int areaid, int areaOrgan, int userId, long cursor, String roomid) {

        // Fields are not filled by parameter name: areaOrgan goes into numId, userId into groupId
        // and roomid into uMId, so callers must pass values in that order.
        SyncSendMsgReadBean syncSendMsgReadBean = new SyncSendMsgReadBean();
        syncSendMsgReadBean.setAreaId(areaid);
        syncSendMsgReadBean.setNumId(areaOrgan);
        syncSendMsgReadBean.setCursor(cursor);
        syncSendMsgReadBean.setGroupId(userId);
        syncSendMsgReadBean.setuMId(roomid);


        IMFileInfoBody body = new IMFileInfoBody();
        // A hidden body (hide = 1) with notMsgPush set carries only the receipt and raises no push
        // notification.
        body.setHide(1);
        body.setNotMsgPush(true);
        body.setSyncSendMsgRead(syncSendMsgReadBean);

        return body.toJsonString();

    }


    /**
     * 重新构建文件加密类型 密钥
     *
     * @param updateE2EECer
     */
    public static String generateSendFailSecretMsg(UpdateE2EECer updateE2EECer) {


        // Uses the same hidden, no-push envelope as the read receipt, but carries only the
        // certificate update.
        IMFileInfoBody body = new IMFileInfoBody();
        body.setHide(1);
        body.setNotMsgPush(true);
        body.setUpdateE2EECer(updateE2EECer);

        return body.toJsonString();

    }


    /**
     * 视频聊天 类型 callId 发起方唯一 ID
     *
     * @param callId
     * @param areaId
     * @param videoChatType
     * @param users         如果 x /x 为单人则不传
     * @return
     */
    public static String generateVideoMsgEtr(String callId, int areaId, VideoChatType videoChatType, List<IMFileInfoBody.RichTextBean.ContentBean.InviteUser> users) {

        IMFileInfoBody.RichTextBean.ContentBean contentBean = new IMFileInfoBody.RichTextBean.ContentBean();
        // Stores the numeric type; `joinVideo` reverses this with `VideoChatType.valueOf`.
        contentBean.setType(videoChatType.getType());
        contentBean.setCallId(callId);
        contentBean.setRoute("");
        contentBean.setGroupId(areaId);
        // Converts milliseconds to whole seconds, for example 12345678 ms becomes 12345.
        contentBean.setMsgTime(TimeConstant.getCurrentTime() / 1000);
        contentBean.setMsgInfo("视频通话");
        // A null list leaves invites unset, as in a one-to-one call.
        if (null != users) {
            contentBean.setInvites(users);
        }

        IMFileInfoBody.RichTextBean richTextBean = new IMFileInfoBody.RichTextBean();
        richTextBean.setType(7);
        richTextBean.setContent(contentBean);


        IMFileInfoBody body = new IMFileInfoBody();
        // Hidden but, unlike the receipt, notMsgPush is not set. The body gets no uMId here.
        body.setHide(1);
        body.setRichText(richTextBean);
        return body.toJsonString();
    }

    /**
     * 额外状态 生成插入数据
     *
     * @param msgId
     * @param msgSource
     * @param actions
     */
    public static String generateExtraStatusAndDb(String msgId, String msgSource, MsgState... actions) {
        StatusExtBean statusExtBean = new StatusExtBean();
        statusExtBean.setuMId(msgId);
        // The status list is a fixed-size view over the varargs array.
        List<MsgState> list = Arrays.asList(actions);
        statusExtBean.setStatus(list);

        List<MsgStateInfo> stateInfos = new ArrayList<>();

        // Builds one database row per action, each keyed by the same msgId. With no actions, an
        // empty list is inserted and posted.
        for (MsgState state : list) {
            stateInfos.add(new MsgStateInfo(msgId, state.getUuid(), state.getType(), state.getSubtype(), state.getCustomType(),
                    state.getText(), state.getActionUrl(), state.getIconName(), state.getIconUrl(), state.getCRUD(),state.getParams()));
        }

        // The insert runs synchronously before the JSON is built, so the rows exist even if the
        // caller never sends the payload.
        IMDataBase.create().msgStateInfoDao().insertMsgStateItems(stateInfos);


        IMFileInfoBody body = new IMFileInfoBody();
        body.setHide(1);
        body.setStatusExt(statusExtBean);
        // The envelope uMId is msgSource, while the status itself points at msgId.
        body.setuMId(msgSource);

        // Posts the same rows that were just inserted, so listeners can update without reading the
        // database again.
        EventBusUtil.postEvent(new UpdateMsgStateInfoEvent(stateInfos));
        return body.toJsonString();
    }

    /**
     * 构建应用消息的数据
     *
     * @param contentBean
     * @param Type
     */
    public static String generateAppletEtr(IMFileInfoBody.RichTextBean.ContentBean contentBean, int Type) {
        IMFileInfoBody.RichTextBean richTextBean = new IMFileInfoBody.RichTextBean();
        richTextBean.setType(Type);
        richTextBean.setContent(contentBean);

        IMFileInfoBody body = new IMFileInfoBody();
        // hide = 0 makes this a visible message, unlike the hidden command bodies above.
        body.setHide(0);
        body.setRichText(richTextBean);
        // Builds an id of the form PHONE_area_user_millis, for example area 3, user 42 at 1000 ms
        // gives "PHONE_3_42_1000". Two calls in the same millisecond give the same id, and the
        // owner user must be set.
        body.setuMId("PHONE" + "_" + UserSp.getInstance().getAreaID() + "_" + UserSp.getInstance().getOwnerUser().getId() + "_" + TimeConstant.getCurrentTime());

        return body.toJsonString();
    }


    /**
     * 发送视频通话结果
     *
     * @param videoChatType
     * @param callId
     * @param groupId
     * @param areaId
     * @param numId
     * @param inviteUserList
     * @param callback
     */
    public static void sendCallResult(VideoChatType videoChatType, String callId, int groupId, int areaId, int numId, List<IMFileInfoBody.RichTextBean.ContentBean.InviteUser> inviteUserList, SendVideoCmdCallback callback) {
        // groupId is passed where `generateVideoMsgEtr` expects areaId, so it ends up as the
        // content's groupId. areaId and numId address the command itself.
        MessageSendDetailUtil.Companion.sendVideoCommand(areaId,
                numId,
                "视频消息",
                generateVideoMsgEtr(callId
                        , groupId,
                        videoChatType,
                        inviteUserList),
                true,
                null,
                callback);
    }


    /**
     * 加入视频
     *
     * @param context
     * @param areaId
     * @param numId
     * @param richTextBean
     * @param userSemaphore
     * @param expire
     */
    public static void joinVideo(Context context, int areaId, int numId, IMFileInfoBody.RichTextBean richTextBean, String userSemaphore, long expire) {
        // Requires richTextBean to have content. The type number written by `generateVideoMsgEtr`
        // selects the enum value.
        VideoChatType videoChatType = VideoChatType.valueOf(richTextBean.getContent().getType());
        VideoChatManager
                .getInstance()
                .handleVideoCommand(context, videoChatType,
                        userSemaphore,
                        areaId,
                        numId,
                        expire,
                        richTextBean);
    }


    /**
     * 插入消息到数据库 并 进行UI更新
     *
     * @param messageInfo 插入消息对象
     * @param isUpdateUnread 为 false 时更新会话列表的最后一条消息
     */
    public static void insertMessageToDbUpdateUI(MessageInfo messageInfo,
                                                 boolean isUpdateUnread) {


        // Cursor is reset to 0 for every locally inserted message, whatever value it had before.
        messageInfo.cursor = 0L;
        Long id = IMDataBase.create().messageInfoDao().insertMessage(messageInfo);

        // Uses message_etr when the plain message is null or empty.
        String lastMessage =
                TextUtils.isEmpty(messageInfo.message) ? messageInfo.message_etr : messageInfo.message;
        // A withdraw command replaces the preview text regardless of content.
        if (messageInfo.withdrawCommand == 1) {
            lastMessage = "撤回了一条消息";
        }

        // The chat room row is updated only when isUpdateUnread is false. It then records "我" as
        // the sender, and the last argument is 4 when expire > 0, otherwise 0.
        if (!isUpdateUnread) {
            IMDataBase.create().chatRoomDao().update(messageInfo.roomId,
                    "我", lastMessage, messageInfo.createTime,
                    messageInfo.msg_type,
                    messageInfo.expire > 0 ? 4 : 0);
        }

        // The database id is set after the room update but before cloning, so the posted copy
        // carries it.
        messageInfo.setMessageId(id);

        List<MessageAndStateEtr> messageInfos = new ArrayList<>();
        // Listeners get a clone, so changes they make do not reach the caller's object.
        messageInfos.add(new MessageAndStateEtr(messageInfo.clone()));
        EventBusUtil.postEvent(new PullNewMsgEvent(messageInfo.roomId, messageInfos));
    }


    /**
     * Maps each friend to an InviteUser with `numId` and `areaId` converted by
     * `NumberUtils.safeInt`. Order is kept, an empty list gives an empty result, and a null list
     * throws `NullPointerException`.
     */
    public static List<IMFileInfoBody.RichTextBean.ContentBean.InviteUser> getInviteUsers(List<IMMyFriendsRes.ValueBean> list) {
        List<IMFileInfoBody.RichTextBean.ContentBean.InviteUser> inviteUserList = new ArrayList<>();
        for (IMMyFriendsRes.ValueBean valueBean : list) {
            IMFileInfoBody.RichTextBean.ContentBean.InviteUser inviteUser = new IMFileInfoBody.RichTextBean.ContentBean.InviteUser();
            inviteUser.setNumid(NumberUtils.safeInt(valueBean.getNumId()));
            inviteUser.setAreaid(NumberUtils.safeInt(valueBean.getAreaId()));
            inviteUserList.add(inviteUser);
        }

        return inviteUserList;
    }


}
