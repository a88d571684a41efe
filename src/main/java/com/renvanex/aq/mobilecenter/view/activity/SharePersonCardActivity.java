/*
 * Lets the user pick a contact from a searchable, grouped list and share that contact as a card
 * message into the room named by the launch extras. Tapping a row builds the card and a target
 * ChatModel, and showDialog asks for confirmation. On confirm, a "d" room first asks the presenter
 * for encryption data and sends when onLoadEncryptList answers; any other room type sends at once.
 * The contact list comes in through a CreateGroupMemberEvent and is narrowed by the search box,
 * with the adapter and the sticky-header decoration always handed the same list so headers line up
 * with rows. The screen closes when a ChangeMsgStateEvent reports the send result.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.rocket.android.app.adapter.MyGroupCreateMemberAdapter;
import chat.rocket.android.app.entity.RichTextBean;
import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel;
import chat.rocket.android.app.entity.res.GroupCreateRes;
import chat.rocket.android.app.entity.res.MedalRes;
import chat.rocket.android.app.entity.res.RedBagStateRes;
import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.app.iView.IRocketMsgView;
import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;
import chat.rocket.android.app.presentation.RocketMsgPresenter;
import chat.rocket.android.app.ui.RocketMsgActivity;
import chat.rocket.android.db.entity.MessageInfo;
import com.zenrelio.wisdomchat.base.adapter.event.ChangeMsgStateEvent;
import chat.rocket.android.event.CreateGroupMemberEvent;
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;

import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.messages.CardModel;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.renvanex.aq.mobilecenter.app.encryption.QueryCertResponse;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.KeyboardUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.SortModel;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.TitleItemDecoration;
import com.renvanex.aq.mobilecenter.view.viewmodel.MyCreateGroupViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.CustomDialog;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SharePersonCardActivity extends BaseActivity implements IGroupsView,IMemberChatView,IRocketMsgView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    /**
     * Keys read from the launch extras in initView; a missing key keeps the field default below,
     * so a launch through start() targets roomId "" as a "p" room.
     */
    public static final String ROOMID_KEY = "roomId";
    public static final String ROOMTYPE_KEY = "roomType";
    public static final String TITLE_KEY = "title";
    public static final String TARGET_NUMID_KEY = "numId";
    private String roomId = "";
    /**
     * "p" takes the group branch everywhere in this class; "d" asks for encryption data before
     * sending, and any other value is sent direct with no certificates.
     */
    private String roomType = "p";
    private String title = "";
    private String targetNumId = "";
    private MyGroupCreateMemberAdapter myGroupCreateMemberAdapter;

    private MyCreateGroupViewModel myCreateGroupViewModel;
    private long timestamp;
    /**
     * Its size is the number of success callbacks that both counters below must reach before
     * acting.
     */
    private List<IMMyFriendsRes.ValueBean> chooseList;
    /**
     * Counts onCreatedGroupSuccess calls; with three chosen entries, only the third call shows the
     * toast and loads the room.
     */
    private int createGroupCallbackNum = 0;
    private int addGroupMemberCallbackNum=0;//添加群成员
    /**
     * Full contact list; replaced in place by onEvent(CreateGroupMemberEvent) and shown whenever
     * the search box is empty.
     */
    private List<SortModel> members;
    /**
     * Reused buffer for filtered rows, cleared and refilled on every non-empty edit of the search
     * box.
     */
    private List<SortModel> searResult;
    private TitleItemDecoration decoration;
    @Inject
    RocketMsgPresenter presenter;
    @Inject
    GroupsPresenter groupsPresenter;
    @Inject
    MemberInfoPresenter chatRoomsPresenter;
    /**
     * Set by showDialog and read by sendMsg and onLoadEncryptList, so the reply to the encryption
     * query can still send the card that was confirmed; a newer dialog overwrites them.
     */
    private String txtContent;
    private ChatModel itemCur;
    private IMFileInfoBody msgObjCur;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_sharecard);
    }

    @Override
    protected void obtainData() {
    }


    @Override
    protected void initView() {
        // Must run before groupsPresenter is used a few lines below, since the presenters are
        // injected fields.
        AndroidInjection.inject(this);
        MyApplication.getInstance().insertCreateGroup(this);
        Bundle extras=getIntent().getExtras();
        if (extras != null) {
            roomId = extras.getString(ROOMID_KEY,"");
            roomType =  extras.getString(ROOMTYPE_KEY,"p");
            title =  extras.getString(TITLE_KEY,"");
            targetNumId = extras.getString(TARGET_NUMID_KEY,"");
        }
        myCreateGroupViewModel = new ViewModelProvider(this).get(MyCreateGroupViewModel.class);
        chooseList = new ArrayList<>();
        members = new ArrayList<>();
        searResult = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myGroupCreateMemberAdapter = new MyGroupCreateMemberAdapter(R.layout.adapter_colleage_employee,false);
        recyclerView.setAdapter(myGroupCreateMemberAdapter);
        // Asks for the friend list with the timestamp kept from the sticky DynamicEvent; the list
        // itself stays empty until a CreateGroupMemberEvent fills members.
        groupsPresenter.getAllFriendsIM(timeTep);
        myGroupCreateMemberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data, so while a search is active the position maps
                // to the filtered row, not to members.
                List<SortModel> list =adapter.getData();
                SortModel model=list.get(position);
                IMMyFriendsRes.ValueBean item=  (IMMyFriendsRes.ValueBean)model.getData();
                // The card holds the chosen friend's nickname, department, a head icon from numId
                // and a route built from userId.
                CardModel cardModel=new CardModel(item.getNickname(),item.getDepartmentName(), UIUtil.getHeadIconByNumId(item.getNumId()),
                        "bfwc://route/im/contact/info?userId="+item.getUserId(),"个人名片");
                RichTextBean richTextBean = new RichTextBean(4,cardModel);
                // Target avatar: "p" rooms get "", other rooms use targetNumId, or the title when
                // targetNumId is empty; roomType "d" with targetNumId "" takes its icon from the
                // title.
                ChatModel chatModel= new ChatModel(roomId,title, roomType,roomType.equalsIgnoreCase("p") ? "" : TextUtils
                        .isEmpty(targetNumId) ? UIUtil.getHeadIconByNickName(title) : UIUtil
                        .getHeadIconByNumId(targetNumId));
                showDialog(chatModel,richTextBean);
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Case-sensitive substring match on nickname: typing "Li" keeps "Lily" but drops
                // "lily"; clearing the box shows every member again.
                if (!TextUtils.isEmpty(editable.toString())) {//过滤
                    searResult.clear();
                    for (SortModel model : members) {
                        IMMyFriendsRes.ValueBean valueBean= (IMMyFriendsRes.ValueBean)model.getData();
                        String msgNickname=valueBean.getNickname();
                        if (msgNickname.contains(editable.toString())){
                            searResult.add(model);
                        }
                    }
                    // The decoration gets the same list as the adapter so its group titles match
                    // the visible rows.
                    decoration.setmData(searResult);
                    myGroupCreateMemberAdapter.setNewData(searResult);
                } else {//显示所有成员
                    decoration.setmData(members);
                    myGroupCreateMemberAdapter.setNewData(members);
                }
            }
        });

        //悬浮分组条悬停
        decoration = new TitleItemDecoration(this);
        // The search watcher and onEvent(CreateGroupMemberEvent) both call decoration.setmData, so
        // decoration has to exist before text is typed or members arrive.
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Puts no extras on the intent, so roomId, roomType, title and targetNumId keep their
     * defaults.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SharePersonCardActivity.class);
        activity.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initEvent() {
        // Turns on the three @Subscribe handlers; a DynamicEvent posted sticky beforehand is
        // delivered as soon as this runs.
        EventBusUtil.register(SharePersonCardActivity.this);
    }

    @Override
    public void onCreatedGroupSuccess(String roomId, long groupId) {
        createGroupCallbackNum++;
        if (createGroupCallbackNum == chooseList.size()) {
            ToastUtil.show("讨论组创建成功");
            // Opens the new room as a "p" room by its numeric group id.
            chatRoomsPresenter.executeLoadChatRoom(groupId + "", 0, 0, "p", roomId, "");
        }
    }

    @Override
    public void onAddMemberGroupSuccess() {
        // Counts onAddMemberGroupSuccess calls and closes the screen after the last one expected
        // by chooseList.
        addGroupMemberCallbackNum++;
        if (addGroupMemberCallbackNum == chooseList.size()) {
            ToastUtil.show("成员已添加");
            finish();
        }
    }

    @Override
    public void navigatorToChatRoom(String roomId, int type, int unreadCount, String msgType, String roomName, String
            numId) {
        // Finishing after opening the chat keeps this picker off the back stack.
        RocketMsgActivity.start(this, roomId, roomName, numId);
        finish();
    }

    /**
     * Builds the confirmation view and the message body, then stores both in itemCur and msgObjCur
     * for the send that may come later.
     */
    private void showDialog(ChatModel item,RichTextBean richTextBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvContent = view.findViewById(R.id.tv_content);
        ImageView ivHead = view.findViewById(R.id.iv_head);
        ImageView ivContent = view.findViewById(R.id.iv_content);
        tvName.setText(item.getTitle());
        // Group rooms load no URL and show the group placeholder; other rooms load their avatar
        // with the default head as fallback.
        if (item.getType().equalsIgnoreCase("p")) {
            GlideUtils.loadImageViewLoding(this, "", ivHead,R.mipmap.im_icon_group,R.mipmap.im_icon_group);
        } else {
            GlideUtils.loadImageViewLoding(this, item.getAvatar(), ivHead,R.mipmap.im_icon_default_head,R.mipmap.im_icon_default_head);
        }
        final IMFileInfoBody finalMsgObj=new IMFileInfoBody();
        // Unique id is the owner's id, an underscore and the current millis, so owner 42 at 1000
        // ms gives "42_1000".
        finalMsgObj.setUniqueMsgID(new StringBuffer().append(UserSp.getInstance().getOwnerUser().getId()).append("_").append(System.currentTimeMillis()).toString());
        ivContent.setVisibility(View.GONE);
        tvContent.setVisibility(View.VISIBLE);
        // Copies each field of the card into the body's own rich-text type, which is what the body
        // serialises in toJsonString.
        if (richTextBean != null) {
            IMFileInfoBody.RichTextBean tempRichTextBean = new  IMFileInfoBody.RichTextBean();
            tempRichTextBean.setType(richTextBean.getType());
            IMFileInfoBody.RichTextBean.ContentBean contentBean = new  IMFileInfoBody.RichTextBean.ContentBean();
            contentBean.setRoute(richTextBean.getContent().getRoute());
            contentBean.setPicUrl(richTextBean.getContent().getPicUrl());
            contentBean.setTitle(richTextBean.getContent().getTitle());
            contentBean.setInfo(richTextBean.getContent().getInfo());
            contentBean.setMsgInfo(richTextBean.getContent().getMsgInfo());
            tempRichTextBean.setContent(contentBean);
            finalMsgObj.setRichText(tempRichTextBean);
        }
        // Fixed label sent as the plain text of the message and shown in the dialog preview.
        txtContent="[名片推荐]";
        tvContent.setText(txtContent);
        itemCur=item;
        msgObjCur=finalMsgObj;
        CustomDialog.show(this, view, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                v.findViewById(R.id.btn_selectNegative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
                v.findViewById(R.id.btn_selectPositive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For "d" rooms the send waits for queryEncryption; onLoadEncryptList then
                        // sends with the returned certificates using itemCur and msgObjCur.
                        if(item.getType().equalsIgnoreCase("d")){
                            String[] userAreaAndNumId = IDUtils.getUserAreaAndNumId(item.getId());
                            int area = NumberUtils.safeInt(userAreaAndNumId[0]);
                            int numId = NumberUtils.safeInt(userAreaAndNumId[1]);
                            if(presenter != null){
                                presenter.queryEncryption(timeTep,"" + numId, "" + area);
                            }
                        }else{
                            sendMsg(item,finalMsgObj,null);
                        }
                        // Dismisses right after the send or query is started, without waiting for
                        // either result.
                        dialog.doDismiss();
                    }
                });
            }
        });
    }

    /**
     * Routes the body by room type: "p" sends to the group by id, any other type splits the id
     * into area and numId and sends direct with the given certificates, which may be null.
     */
    private void sendMsg(ChatModel item,IMFileInfoBody finalMsgObj,List<QueryCertResponse.ValueBean> giftCertificates){
        if(item.getType().equalsIgnoreCase("p")){
            // The card travels as the JSON of the body, with txtContent as the text part.
            presenter.sendGroupMsg(item.getId(),txtContent,finalMsgObj.toJsonString(), item.getTitle());
        }else{
            String[] userAreaAndNumId = IDUtils.getUserAreaAndNumId(item.getId());
            int area = NumberUtils.safeInt(userAreaAndNumId[0]);
            int numId = NumberUtils.safeInt(userAreaAndNumId[1]);
            presenter.sendMsgDirct(area, numId, txtContent, finalMsgObj.toJsonString(),item.getTitle(), giftCertificates);
        }
    }
    /**
     * Shows a toast for success or failure, but the screen closes on any state change event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeMsgStateEvent event) {
        if (event.getMsgState() == IMessage.MessageStatus.SEND_SUCCEED) {
            ToastUtil.show("发送成功");
        } else if (event.getMsgState() == IMessage.MessageStatus.SEND_FAILED) {
            ToastUtil.show("发送失败");
        }
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        timeTep = event.getCurrentMillsTime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateGroupMemberEvent event) {
        // Clears and refills in place, so the list object already given to the adapter and the
        // decoration stays the same.
        members.clear();
        members.addAll(event.getSortModels());
        decoration.setmData(members);
        myGroupCreateMemberAdapter.setNewData(members);
    }

    @Override
    public void onBackPressed() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(searchEdit);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        // Clears the application's group container that initView registered this screen with.
        MyApplication.getInstance().getGroupContains().clear();
        super.onDestroy();
    }
    /**
     * Callbacks from here down do nothing, except onLoadEncryptList.
     */
    @Override
    public void onFail() {

    }
    @Override
    public void onDeleteMemberGroupSuccess(int position) {

    }
    @Override
    public void onDissolveGroupSuccess() {

    }
    @Override
    public void onEditGroupNameSuccess(int position, String groupName) {

    }

    @Override
    public void onLeaveGroupSuccess() {

    }

    @Override
    public void onLoadMedal(MedalRes mMedalRes) {

    }

    @Override
    public void onLoadRedBegState(RedBagStateRes mRedBagStateRes) {

    }

    @Override
    public void onLoadedGroupMembers(List<ImCli.RespGroupPlayers.PlayerInfo> players) {

    }

    @Override
    public void onLoadedAllGroups(List<ImCli.RespGroupInfos.GroupInfo> roomList) {

    }

    @Override
    public void onLoadedAllGroupsFailed() {

    }

    @Override
    public void onLoadedGroupMembersFailed() {

    }

    @Override
    public void onLoadEncryptList(List<QueryCertResponse.ValueBean> giftCertificate) {
        // Sends only when a dialog has stored a target and body; the certificates returned go into
        // the direct send.
        if (itemCur != null && msgObjCur != null){
            sendMsg(itemCur,msgObjCur,giftCertificate);
        }
    }

    @Override
    public void onLoadedGroupInfo(GroupCreateRes.GroupsBean group) {

    }

    @Override
    public void showSearchHistory(List<MessageInfo> messageInfos, int totalPages, int num) {

    }

    @Override
    public void showNextMessage(List<MessageInfo> messageInfos) {

    }

    @Override
    public void showPreMessage(List<MessageInfo> messageInfos) {

    }

    @Override
    public void onInvalidTicket() {

    }

    @Override
    public void onTicketSuccess() {

    }
}
