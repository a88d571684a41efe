/*
 * Binds the rows of a group-member grid. Each GroupInfoBean becomes a name label with a rounded
 * avatar. Two sentinel entries are handled differently: one whose name matches the ADD item type
 * and one whose name matches the PLUS item type. Each of these shows a fixed action icon and an
 * empty label instead.
 */
package chat.rocket.android.app.adapter;

import android.widget.ImageView;

import chat.rocket.android.app.entity.res.GroupInfoBean;
import com.zenrelio.wisdomchat.base.adapter.enums.UserItemType;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IMMemDetailsAdapter extends BaseQuickAdapter<GroupInfoBean, BaseViewHolder> {

    public IMMemDetailsAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfoBean item) {
        // Sentinels are detected by a case-insensitive match on the name. A real member whose name
        // equals a sentinel type string would therefore render as an action tile. getName() must
        // not be null here, or equalsIgnoreCase throws.
        if (item.getName().equalsIgnoreCase(UserItemType.ADD.getType())) {
            helper.setText(R.id.adapter_user_text, "");
            ImageView imageView = helper.getView(R.id.adapter_user_img);
            imageView.setImageResource(R.mipmap.im_icon_groupadd);
        } else if (item.getName().equalsIgnoreCase(UserItemType.PLUS.getType())) {
            helper.setText(R.id.adapter_user_text, "");
            ImageView imageView = helper.getView(R.id.adapter_user_img);
            imageView.setImageResource(R.mipmap.im_icon_more);
        } else {
            // Real members show their name, and their avatar URL is derived from their numeric id.
            helper.setText(R.id.adapter_user_text, item.getName());
            ImageView imageView = helper.getView(R.id.adapter_user_img);
            // The image gets a corner radius of 10, and the default head resource fills both
            // fallback slots.
            GlideUtils.loadImageViewCornerWithDefault(mContext, UIUtil.getHeadIconByNumId(item.getNum_id()), imageView, 10,
                    R.mipmap.im_icon_default_head, R.mipmap.im_icon_default_head);
            GlideUtils.loadImageViewCornerWithDefault(mContext, UIUtil.getHeadIconByNumId(item.getNum_id()), imageView, 10,
                    R.mipmap.im_icon_default_head, R.mipmap.im_icon_default_head);
        }
    }
}
