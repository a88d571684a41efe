/*
 * Lets the user pick a chat room from the local database and forward one prepared message (image,
 * text, card or file) to it. The message comes in through intent extras; initView loads every room
 * on an IO thread and lists it, and a row click or a ShareChooseEvent opens a confirm dialog that
 * builds the outgoing body. Group targets are sent at once through the presenter. Direct targets
 * ("d") first ask the presenter for encryption data, and are sent from onLoadEncryptList using the
 * room and body stashed in itemCur and msgObjCur. A ChangeMsgStateEvent then shows a toast and
 * closes the screen.
 */
package chat.rocket.android.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.rocket.android.app.adapter.ShareChatAdapter;
import chat.rocket.android.app.entity.RichTextBean;
import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel;
import chat.rocket.android.app.entity.res.MedalRes;
import chat.rocket.android.app.entity.res.RedBagStateRes;
import chat.rocket.android.app.iView.IRocketMsgView;
import chat.rocket.android.app.presentation.RocketMsgPresenter;
import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.ChatRoom;
import chat.rocket.android.db.entity.MessageInfo;
import chat.rocket.android.db.entity.MessageType;
import com.zenrelio.wisdomchat.base.adapter.event.ChangeMsgStateEvent;
import com.zenrelio.wisdomchat.base.adapter.event.ShareChooseEvent;
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;

import cn.jiguang.imui.commons.models.IMessage;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.encryption.QueryCertResponse;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.CustomDialog;

