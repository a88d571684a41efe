package chat.rocket.android.app.adapter;

import chat.rocket.android.app.entity.res.GroupInfoBean;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;

/**
 * The members of a group; the owner (ownerId) is marked. layout_back is a child click (remove).
 */
public class IMGroupMemberApapter extends BaseQuickAdapter<GroupInfoBean, BaseViewHolder> {
    private final String mOwnerId;

    public IMGroupMemberApapter(int layoutId, String ownerId) {
        super(layoutId);
        mOwnerId = ownerId;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfoBean item) {
        helper.setText(R.id.adapter_user_text, item.getName());
        boolean owner = (item.getArea_id() + "N" + item.getNum_id()).equalsIgnoreCase(mOwnerId);
        helper.setText(R.id.adapter_user_remark_tv, owner ? "群主" : "");
        ImageView avatar = helper.getView(R.id.adapter_user_img);
        GlideUtils.loadImageViewLoding(mContext, UIUtil.getHeadIconByNumId(item.getNum_id()), avatar,
                R.mipmap.im_icon_default_head, R.mipmap.im_icon_default_head);
        helper.addOnClickListener(R.id.layout_back);
    }
}
