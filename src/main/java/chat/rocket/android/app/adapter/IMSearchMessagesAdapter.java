package chat.rocket.android.app.adapter;

import chat.rocket.android.db.entity.MessageHistoryInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.DateUtils;

/**
 * Messages found by a history search: who, what and when.
 */
public class IMSearchMessagesAdapter extends BaseQuickAdapter<MessageHistoryInfo, BaseViewHolder> {

    public IMSearchMessagesAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageHistoryInfo item) {
        helper.setText(R.id.adapter_user_text, item.nickName != null ? item.nickName : item.title);
        helper.setText(R.id.adapter_content, item.message);
        helper.setText(R.id.adapter_time, item.createTime == null ? "" : DateUtils.getTimeString(item.createTime));
    }
}
