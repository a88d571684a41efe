/*
 * Binds message search results from ChatRoom records. Each row shows the last message and the
 * formatted update time. Its label and avatar depend on whether the room is a one-to-one chat or a
 * group.
 */
package chat.rocket.android.app.adapter;

import android.widget.ImageView;

import com.zenrelio.wisdomchat.base.adapter.utlis.DateUtils;
import chat.rocket.android.db.entity.ChatRoom;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IMTalkSearchAdapter extends BaseQuickAdapter<ChatRoom, BaseViewHolder> {

    public IMTalkSearchAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoom item) {
        helper.setText(R.id.adapter_content, item.lastMessage);
        // updateTime is passed to the same formatter the conversation list uses for its time
        // column.
        helper.setText(R.id.adapter_time, DateUtils.getTimeStringMsg(item.updateTime));
        ImageView imageView = helper.getView(R.id.adapter_user_img);

        // A room id containing "N" marks a one-to-one chat. The label is the last message's sender
        // name, and the circular avatar comes from the num id at index 1 of the IDUtils split,
        // with the default head for both fallbacks.
        if (item.roomId.contains("N")) {

            helper.setText(R.id.adapter_user_text, item.lastMessageUserName);
            GlideUtils.loadImageViewLodingWithCircle(mContext, UIUtil.getHeadIconByNumId(IDUtils.getUserAreaAndNumId(item.roomId)[1]), imageView, R.mipmap.im_icon_default_head, R.mipmap.im_icon_default_head);
        } else {

            // Any other room shows its title and the fixed group icon, with no network load.
            helper.setText(R.id.adapter_user_text, item.title);
            imageView.setImageResource(R.mipmap.im_icon_group);
        }

    }
}
