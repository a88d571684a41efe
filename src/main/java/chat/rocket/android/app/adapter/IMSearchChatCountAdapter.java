/*
 * Binds chat-history search results. Each row shows one chat's nickname, how many history records
 * matched, and an avatar.
 */
package chat.rocket.android.app.adapter;

import android.widget.ImageView;

import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IMSearchChatCountAdapter extends BaseQuickAdapter<ChatCount, BaseViewHolder> {

    public IMSearchChatCountAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatCount item) {
        LogUtil.e(item);
        helper.setText(R.id.adapter_name_tv, item.getNickName());
        // %d needs an integral count. For example, 5 renders "5条相关记录".
        helper.setText(R.id.adapter_count_tv, String.format("%d条相关记录", item.getHistoryCount()));
        ImageView imageView = helper.getView(R.id.adapter_user_img);
        // A room id containing "N" is treated as a one-to-one chat, and its avatar comes from the
        // num id at index 1 of the IDUtils split. Any other room gets the fixed placeholder
        // avatar.
        if (item.getRoomId().contains("N")) {
            String numB = IDUtils.getUserAreaAndNumId(item.getRoomId())[1];
            GlideUtils.loadImageViewCorner(mContext, UIUtil.getHeadIconByNumId(numB), imageView, 20);
        } else {
            imageView.setImageResource(R.mipmap.im_placeholder_avatar_b);
        }
    }
}
