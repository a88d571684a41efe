package cn.jiguang.imui.messages;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jiguang.imui.R;
import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.ViewHolder;

import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage;
import com.zenrelio.wisdomchat.base.adapter.bean.ThumbsUpUser;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfoEtr;

/**
 * The adapter of the message list. Position 0 is the newest message (the list is drawn reversed);
 * older messages are appended at the end. Each message type gets the holder class and layout of
 * its HoldersConfig entry.
 */
public class MsgListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<ViewHolder> {

    private Context mContext;
    private final String mSenderId;
    private final HoldersConfig mHolders;
    private final ImageLoader mImageLoader;
    private final List<Wrapper> mItems = new ArrayList<>();
    private MessageListStyle mStyle;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private boolean mSelectModel;
    private final Map<String, String> mHeads = new HashMap<>();
    private final Map<String, String> mNames = new HashMap<>();

    private OnMsgClickListener<? super MESSAGE> mMsgClickListener;
    private OnMsgLongClickListener<? super MESSAGE> mMsgLongClickListener;
    private OnAvatarClickListener<? super MESSAGE> mAvatarClickListener;
    private OnAvatarLongClickListener<? super MESSAGE> mAvatarLongClickListener;
    private OnMsgStatusViewClickListener<? super MESSAGE> mMsgStatusViewClickListener;
    private OnUrlClickListener mUrlClickListener;
    private OnReEditClickListener mEditClickListener;
    private OnExtStatusIconClickListener<? super MESSAGE> mExtStatusIconClickListener;
    private OnExtStatusTextClickListener<? super MESSAGE> mExtStatusTextClickListener;
    private OnMsgReadTxtClickListener<? super MESSAGE> mMsgReadTxtClickListener;
    private OnMsgChildClickListener mMsgChildClickListener;
    private OnMsgFileListener<? super MESSAGE> mMsgFileListener;
    private OnMsgChooseListener mMsgChooseListener;

    public MsgListAdapter(String senderId, HoldersConfig holders, ImageLoader imageLoader) {
        this.mSenderId = senderId;
        this.mHolders = holders;
        this.mImageLoader = imageLoader;
    }

    /**
     * One item of the list.
     */
    public static class Wrapper<DATA> {
        private final DATA item;

        public Wrapper(DATA item) {
            this.item = item;
        }

        public DATA getItem() {
            return item;
        }
    }

    /**
     * The holder class, layout and side of a message type.
     */
    public static class HolderSpec {
        final Class<? extends BaseMessageViewHolder> holder;
        final int layout;
        final boolean isSender;

        HolderSpec(Class<? extends BaseMessageViewHolder> holder, int layout, boolean isSender) {
            this.holder = holder;
            this.layout = layout;
            this.isSender = isSender;
        }
    }

    /**
     * Holder classes and layouts by message type (IMessage.MessageType ordinal).
     */
    public static class HoldersConfig {
        private final Map<Integer, HolderSpec> specs = new HashMap<>();

        public HoldersConfig() {
            for (IMessage.MessageType type : IMessage.MessageType.values()) {
                String name = type.name();
                boolean send = name.startsWith("SEND_");
                Class<? extends BaseMessageViewHolder> holder = TxtViewHolder.class;
                int layout = send ? R.layout.item_msg_send : R.layout.item_msg_receive;
                if (type == IMessage.MessageType.EVENT || type == IMessage.MessageType.SEND_EVENT) {
                    layout = R.layout.item_msg_event;
                    send = false;
                } else if (name.endsWith("_WEBURL")) {
                    holder = WebUrlViewHolder.class;
                    layout = send ? R.layout.item_send_weburl : R.layout.item_receive_weburl;
                } else if (name.endsWith("_RICH_TEXT_CARD")) {
                    holder = RichTextViewHolder.class;
                    layout = R.layout.item_rich_text;
                } else if (name.endsWith("_APPLET")) {
                    holder = AppletViewHolder.class;
                } else if (name.endsWith("_CARD") || name.endsWith("_MONEY") || name.endsWith("_LOCATION")) {
                    holder = MsgCradViewHolder.class;
                }
                specs.put(type.ordinal(), new HolderSpec(holder, layout, send));
            }
        }

        public void setHolder(IMessage.MessageType type, Class<? extends BaseMessageViewHolder> holder, int layout, boolean isSender) {
            specs.put(type.ordinal(), new HolderSpec(holder, layout, isSender));
        }

        HolderSpec get(int type) {
            HolderSpec spec = specs.get(type);
            return spec != null ? spec : specs.get(IMessage.MessageType.RECEIVE_TEXT.ordinal());
        }
    }

    public interface DefaultMessageViewHolder {
        void applyStyle(MessageListStyle style);
    }

