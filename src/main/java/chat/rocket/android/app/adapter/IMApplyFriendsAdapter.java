package chat.rocket.android.app.adapter;

import chat.rocket.android.db.entity.FriendApplyEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvanex.aq.mobilecenter.R;

import java.util.List;

/**
 * The friend applications: name and reason; accept (itemNumber) and ignore (layout_back) are
 * child clicks, shown only while the application is open.
 */
public class IMApplyFriendsAdapter extends BaseQuickAdapter<FriendApplyEntity, BaseViewHolder> {

    public IMApplyFriendsAdapter(int layoutId, List<FriendApplyEntity> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendApplyEntity item) {
        helper.setText(R.id.adapter_user_text, item.friendName);
        helper.setText(R.id.adapter_user_remark_tv, item.reason);
        boolean open = item.isHandle == 0;
        helper.setVisible(R.id.itemNumber, open);
        helper.setVisible(R.id.layout_back, open);
        helper.addOnClickListener(R.id.itemNumber, R.id.layout_back);
    }
}
