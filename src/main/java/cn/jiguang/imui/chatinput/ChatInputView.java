package cn.jiguang.imui.chatinput;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.jiguang.imui.chatinput.emoji.EmojiBean;
import cn.jiguang.imui.chatinput.emoji.EmojiListBean;
import cn.jiguang.imui.chatinput.emoji.EmojiTypeBean;
import cn.jiguang.imui.chatinput.emoji.adapter.EmojiRecyAdapter;
import cn.jiguang.imui.chatinput.emoji.widget.EmoticonsEditText;
import cn.jiguang.imui.chatinput.listener.OnCameraCallbackListener;
import cn.jiguang.imui.chatinput.listener.OnClickEditTextListener;
import cn.jiguang.imui.chatinput.listener.OnFileCallbackListener;
import cn.jiguang.imui.chatinput.listener.OnMenuClickListener;
import cn.jiguang.imui.chatinput.listener.RecordVoiceListener;
import cn.jiguang.imui.chatinput.manage.EmojiManageAcitivity;
import cn.jiguang.imui.chatinput.menu.Menu;
import cn.jiguang.imui.chatinput.menu.MenuManager;
import cn.jiguang.imui.chatinput.photo.SelectPhotoView;
import cn.jiguang.imui.chatinput.record.RecordVoiceButton;
import cn.jiguang.imui.chatinput.utils.SimpleCommonUtils;
import cn.jiguang.imui.utils.CommentEmojiUtil;

import com.zenrelio.wisdomchat.base.adapter.bean.MineEmojiListModel;
import com.zenrelio.wisdomchat.base.adapter.event.EmojiUrlMessageEvent;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.widget.ScrollRecyclerView;


/**
 * The input bar of the chat: menu items left and right of the input box (placed by the
 * MenuManager), and under it a menu container that shows the emoji panel or a custom feature.
 */
public class ChatInputView extends LinearLayout {

    /**
     * Default height of the menu container when the soft keyboard height is unknown.
     */
    public static int sMenuHeight = 831;

    private EmoticonsEditText mChatInput;
    private LinearLayout mLeftContainer;
    private LinearLayout mRightContainer;
    private FrameLayout mMenuContainer;
    private ScrollRecyclerView mEmojiRv;
    private EmojiRecyAdapter mEmojiAdapter;
    private Button mSendBtn;
    private ImageButton mEmojiBtn;
    private ImageButton mSelectAlbumIb;
    private RecordVoiceButton mRecordVoiceBtn;
    private SelectPhotoView mSelectPhotoView;
    private final MenuManager mMenuManager;

    private OnMenuClickListener mListener;
    private OnCameraCallbackListener mCameraListener;
    private OnFileCallbackListener mFileListener;
    private OnClickEditTextListener mEditTextListener;
    private String mCameraFilePath;
    private String mCameraFileName;

