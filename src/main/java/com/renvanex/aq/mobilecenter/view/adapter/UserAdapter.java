/*
 * Binds each UserCenterRes row to a name text and an icon image loaded through GlideUtils,
 * starting from an initial list that may be null.
 */
package com.renvanex.aq.mobilecenter.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.model.entity.res.user.UserCenterRes;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserAdapter extends BaseQuickAdapter<UserCenterRes, BaseViewHolder> {
    public UserAdapter(int layoutId, @Nullable List<UserCenterRes> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenterRes item) {
        // Logs the whole item at error level on every bind, including each time a scrolled row is
        // reused.
        LogUtil.e(item);
        helper.setText(R.id.adapter_user_text, item.getName());

        ImageView mImageView = helper.getView(R.id.adapter_user_img);
        GlideUtils.loadImageView(mContext, item.getIcon(), mImageView);
    }
}
