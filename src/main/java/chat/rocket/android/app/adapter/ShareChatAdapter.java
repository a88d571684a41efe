/*
 * Binds the chats offered as share targets. Each row shows the chat title and a circular avatar
 * chosen by the chat type.
 */
package chat.rocket.android.app.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel;
import com.zenrelio.wisdomchat.base.adapter.utlis.StringUtils;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShareChatAdapter extends BaseQuickAdapter<ChatModel, BaseViewHolder> {

    public ShareChatAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatModel item) {
        helper.setText(R.id.adapter_user_text, item.getTitle());
        ImageView imageView = helper.getView(R.id.adapter_user_img);
        // Type "p" rows use the group icon for both fallback slots. All other types load the
        // item's avatar URL, with the default head for both fallback slots.
        if (item.getType().equalsIgnoreCase("p")) {

            GlideUtils.loadImageViewLodingWithCircle(mContext, StringUtils.filterHttpsUrl(""), imageView, R.mipmap.im_icon_group, R.mipmap.im_icon_group);
        } else {
            GlideUtils.loadImageViewLodingWithCircle(mContext, item.getAvatar(), imageView, R.mipmap.im_icon_default_head, R.mipmap.im_icon_default_head);
        }
    }
}
