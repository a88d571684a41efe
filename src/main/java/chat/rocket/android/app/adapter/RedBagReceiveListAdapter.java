/*
 * Binds the list of received red envelopes. Each row shows the sender name, the creation time, the
 * amount in yuan, the withdrawal status and a circular avatar looked up by numid.
 */
package chat.rocket.android.app.adapter;

import android.widget.ImageView;

import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagReceiveHisRes;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RedBagReceiveListAdapter extends BaseQuickAdapter<RedBagReceiveHisRes.MyData, BaseViewHolder> {

    public RedBagReceiveListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedBagReceiveHisRes.MyData item) {

        helper.setText(R.id.adapter_user_text, item.getPerson_name());
        helper.setText(R.id.adapter_user_time, item.getCreated_at());
        // The amount is appended to "元" as-is, so 12.5 renders "12.5元".
        helper.setText(R.id.adapter_user_money, item.getTrans_amount() + "元");
        // Only a status equal to "SUCCESS", ignoring case, shows "已提现". Any other value shows
        // "提现中". A null status throws.
        helper.setText(R.id.adapter_tv_detail, item.getStatus().equalsIgnoreCase("SUCCESS") ? "已提现" : "提现中");

        ImageView imageView = helper.getView(R.id.adapter_user_img);
        GlideUtils.loadImageViewLodingWithCircle(mContext, UIUtil.getHeadIconByNumId(item.getNumid()), imageView, R.mipmap.im_icon_default_head, R.mipmap.im_icon_default_head);
    }
}