    public ChatInputView(Context context) {
        this(context, null);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        mMenuManager = new MenuManager(this);
        mMenuManager.setMenu(Menu.newBuilder().setRight(Menu.TAG_EMOJI, Menu.TAG_SEND).build());
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mLeftContainer = new LinearLayout(context);
        mRightContainer = new LinearLayout(context);
        mChatInput = new EmoticonsEditText(context);
        mChatInput.setMaxLines(4);
        bar.addView(mLeftContainer);
        bar.addView(mChatInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(mRightContainer);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mMenuContainer = new FrameLayout(context);
        mMenuContainer.setVisibility(GONE);
        addView(mMenuContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sMenuHeight));

        mSendBtn = new Button(context);
        mSendBtn.setText("发送");
        mSendBtn.setOnClickListener(v -> send());
        mEmojiBtn = new ImageButton(context);
        mEmojiBtn.setImageResource(R.mipmap.biaoqing_icon);
        mEmojiBtn.setOnClickListener(v -> {
            if (mListener == null || mListener.switchToEmojiMode()) {
                refreshEmoji();
                toggleMenu(mEmojiRv);
            }
        });
        mSelectAlbumIb = new ImageButton(context);
        mSelectAlbumIb.setImageResource(R.mipmap.add_rectrancle);
        mRecordVoiceBtn = new RecordVoiceButton(context);
        mRecordVoiceBtn.setText("按住 说话");
        mSelectPhotoView = new SelectPhotoView(context);

        mEmojiRv = new ScrollRecyclerView(context);
        mEmojiRv.setLayoutManager(new LinearLayoutManager(context));
        mEmojiAdapter = new EmojiRecyAdapter(this::onEmojiClick, 7, mEmojiRv);
        mEmojiRv.setAdapter(mEmojiAdapter);
        mEmojiRv.setVisibility(GONE);
        mMenuContainer.addView(mEmojiRv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mChatInput.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dismissMenuLayout();
                if (mEditTextListener != null) mEditTextListener.onTouchEditText();
            }
            return false;
        });
    }

    /**
     * Sends the input through the listener and clears it when the listener took it.
     */
    private void send() {
        Editable text = mChatInput.getText();
        if (mListener != null && text != null && mListener.onSendTextMessage(text)) {
            mChatInput.setText("");
        }
    }

    /**
     * Shows the given panel alone in the menu container, or hides the container when the panel is
     * already shown.
     *
     * @return true when the panel is now visible
     */
    public boolean toggleMenu(View panel) {
        boolean show = mMenuContainer.getVisibility() != VISIBLE || panel.getVisibility() != VISIBLE;
        for (int i = 0; i < mMenuContainer.getChildCount(); i++) {
            mMenuContainer.getChildAt(i).setVisibility(GONE);
        }
        if (show) {
            hideSoftInput();
            panel.setVisibility(VISIBLE);
            mMenuContainer.setVisibility(VISIBLE);
        } else {
            mMenuContainer.setVisibility(GONE);
        }
        return show;
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(mChatInput.getWindowToken(), 0);
    }

    public View getBuiltInItem(String tag) {
        if (Menu.TAG_SEND.equals(tag)) return mSendBtn;
        if (Menu.TAG_EMOJI.equals(tag)) return mEmojiBtn;
        return null;
    }

    public LinearLayout getLeftContainer() {
        return mLeftContainer;
    }

    public LinearLayout getRightContainer() {
        return mRightContainer;
    }

    public FrameLayout getMenuContainer() {
        return mMenuContainer;
    }

    public MenuManager getMenuManager() {
        return mMenuManager;
    }

    public int getMenuState() {
        return mMenuContainer.getVisibility();
    }

    public void dismissMenuLayout() {
        mMenuContainer.setVisibility(GONE);
    }

    public void setMenuContainerHeight(int height) {
        if (height > 0) {
            sMenuHeight = height;
            ViewGroup.LayoutParams params = mMenuContainer.getLayoutParams();
            params.height = height;
            mMenuContainer.setLayoutParams(params);
        }
    }

    public EmoticonsEditText getInputView() {
        return mChatInput;
    }

    public void setCanEdited(boolean canEdited) {
        mChatInput.setEnabled(canEdited);
        mChatInput.setHint(canEdited ? "" : "全员禁言中");
    }

    /**
     * Red packet mode lists only red packets; nothing can be typed then.
     */
    public void setRedBagMode(boolean redBagMode) {
        mChatInput.setEnabled(!redBagMode);
        dismissMenuLayout();
    }

    /**
     * The typed text; the @ spans of the chosen members are part of it.
     */
    public String getText(List<?> chooseList) {
        Editable text = mChatInput.getText();
        return text == null ? "" : text.toString();
    }

    public RecordVoiceButton getRecordVoiceButton() {
        return mRecordVoiceBtn;
    }

    public ImageButton getSelectAlbumBtn() {
        return mSelectAlbumIb;
    }

    public SelectPhotoView getSelectPhotoView() {
        return mSelectPhotoView;
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        this.mListener = listener;
    }

    public void setRecordVoiceListener(RecordVoiceListener listener) {
        mRecordVoiceBtn.setRecordVoiceListener(listener);
    }

    public void setOnCameraCallbackListener(OnCameraCallbackListener listener) {
        this.mCameraListener = listener;
    }

    public void setOnFileCallbackListener(OnFileCallbackListener listener) {
        this.mFileListener = listener;
    }

    public void setOnClickEditTextListener(OnClickEditTextListener listener) {
        this.mEditTextListener = listener;
    }

    /**
     * Where a picture taken by the camera is stored: captureFilePath/captureFileName.png
     */
    public void setCameraCaptureFile(String path, String fileName) {
        this.mCameraFilePath = path;
        this.mCameraFileName = fileName;
        new File(path).mkdirs();
        if (mCameraListener != null) {
            mCameraListener.onOpenCamera();
        }
    }

    public String getCameraCaptureFile() {
        return mCameraFilePath == null ? null : mCameraFilePath + File.separator + mCameraFileName + ".png";
    }

    /**
     * The emoji panel: every emoji of CommentEmojiUtil, then my emoji (SimpleCommonUtils' list, as
     * the chat loads it) and the cell that opens their manager.
     */
    public void refreshEmoji() {
        List<Map.Entry<String, Integer>> emojis = new ArrayList<>(CommentEmojiUtil.getEmojiMap().entrySet());
        emojis.sort((a, b) -> a.getValue() - b.getValue());
        EmojiTypeBean system = new EmojiTypeBean(EmojiListBean.IMG_EMOJI_RECYCLER, "");
        for (Map.Entry<String, Integer> emoji : emojis) {
            system.getList().add(new EmojiBean(emoji.getKey(), emoji.getValue(), emoji.getKey(), ""));
        }
        EmojiTypeBean mine = new EmojiTypeBean(EmojiListBean.IMG_EMOJI_RECYCLER, "");
        for (Object o : SimpleCommonUtils.getMineEmojiList()) {
            EmojiBean bean = new EmojiBean();
            bean.setExpressId(String.valueOf(((MineEmojiListModel.ValueDTO) o).getId()));
            bean.setEmojiUrl(((MineEmojiListModel.ValueDTO) o).getUrl());
            mine.getList().add(bean);
        }
        EmojiBean add = new EmojiBean();
        add.setEmojiUrl(EmojiBean.ADD_EMOJI);
        mine.getList().add(add);
        mEmojiAdapter.setList(Arrays.asList(new EmojiTypeBean(EmojiBean.TEXT, "默认表情"), system,
                new EmojiTypeBean(EmojiBean.TEXT, "我的表情"), mine));
    }

    /**
     * A system emoji inserts its token, e.g. "[微笑]"; one of mine is sent as an expression message
     * by the open chat; the add cell opens the manager.
     */
    private void onEmojiClick(EmojiBean bean, ScrollRecyclerView list) {
        if (EmojiBean.ADD_EMOJI.equals(bean.getEmojiUrl())) {
            getContext().startActivity(new Intent(getContext(), EmojiManageAcitivity.class));
        } else if (!TextUtils.isEmpty(bean.getEmojiUrl())) {
            EventBusUtil.postEvent(new EmojiUrlMessageEvent(bean.getExpressId(), bean.getExpressPackId(),
                    bean.getExpressName(), bean.getEmojiUrl()));
        } else {
            Editable text = mChatInput.getText();
            if (text != null) {
                text.insert(Math.max(mChatInput.getSelectionStart(), 0), bean.emoji);
            }
        }
    }
}
