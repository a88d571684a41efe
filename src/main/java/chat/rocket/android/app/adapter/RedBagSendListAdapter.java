/*
 * Binds the list of red envelopes the user has sent. Each row shows the title, the creation time,
 * the amount, a claimed/total count and an avatar. The avatar is always the current user's, since
 * the user sent every row.
 */
package chat.rocket.android.app.adapter;

import android.widget.ImageView;

import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagSendHisRes;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RedBagSendListAdapter extends BaseQuickAdapter<RedBagSendHisRes.MyData, BaseViewHolder> {

    public RedBagSendListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedBagSendHisRes.MyData item) {

        helper.setText(R.id.adapter_user_text, item.getOrder_title());
        helper.setText(R.id.adapter_user_time, item.getCreated_at());
        helper.setText(R.id.adapter_user_money, item.getTrans_amount() + "元");
        // Shows claimed versus total envelopes. For example, used_count 3 and count 10 render
        // "已领3/10个".
        helper.setText(R.id.adapter_tv_detail, "已领" + item.getUsed_count() + "/" + item.getCount() + "个");
        ImageView imageView = helper.getView(R.id.adapter_user_img);
        // The avatar comes from the logged-in user stored in UserSp rather than from the item, so
        // every row shows the same head.
        GlideUtils.loadImageViewLodingWithCircle(mContext, UIUtil.getHeadIconByNumId(UserSp.getInstance().getOwnerUser().getNumId()), imageView, R.mipmap.im_icon_default_head, R.mipmap.im_icon_default_head);
    }
}
