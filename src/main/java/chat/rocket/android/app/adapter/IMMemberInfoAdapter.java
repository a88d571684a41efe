package chat.rocket.android.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvanex.aq.mobilecenter.R;

/**
 * The detail lines of a member's page.
 */
public class IMMemberInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IMMemberInfoAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.adapter_user_text, item);
    }
}