import dagger.android.AndroidInjection;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareActivity extends BaseActivity implements IRocketMsgView {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    /**
     * Rows are ChatModel objects built by changeToChatModel, and the click listener reads them
     * back by position.
     */
    ShareChatAdapter shareChatAdapter;

    /**
     * Compared against MessageType constants in showDialog to pick how msgContent is shown and
     * packed.
     */
    private int msgType;
    /**
     * Holds an image URL, plain text or a JSON body, depending on msgType.
     */
    private String msgContent;
    /**
     * Optional card data from the intent; when null, a card is parsed from msgContent instead.
     */
    private RichTextBean richTextBean;
    /**
     * Summary text sent beside the JSON body; showDialog rewrites it for each of the four handled
     * types.
     */
    private String txtContent;
    /**
     * Target and body of the most recently opened dialog, read later by onLoadEncryptList; they
     * are set when the dialog opens, so cancelling leaves them in place.
     */
    private ChatModel itemCur;
    private IMFileInfoBody msgObjCur;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_share);
    }

    @Override
    protected void initView() {
        // Injection has to come first so presenter is set before any dialog can use it.
        AndroidInjection.inject(this);
        Bundle bundle= getIntent().getExtras();
        msgType = bundle.getInt("msgType");
        msgContent = bundle.getString("content");
        richTextBean = bundle.getParcelable("richText");

        shareChatAdapter = new ShareChatAdapter(R.layout.im_adapter_user);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(shareChatAdapter);

        //获取群组和最近会话
        IMDataBase.create().chatRoomDao().loadAllChatRoomRx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ChatRoom>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<ChatRoom> chatRooms) {
                        // Runs on the main thread because of observeOn, so the adapter can be
                        // updated directly.
                        List<ChatModel> data = changeToChatModel(chatRooms);
                        shareChatAdapter.setNewData(data);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        shareChatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChatModel item = (ChatModel) adapter.getData().get(position);
                showDialog(item);
            }
        });
    }

    private List<ChatModel> changeToChatModel(List<ChatRoom> chatRooms) {
        List<ChatModel> mData = new ArrayList<>();
        for (ChatRoom chatRoom : chatRooms) {
            // Rooms of type "p" keep an empty avatar; showDialog shows a fixed group icon for them
            // instead.
            String avatar = "";
            if (!chatRoom.type.equalsIgnoreCase("p")) {
                avatar = UIUtil.getHeadIconByNickName(chatRoom.title);
            }
            mData.add(new ChatModel(chatRoom.roomId, chatRoom.title, chatRoom.type,avatar));
        }
        return mData;
    }

    @Override
    protected void initEvent() {
        EventBusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops events from reaching an activity that is being torn
        // down.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void obtainData() {

    }

    @OnClick({R.id.department_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.department_back) {
            finish();
        }
    }

    @OnClick(R.id.home_lyt_password)
    public void onClickToSearch() {
        SearchFriendsActivity.toSearchFriendsActivity(this,1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShareChooseEvent event) {
        // Opens the same confirm dialog as a row click, on the main thread.
        showDialog(event.getChatModel());
    }
    private void showDialog(ChatModel item) {
        View view = LayoutInflater.from(ShareActivity.this).inflate(R.layout.dialog_share, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvContent = view.findViewById(R.id.tv_content);
        ImageView ivHead = view.findViewById(R.id.iv_head);
        ImageView ivContent = view.findViewById(R.id.iv_content);
        tvName.setText(item.getTitle());
        if (item.getType().equalsIgnoreCase("p")) {
            GlideUtils.loadImageViewLoding(ShareActivity.this, "",
                    ivHead, R.mipmap.im_icon_group, R.mipmap.im_icon_group);
        } else {
            GlideUtils.loadImageViewLoding(ShareActivity.this, item.getAvatar(),
                    ivHead, R.mipmap.im_icon_default_head, R.mipmap.im_icon_default_head);

        }
        IMFileInfoBody msgObj = new IMFileInfoBody();
        // The message ID is the owner's user ID, an underscore and the current milliseconds, e.g.
        // user 42 at 1000 ms gives "42_1000".
        String uniqueID = new StringBuffer().append(UserSp.getInstance().getOwnerUser().getId())
                .append("_").append(System.currentTimeMillis()).toString();
        msgObj.setUniqueMsgID(uniqueID);
        if (msgType == MessageType.TYPE_RES) {//图片
            ivContent.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            // Only the preview uses the URL with the resize query appended; the body keeps the
            // original URL.
            String url = msgContent + "?x-oss-process=image/resize,h_250";
            GlideUtils.loadImageView(ShareActivity.this, url, ivContent);
            msgObj.setImage(msgContent);
            txtContent = "[图片]";
        } else if (msgType == MessageType.TYPE_TXT) {//文本
            ivContent.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(msgContent);
            txtContent = msgContent;
        } else if (msgType == MessageType.TYPE_CARD) {//名片推荐
            ivContent.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            if (richTextBean != null) {
                // Card data from the Parcelable is copied field by field into the body's nested
                // rich-text types.
                IMFileInfoBody.RichTextBean richText = new IMFileInfoBody.RichTextBean();
                richText.setType(richTextBean.getType());
                IMFileInfoBody.RichTextBean.ContentBean content = new IMFileInfoBody.RichTextBean.ContentBean();
                content.setRoute(richTextBean.getContent().getRoute());
                content.setPicUrl(richTextBean.getContent().getPicUrl());
                content.setTitle(richTextBean.getContent().getTitle());
                content.setInfo(richTextBean.getContent().getInfo());
                content.setMsgInfo(richTextBean.getContent().getMsgInfo());
                richText.setContent(content);
                msgObj.setRichText(richText);
            } else {
                // Parsing replaces the whole body, dropping the ID set above, so it is set again.
                msgObj = new Gson().fromJson(msgContent,IMFileInfoBody.class);
                msgObj.setUniqueMsgID(uniqueID);
            }
            txtContent = "[名片推荐]";
            tvContent.setText(txtContent);
        } else if (msgType == MessageType.TYPE_FILE) {//文件
            // File bodies are also parsed from JSON, so the unique ID has to be set again after
            // parsing.
            msgObj = new Gson().fromJson(msgContent,IMFileInfoBody.class);
            msgObj.setUniqueMsgID(uniqueID);
            txtContent = "[文件]";
        }
        itemCur = item;
        msgObjCur = msgObj;
        // msgObj is reassigned above and so is not effectively final; the anonymous listener needs
        // this final copy.
        IMFileInfoBody finalMsgObj = msgObj;
        CustomDialog.show(ShareActivity.this, view, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog,View rootView) {
                rootView.findViewById(R.id.btn_selectNegative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
                rootView.findViewById(R.id.btn_selectPositive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Direct chats do not send here: they query encryption with timeTep and
                        // the area and number IDs, and the reply reaches onLoadEncryptList.
                        if (item.getType().equalsIgnoreCase("d")) {//私聊
                            String[] arrays = IDUtils.getUserAreaAndNumId(item.getId());
                            int areaId = NumberUtils.safeInt(arrays[0]);
                            int numId = NumberUtils.safeInt(arrays[1]);
                            // With no presenter nothing is sent, but the dialog is still
                            // dismissed.
                            if (null!=presenter){
                                presenter.queryEncryption(timeTep,numId+"",areaId+"");//查询私聊加密
                            }
                        } else {//群聊
                            // Group targets are sent at once with no encryption list.
                            sendMsg(item,finalMsgObj,null);
                        }
                        dialog.doDismiss();
                    }
                });

            }
        });
    }

    /**
     * encrypList is passed on only for direct chats; group sends ignore it.
     */
    private void sendMsg(ChatModel item, IMFileInfoBody msgObj, List<QueryCertResponse.ValueBean> encrypList){
        // Only type "d" is split into area and number IDs and sent directly. Every other type
        // goes out as a group message.
        if (!item.getType().equalsIgnoreCase("d")) {//群聊
            // The body is serialized with toJsonString, and txtContent goes along as the readable
            // summary.
            presenter.sendGroupMsg(item.getId(), txtContent,msgObj.toJsonString(),item.getTitle());
        } else {//私聊
            String[] arrays = IDUtils.getUserAreaAndNumId(item.getId());
            int areaId = NumberUtils.safeInt(arrays[0]);
            int numId = NumberUtils.safeInt(arrays[1]);
            presenter.sendMsgDirct(areaId, numId, txtContent, msgObj.toJsonString(),item.getTitle(),encrypList);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeMsgStateEvent event) {
        // Any state event closes the screen, including states that are neither success nor
        // failure, which show no toast.
        if (event.getMsgState() == IMessage.MessageStatus.SEND_SUCCEED) {//发送成功
            ToastUtil.show("发送成功");
        } else if (event.getMsgState() == IMessage.MessageStatus.SEND_FAILED) {//发送失败
            ToastUtil.show("发送失败");
        }
        finish();
    }
    @Inject
    RocketMsgPresenter presenter;
    @Override
    public void onLoadEncryptList(List<QueryCertResponse.ValueBean> valueBeans) {
        // Sends only after a dialog has set a target and body; a reply before that is ignored.
        if (null!=itemCur && null!=msgObjCur){
            sendMsg(itemCur,msgObjCur,valueBeans);
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        timeTep = event.getCurrentMillsTime();
    }
    /**
     * This and the callbacks below it are left empty because this screen acts only on encryption
     * results.
     */
    @Override
    public void onFail() {

    }

    @Override
    public void onTicketSuccess() {

    }

    @Override
    public void onInvalidTicket() {

    }

    @Override
    public void showNextMessage(List<MessageInfo> newMsg) {

    }

    @Override
    public void showPreMessage(List<MessageInfo> preMsg) {

    }

    @Override
    public void showSearchHistory(List<MessageInfo> preMsg, int jumpPos, int searchIndex) {

    }

    @Override
    public void onLoadMedal(MedalRes medalRes) {

    }

    @Override
    public void onLoadRedBegState(RedBagStateRes redBagStateRes) {

    }

}
