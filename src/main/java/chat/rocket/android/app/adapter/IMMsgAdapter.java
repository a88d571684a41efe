/*
 * Binds the conversation list. Each RoomUiModel row gets a background for the pinned state, a
 * title, an avatar, a mention tag, a mute icon, an unread badge, a preview line and a time.
 * convert performs a full bind. convertPayloads lets callers refresh only part of a row by passing
 * one of the three payload codes, and both paths share setBadgeNumber. The badge depends on a set
 * of blocked room ids read from DiskCache on every bind.
 */
package chat.rocket.android.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenrelio.wisdomchat.base.adapter.utlis.DateUtils;
import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache;
import chat.rocket.android.chatrooms.adapter.model.RoomUiModel;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.annotations.NonNull;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IMMsgAdapter extends BaseQuickAdapter<RoomUiModel, BaseViewHolder> {
    /**
     * Payload codes passed with a partial item change. convertPayloads maps each one to a subset
     * of views: the title only, the preview/mention/mute/badge/time group, or the avatar only.
     */
    public static final int TITLE_PAYLOAD = 899;
    public static final int CONTENT_PAYLOAD = 900;
    public static final int ICON_PAYLOAD = 901;

    public IMMsgAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomUiModel item) {
        // A pinned room (isTop == 1) gets the activity background, and every other value resets
        // the row to white. The else branch matters because views are recycled and would otherwise
        // keep a previous row's colour.
        if (item.getIsTop() == 1) {
            helper.setBackgroundRes(R.id.rl_content, R.color.bg_activity);
        } else {
            helper.setBackgroundRes(R.id.rl_content, cn.jiguang.imui.R.color.white);
        }
        String content = item.getLastMessage();
        // Type "d" is bound as a one-to-one chat. The label falls back to the name when the title
        // is empty. The default head is set before the async load so a recycled view never shows
        // the previous row's avatar meanwhile. The num id is element 1 of the array that IDUtils
        // splits from the room id.
        if (item.getType().equalsIgnoreCase("d")) {
            helper.setText(R.id.adapter_user_text, TextUtils.isEmpty(item.getTitle()) ? item.getName() : item.getTitle());
            ImageView imageView = helper.getView(R.id.adapter_user_img);
            imageView.setImageResource(R.mipmap.im_icon_default_head);
            GlideUtils.loadImageViewCorner(mContext, UIUtil.getHeadIconByNumId(IDUtils.getUserAreaAndNumId(item.getId())[1]), imageView, 20);
        } else {
            // Every other type is bound as a group. An empty title shows the fixed label "讨论组",
            // and the preview is prefixed with the sender name. For example, name "Li" and message
            // "hi" give "Li : hi".
            helper.setText(R.id.adapter_user_text, TextUtils.isEmpty(item.getTitle()) ? "讨论组" : item.getTitle());
            ImageView imageView = helper.getView(R.id.adapter_user_img);
            imageView.setImageResource(R.mipmap.im_icon_group);
            content = item.getName() + " : " + content;
        }
        // beChoosed == 1 marks that the user was mentioned. In every other case the tag is hidden
        // so recycled rows do not keep it.
        if (item.getBeChoosed() == 1) {
            helper.getView(R.id.adapter_remind).setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_remind, "[有人@你]");
        } else {
            helper.getView(R.id.adapter_remind).setVisibility(View.GONE);
        }

        helper.setVisible(R.id.im_mute, item.isDisturb());
        setBadgeNumber(helper, item);
        // These message-type overrides run after the group prefix and replace the whole preview,
        // for direct and group rooms alike. Type 2 gives "Li : [图片]" and type 7 gives "Li : [文件]".
        // Type 3 concatenates the name and last message with no separator. Any other type keeps
        // the text built above.
        if (item.getMsg_type() == 2) {
            content = item.getName() + " : " + "[图片]";
        } else if (item.getMsg_type() == 3) {
            content = item.getName() + item.getLastMessage();
        } else if (item.getMsg_type() == 7) {
            content = item.getName() + " : " + "[文件]";
        }
        helper.setText(R.id.adapter_content, content);
        // A null date clears the time text rather than leaving the recycled row's value.
        if (item.getDate() != null) {
            helper.setText(R.id.adapter_time, DateUtils.getTimeStringMsg(item.getDate()));
        } else {
            helper.setText(R.id.adapter_time, "");
        }
        // Registers layout_back as a child click target, so taps reach the adapter's item-child
        // click listener with this position.
        helper.addOnClickListener(R.id.layout_back);
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder holder, RoomUiModel model, @NonNull List<Object> payloads) {
        // Every payload must be an Integer, or unboxing throws ClassCastException. Several codes
        // in one update are applied in order, and codes that match no constant are ignored.
        for (int payload : (List<Integer>) (List) payloads) {
            if (payload == TITLE_PAYLOAD) {
                if (model.getType().equalsIgnoreCase("d")) {
                    holder.setText(R.id.adapter_user_text, TextUtils.isEmpty(model.getTitle()) ? model.getName() : model.getTitle());
                } else {
                    holder.setText(R.id.adapter_user_text, TextUtils.isEmpty(model.getTitle()) || model.getTitle() == null ? "讨论组" : model.getTitle());
                }
            } else if (payload == CONTENT_PAYLOAD) {

                String content = model.getLastMessage();
                // On this partial path only type "p" gets the sender-name prefix, whereas convert
                // prefixes every type other than "d".
                if (model.getType().equalsIgnoreCase("p")) {
                    content = model.getName() + " : " + content;
                }
                if (model.getBeChoosed() == 1) {
                    holder.getView(R.id.adapter_remind).setVisibility(View.VISIBLE);
                    holder.setText(R.id.adapter_remind, "[有人@你]");
                } else {
                    holder.getView(R.id.adapter_remind).setVisibility(View.GONE);
                }

                holder.setVisible(R.id.im_mute, model.isDisturb());
                setBadgeNumber(holder, model);
                if (model.getMsg_type() == 2) {
                    content = model.getName() + " : " + "[图片]";
                } else if (model.getMsg_type() == 3) {
                    content = model.getName() + model.getLastMessage();
                } else if (model.getMsg_type() == 7) {
                    content = model.getName() + " : " + "[文件]";
                }
                holder.setText(R.id.adapter_content, content);
                if (model.getDate() != null) {
                    holder.setText(R.id.adapter_time, DateUtils.getTimeStringMsg(model.getDate()));
                } else {
                    holder.setText(R.id.adapter_time, "");
                }

            } else if (payload == ICON_PAYLOAD) {
                // Resets the avatar to the default head, then reloads it. The head icon is looked
                // up by display name (title, else name), not by num id as convert does for direct
                // rooms.
                ImageView imageView = holder.getView(R.id.adapter_user_img);
                imageView.setImageResource(R.mipmap.im_icon_default_head);
                GlideUtils.loadImageViewCorner(mContext, UIUtil.getHeadIconByNickName(TextUtils.isEmpty(model.getTitle()) ? model.getName() : model.getTitle()), imageView, 20);
            }
        }
    }


    /**
     * Chooses between two badges. For a room not in the blocked set, the numeric badge shows
     * unread counts from 1 to 99 and "99+" above that, and is hidden for null, zero or negative
     * counts; the block badge is hidden. For a blocked room, the numeric badge is always hidden
     * and the block badge appears only when unread > 0. For example, 150 unread in an unblocked
     * room shows "99+".
     */
    public void setBadgeNumber(BaseViewHolder helper, RoomUiModel item) {
        // The cached value is cast unchecked to Set<String>. A missing entry is treated as an
        // empty set, so every room counts as unblocked.
        Set<String> blockRoomid = (Set<String>) DiskCache.getInstance(MyApplication.getInstance()).get("blockRoomid");
        if (blockRoomid == null) {
            blockRoomid = new HashSet<>();
        }
        if (!blockRoomid.contains(item.getId())) {
            helper.setVisible(R.id.badge_number_block, false);
            if (item.getUnread() != null) {

                if (item.getUnread() > 0) {
                    helper.setVisible(R.id.badge_number, true);
                    if (item.getUnread() > 99) {
                        helper.setText(R.id.badge_number, "99+");
                    } else {
                        helper.setText(R.id.badge_number, String.valueOf(item.getUnread()));
                    }
                } else {
                    helper.setVisible(R.id.badge_number, false);

                }
            } else {
                helper.setVisible(R.id.badge_number, false);
            }
        } else {
            if (item.getUnread() != null && item.getUnread() > 0) {
                helper.setVisible(R.id.badge_number_block, true);
            } else {
                helper.setVisible(R.id.badge_number_block, false);
            }
            helper.setVisible(R.id.badge_number, false);

        }
    }

    /**
     * Item ids equal the adapter position, so an id changes whenever rows are inserted, removed or
     * reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
