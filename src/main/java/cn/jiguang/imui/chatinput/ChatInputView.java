package cn.jiguang.imui.chatinput;

import android.content.Context;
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jiguang.imui.chatinput.emoji.widget.EmoticonsEditText;
import cn.jiguang.imui.chatinput.listener.OnCameraCallbackListener;
import cn.jiguang.imui.chatinput.listener.OnClickEditTextListener;
import cn.jiguang.imui.chatinput.listener.OnFileCallbackListener;
import cn.jiguang.imui.chatinput.listener.OnMenuClickListener;
import cn.jiguang.imui.chatinput.listener.RecordVoiceListener;
import cn.jiguang.imui.chatinput.menu.Menu;
import cn.jiguang.imui.chatinput.menu.MenuManager;
import cn.jiguang.imui.chatinput.photo.SelectPhotoView;
import cn.jiguang.imui.chatinput.record.RecordVoiceButton;
import cn.jiguang.imui.utils.CommentEmojiUtil;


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
    private RecyclerView mEmojiRv;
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
                toggleMenu(mEmojiRv);
            }
        });
        mSelectAlbumIb = new ImageButton(context);
        mSelectAlbumIb.setImageResource(R.mipmap.add_rectrancle);
        mRecordVoiceBtn = new RecordVoiceButton(context);
        mRecordVoiceBtn.setText("按住 说话");
        mSelectPhotoView = new SelectPhotoView(context);

        mEmojiRv = new RecyclerView(context);
        mEmojiRv.setLayoutManager(new GridLayoutManager(context, 7));
        mEmojiRv.setAdapter(new EmojiAdapter());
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
     * The emoji panel: every emoji of CommentEmojiUtil; a tap inserts its token, e.g. "[微笑]".
     */
    private class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Map.Entry<String, Integer>> emojis = new ArrayList<>(CommentEmojiUtil.getEmojiMap().entrySet());

        EmojiAdapter() {
            emojis.sort((a, b) -> a.getValue() - b.getValue());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView iv = new ImageView(parent.getContext());
            int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
            iv.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(iv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Map.Entry<String, Integer> emoji = emojis.get(position);
            ((ImageView) holder.itemView).setImageResource(emoji.getValue());
            holder.itemView.setOnClickListener(v -> {
                int start = Math.max(mChatInput.getSelectionStart(), 0);
                Editable text = mChatInput.getText();
                if (text != null && !TextUtils.isEmpty(emoji.getKey())) {
                    text.insert(start, emoji.getKey());
                }
            });
        }

        @Override
        public int getItemCount() {
            return emojis.size();
        }
    }
}
