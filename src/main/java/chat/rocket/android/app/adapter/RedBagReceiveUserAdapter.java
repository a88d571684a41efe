/*
 * Binds the people who claimed one red envelope. Each row shows the name, the claim time, the
 * amount and a circular avatar. A marker appears for the best claim and another for the current
 * user's own claim.
 */
package chat.rocket.android.app.adapter;

import android.widget.ImageView;

import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagGetUsrRes;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RedBagReceiveUserAdapter extends BaseQuickAdapter<RedBagGetUsrRes.MyData, BaseViewHolder> {

    public RedBagReceiveUserAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedBagGetUsrRes.MyData item) {
        // is_best == 1 shows the best-claim marker. Any other value hides it explicitly, so
        // recycled rows do not keep a stale marker.
        if (item.getIs_best()==1){
            helper.setVisible(R.id.adapter_user_best,true);
        } else {
            helper.setVisible(R.id.adapter_user_best,false);
        }
        // is_self == 1 marks the current user's own claim, and it is reset the same way for every
        // other value.
        if (item.getIs_self() == 1) {
            helper.setVisible(R.id.adapter_user_isMy, true);
        } else {
            helper.setVisible(R.id.adapter_user_isMy, false);
        }
        helper.setText(R.id.adapter_user_text, item.getPerson_name());
        helper.setText(R.id.adapter_user_time, item.getCreated_at());
        // The amount is shown with "元" appended, for example 3.2 becomes "3.2元".
        helper.setText(R.id.adapter_user_money, item.getTrans_amount() + "元");
        ImageView imageView = helper.getView(R.id.adapter_user_img);
        GlideUtils.loadImageViewLodingWithCircle(mContext, UIUtil.getHeadIconByNumId(item.getNumid()), imageView, R.mipmap.im_icon_default_head, R.mipmap.im_icon_default_head);
    }
}
