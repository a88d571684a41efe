/*
 * Wraps a message list, a chat input bar, a pull-to-refresh layout and a title inside one
 * RelativeLayout. initModule must run after the children are inflated, because it looks them up by
 * id. It must also run before any setter or getter that uses them, since those fields stay null
 * until then. initModule sizes the input bar's menu area, builds a custom "add_menu" panel with an
 * InputFeatureView, and lays out the menu buttons. Most of the other methods pass their argument
 * on to the MessageList or ChatInputView found here.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jiguang.imui.chatinput.listener.CustomMenuEventListener;
import cn.jiguang.imui.chatinput.listener.OnCameraCallbackListener;
import cn.jiguang.imui.chatinput.listener.OnClickEditTextListener;
import cn.jiguang.imui.chatinput.listener.OnFileCallbackListener;
import cn.jiguang.imui.chatinput.listener.OnMenuClickListener;
import cn.jiguang.imui.chatinput.listener.RecordVoiceListener;
import cn.jiguang.imui.chatinput.menu.Menu;
import cn.jiguang.imui.chatinput.menu.MenuManager;
import cn.jiguang.imui.chatinput.menu.view.MenuFeature;
import cn.jiguang.imui.chatinput.menu.view.MenuItem;
import cn.jiguang.imui.chatinput.record.RecordVoiceButton;
import cn.jiguang.imui.messages.MessageList;
import cn.jiguang.imui.messages.MsgListAdapter;

import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.VirtualBarUtil;
import com.zenrelio.wisdomchat.chatmoudle.message.views.AddMenuView;
import com.zenrelio.wisdomchat.chatmoudle.message.views.InputFeatureView;
import com.blankj.utilcode.util.LogUtils;
import com.example.chatmoudle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChatView extends RelativeLayout {

    private TextView mTitle;
    private RelativeLayout mTitleContainer;
    private MessageList mMsgList;
    private ChatInputView mChatInput;
    private RecordVoiceButton mRecordVoiceBtn;
    private SmartRefreshLayout mPtrLayout;
    private ImageButton mSelectAlbumIb;
    private InputFeatureView menuFeature;

    private InputFeatureView.FeatureClickListener featureClickListener;
    private OnVideoCallClickListener videoCallClickListener;


    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setFeatureClickListener(InputFeatureView.FeatureClickListener featureClickListener) {
        this.featureClickListener = featureClickListener;
    }

    public void initModule(InputFeatureView.FeatureClickListener featureClickListener, boolean groupChat) {
        setFeatureClickListener(featureClickListener);
        mTitleContainer = (RelativeLayout) findViewById(R.id.title_container);
        mTitle = (TextView) findViewById(R.id.title_tv);
        mMsgList = (MessageList) findViewById(R.id.msg_list);
        mChatInput = (ChatInputView) findViewById(R.id.chat_input);
        mPtrLayout = (SmartRefreshLayout) findViewById(R.id.pull_to_refresh_layout);

        int softInputHeight;
        softInputHeight = CommonUtil.getKeyboardHeight();
        // The keyboard height has to be larger than the virtual bar height to be used. For
        // example, a stored height of 0 or 120 with a bar of 144 falls back to sMenuHeight.
        int virtualBarHeight = VirtualBarUtil.getVirtualBarHeight(getContext());
        // fall back to the default menu height when no usable keyboard height is known
        if (softInputHeight <= virtualBarHeight) {
            softInputHeight = ChatInputView.sMenuHeight;
        }
        LogUtils.d("keyboardHeight", softInputHeight);
        mChatInput.setMenuContainerHeight(softInputHeight);
        mRecordVoiceBtn = mChatInput.getRecordVoiceButton();
        mSelectAlbumIb = mChatInput.getSelectAlbumBtn();
        mMsgList.setHasFixedSize(true);

        MenuManager manager = mChatInput.getMenuManager();
        // The groupChat flag is passed straight to the feature panel; ChatView itself never reads
        // it.
        menuFeature = new InputFeatureView(getContext(), null, groupChat);
        menuFeature.setFeatureClickListener(this.featureClickListener);
        // The tag "add_menu" must be the same here, in setLeft below, and in the check inside
        // onMenuItemClick.
        manager.addCustomMenu("add_menu", new AddMenuView(getContext()), menuFeature);
        // Places send and emoji on the right and the custom add menu on the left.
        manager.setMenu(Menu.newBuilder()
                .customize(true)
                .setRight("send", "emoji")
                .setLeft("add_menu")
                .build());
        manager.setCustomMenuClickListener(new CustomMenuEventListener() {

            @Override
            public boolean onMenuItemClick(String menuTag, MenuItem menuItem) {
                // Clicking the add menu scrolls the list to adapter position 0. Every tag makes
                // the method return true.
                if (menuTag.equals("add_menu")) {
                    mMsgList.scrollToPosition(0);
                }
                return true;
            }

            @Override
            public void onMenuFeatureVisibilityChanged(int i, String s, MenuFeature menuFeature) {

            }

        });
    }

    public SmartRefreshLayout getPtrLayout() {
        return mPtrLayout;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Show remote user's display name or not
     *
     * @param isShow {@code true} show display name, {@code false} otherwise.
     */
    public void setShowReceiverDisplayName(boolean isShow) {
        mMsgList.setShowReceiverDisplayName(isShow);
    }

    /**
     * Set menu click listener
     *
     * @param listener
     */
    public void setMenuClickListener(OnMenuClickListener listener) {
        mChatInput.setMenuClickListener(listener);
    }

    /**
     * Set message list adapter.
     * @param adapter
     */
    public void setAdapter(MsgListAdapter adapter) {
        mMsgList.setAdapter(adapter);
    }

    /**
     * Set MessageList layout manager.
     * @param layoutManager
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mMsgList.setLayoutManager(layoutManager);
    }

    /**
     * Set record voice recording file
     *
     * @param voiceFilePath
     * @param voiceFileName
     */
    public void setRecordVoiceFile(String voiceFilePath, String voiceFileName) {
        mRecordVoiceBtn.setVoiceFilePath(voiceFilePath, voiceFileName);
    }

    /**
     * Set camera capture file
     *
     * @param captureFilePath
     * @param captureFileName
     */
    public void setCameraCaptureFile(String captureFilePath, String captureFileName) {
        mChatInput.setCameraCaptureFile(captureFilePath, captureFileName);
    }

    public void setRecordVoiceListener(RecordVoiceListener recordVoiceListener) {
        mChatInput.setRecordVoiceListener(recordVoiceListener);
    }

    public void setOnCameraCallbackListener(OnCameraCallbackListener listener) {
        mChatInput.setOnCameraCallbackListener(listener);
    }

    public void setOnFileCallbackListener(OnFileCallbackListener listener) {
        mChatInput.setOnFileCallbackListener(listener);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        // The touch listener goes to the message list, not to this layout. Before initModule,
        // mMsgList is null and the listener is silently dropped.
        if (mMsgList != null) {
            mMsgList.setOnTouchListener(l);
        }
    }

    public void setOnTouchEditTextListener(OnClickEditTextListener onClickEditTextListener){
        mChatInput.setOnClickEditTextListener(onClickEditTextListener);
    }

    public void setVideoCallClickListener(OnVideoCallClickListener videoCallClickListener) {
        this.videoCallClickListener = videoCallClickListener;
    }

    @Override
    public boolean performClick() {
        // Returns true whatever the super call returns.
        super.performClick();
        return true;
    }

    public ChatInputView getChatInputView() {
        return mChatInput;
    }

    public MessageList getMessageListView(){
        return mMsgList;
    }

    public ImageButton getSelectAlbumBtn() {
        return mSelectAlbumIb;
    }

    public InputFeatureView getMenuFeature() {
        return menuFeature;
    }

    public interface OnVideoCallClickListener {
        void onClick();
    }

}