    public interface OnMsgClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);

        /**
         * A click on a message's picture, with the picture's view (the older program's screens
         * answer this one as well).
         */
        default void onMessageClick(MESSAGE message, ImageView originalImageView) {
            onMessageClick(message);
        }
    }

    public interface OnMsgLongClickListener<MESSAGE extends IMessage> {
        void onMessageLongClick(View view, MESSAGE message, int position);
    }

    public interface OnAvatarClickListener<MESSAGE extends IMessage> {
        void onAvatarClick(MESSAGE message);
    }

    public interface OnAvatarLongClickListener<MESSAGE extends IMessage> {
        void onAvatarLongClickListener(MESSAGE message);
    }

    public interface OnMsgStatusViewClickListener<MESSAGE extends IMessage> {
        void onStatusViewClick(MESSAGE message);
    }

    public interface OnUrlClickListener {
        boolean onClick(TextView view, String url);
    }

    public interface OnReEditClickListener {
        void onReEdit(IMessage message);
    }

    public interface OnExtStatusIconClickListener<MESSAGE extends IMessage> {
        void onStatusIconClick(MESSAGE message, MsgStateInfoEtr emojiInfo);
    }

    public interface OnExtStatusTextClickListener<MESSAGE extends IMessage> {
        void onStatusIconClick(ThumbsUpUser user);
    }

    public interface OnMsgReadTxtClickListener<MESSAGE extends IMessage> {
        void readTxtClick(MESSAGE message);
    }

    public interface OnMsgChildClickListener {
        void OnMsgChildClick(String url);
    }

    public interface OnMsgFileListener<MESSAGE extends IMessage> {
        void cancelUpload(MESSAGE message);
    }

    public interface OnMsgChooseListener {
        void msgChoose(MyMessage message, boolean chosen);
    }

    @Override
    public int getItemViewType(int position) {
        return ((IMessage) mItems.get(position).getItem()).getType();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) mContext = parent.getContext();
        HolderSpec spec = mHolders.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(spec.layout, parent, false);
        try {
            Constructor<? extends BaseMessageViewHolder> constructor = spec.holder.getConstructor(View.class, boolean.class);
            return constructor.newInstance(view, spec.isSender);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + spec.holder.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Wrapper wrapper = mItems.get(position);
        if (holder instanceof BaseMessageViewHolder) {
            BaseMessageViewHolder h = (BaseMessageViewHolder) holder;
            h.mContext = mContext;
            h.mDensity = mContext.getResources().getDisplayMetrics().density;
            h.mPosition = position;
            h.mData = mItems;
            h.mImageLoader = mImageLoader;
            h.mAvatarClickListener = mAvatarClickListener;
            h.mAvatarLongClickListener = mAvatarLongClickListener;
            h.mMsgClickListener = mMsgClickListener;
            h.mMsgLongClickListener = mMsgLongClickListener;
            h.mMsgStatusViewClickListener = mMsgStatusViewClickListener;
            h.mUrlClickListener = mUrlClickListener;
            h.mEditClickListener = mEditClickListener;
            h.extStatusIconClickListener = mExtStatusIconClickListener;
            h.extStatusTextClickListener = mExtStatusTextClickListener;
            h.msgReadTxtClickListener = mMsgReadTxtClickListener;
            h.msgChildClickListener = mMsgChildClickListener;
            h.msgFileListener = mMsgFileListener;
            h.msgChooseListener = mMsgChooseListener;
            h.setSelectModel(mSelectModel);
        }
        if (holder instanceof DefaultMessageViewHolder && mStyle != null) {
            ((DefaultMessageViewHolder) holder).applyStyle(mStyle);
        }
        holder.onBind(wrapper.getItem());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setStyle(Context context, MessageListStyle style) {
        this.mContext = context;
        this.mStyle = style;
    }

    public Context getmContext() {
        return mContext;
    }

    public String getSenderId() {
        return mSenderId;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setmRecyclerView(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    /**
     * Adds a new message at the bottom of the list, scrolling to it when asked.
     */
    public void addToStart(MESSAGE message, boolean scroll) {
        mItems.add(0, new Wrapper<>(message));
        notifyItemInserted(0);
        if (scroll && mLayoutManager != null) {
            mLayoutManager.scrollToPosition(0);
        }
    }

    /**
     * Adds older messages above the loaded ones; messages is ordered newest first.
     */
    public void addToEnd(List<MESSAGE> messages) {
        int start = mItems.size();
        for (MESSAGE message : messages) {
            mItems.add(new Wrapper<>(message));
        }
        notifyItemRangeInserted(start, messages.size());
    }

    /**
     * Replaces the list, newest first.
     */
    public void setData(List<MESSAGE> messages) {
        mItems.clear();
        for (MESSAGE message : messages) {
            mItems.add(new Wrapper<>(message));
        }
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public List<MESSAGE> getMessageList() {
        List<MESSAGE> list = new ArrayList<>();
        for (Wrapper wrapper : mItems) {
            list.add((MESSAGE) wrapper.getItem());
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public MESSAGE getMessageById(String msgId) {
        int position = getMessagePositionById(msgId);
        return position < 0 ? null : (MESSAGE) mItems.get(position).getItem();
    }

    public int getMessagePositionById(String msgId) {
        for (int i = 0; i < mItems.size(); i++) {
            IMessage message = (IMessage) mItems.get(i).getItem();
            if (TextUtils.equals(message.getMsgId(), msgId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Redraws the message with the same msgId, or adds it at the bottom when it is not listed.
     */
    public void updateMessage(MESSAGE message) {
        updateMessage(message.getMsgId(), message);
    }

    public void updateMessage(String oldId, MESSAGE newMessage) {
        int position = getMessagePositionById(oldId);
        if (position >= 0) {
            mItems.set(position, new Wrapper<>(newMessage));
            notifyItemChanged(position);
        } else {
            addToStart(newMessage, true);
        }
    }

    /**
     * Adds messages (newest first) at the bottom of the list, scrolling to the newest when asked.
     */
    public void prependData(List<MESSAGE> messages, boolean scroll) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            mItems.add(0, new Wrapper<>(messages.get(i)));
        }
        notifyItemRangeInserted(0, messages.size());
        if (scroll && mLayoutManager != null) {
            mLayoutManager.scrollToPosition(0);
        }
    }

    /**
     * Upload progress of the message whose media file or id is key.
     */
    public void setProgress(String key, long progress) {
        for (int i = 0; i < mItems.size(); i++) {
            IMessage message = (IMessage) mItems.get(i).getItem();
            if (TextUtils.equals(key, message.getMediaFilePath()) || TextUtils.equals(key, message.getMsgId())) {
                message.setProgress(progress);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Avatars and names by user id, for rows whose user carries none.
     */
    public void upateHeadData(Map<String, String> heads, Map<String, String> names) {
        mHeads.clear();
        mHeads.putAll(heads);
        mNames.clear();
        mNames.putAll(names);
        notifyDataSetChanged();
    }

    public String getHead(String userId) {
        return mHeads.get(userId);
    }

    public String getName(String userId) {
        return mNames.get(userId);
    }

    public void remove(int position) {
        if (position >= 0 && position < mItems.size()) {
            mItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void delete(MESSAGE message) {
        remove(getMessagePositionById(message.getMsgId()));
    }

    public void delete(List<MESSAGE> messages) {
        for (MESSAGE message : messages) {
            delete(message);
        }
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * The messages ticked in multi-select mode.
     */
    public List<MESSAGE> getChosenMsgs() {
        List<MESSAGE> chosen = new ArrayList<>();
        for (MESSAGE message : getMessageList()) {
            if (message.msgChosen()) {
                chosen.add(message);
            }
        }
        return chosen;
    }

    public boolean isSelectModel() {
        return mSelectModel;
    }

    /**
     * Switches multi-select mode; leaving it unticks every message.
     */
    public void setSelectModel(boolean selectModel) {
        this.mSelectModel = selectModel;
        if (!selectModel) {
            for (MESSAGE message : getMessageList()) {
                message.setChosen(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnMsgClickListener(OnMsgClickListener<? super MESSAGE> listener) {
        mMsgClickListener = listener;
    }

    public void setMsgLongClickListener(OnMsgLongClickListener<? super MESSAGE> listener) {
        mMsgLongClickListener = listener;
    }

    public void setOnAvatarClickListener(OnAvatarClickListener<? super MESSAGE> listener) {
        mAvatarClickListener = listener;
    }

    public void setOnAvatarLongClickListener(OnAvatarLongClickListener<? super MESSAGE> listener) {
        mAvatarLongClickListener = listener;
    }

    public void setMsgStatusViewClickListener(OnMsgStatusViewClickListener<? super MESSAGE> listener) {
        mMsgStatusViewClickListener = listener;
    }

    public void setOnUrlClickListener(OnUrlClickListener listener) {
        mUrlClickListener = listener;
    }

    public void setEditClickListener(OnReEditClickListener listener) {
        mEditClickListener = listener;
    }

    public void setExtStatusIconClickListener(OnExtStatusIconClickListener<? super MESSAGE> listener) {
        mExtStatusIconClickListener = listener;
    }

    public void setExtStatusTextClickListener(OnExtStatusTextClickListener<? super MESSAGE> listener) {
        mExtStatusTextClickListener = listener;
    }

    public void setMsgReadTxtClickListener(OnMsgReadTxtClickListener<? super MESSAGE> listener) {
        mMsgReadTxtClickListener = listener;
    }

    public void setMsgChildClickListener(OnMsgChildClickListener listener) {
        mMsgChildClickListener = listener;
    }

    public void setMsgFileListener(OnMsgFileListener<? super MESSAGE> listener) {
        mMsgFileListener = listener;
    }

    public void setMsgChooseListener(OnMsgChooseListener listener) {
        mMsgChooseListener = listener;
    }

    /**
     * Whether text is a JSON object or array.
     */
    public static boolean isJSONValid(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            new JSONObject(text);
        } catch (JSONException ex) {
            try {
                new JSONArray(text);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }
}
