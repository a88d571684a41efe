package chat.rocket.android.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;

/**
 * Groups found by a search: name and member count.
 */
public class IMGroupsAdapter extends BaseQuickAdapter<ImCli.RespGroupInfos.GroupInfo, BaseViewHolder> {

    public IMGroupsAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImCli.RespGroupInfos.GroupInfo item) {
        helper.setText(R.id.adapter_user_text, item.getGroupname().toStringUtf8());
        helper.setText(R.id.adapter_user_remark_tv, "(" + item.getPlayernum() + ")");
        helper.setImageResource(R.id.adapter_user_img, R.mipmap.im_icon_default_head);
    }
}
