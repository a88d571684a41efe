/*
 * Binds user search results from ImCli UserInfo messages. Each row shows the nickname, the
 * department and a rounded avatar looked up by numid.
 */
package chat.rocket.android.app.adapter;

import android.widget.ImageView;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IMSearchFriendsAdapter extends BaseQuickAdapter<ImCli.RespSearchUserInfos.UserInfo, BaseViewHolder> {

    public IMSearchFriendsAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImCli.RespSearchUserInfos.UserInfo item) {
        LogUtil.e(item);
        // nickname and department are byte strings and are decoded as UTF-8 before display.
        helper.setText(R.id.adapter_user_text, item.getNickname().toStringUtf8());
        ImageView imageView = helper.getView(R.id.adapter_user_img);

        helper.setText(R.id.adapter_user_department, item.getDepartment().toStringUtf8());

        // The avatar URL comes from the user's numid, with a corner radius of 20.
        GlideUtils.loadImageViewCorner(mContext, UIUtil.getHeadIconByNumId(item.getNumid()), imageView, 20);
    }
}
