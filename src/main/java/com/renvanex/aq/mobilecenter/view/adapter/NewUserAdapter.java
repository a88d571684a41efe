/*
 * Binds each UserCenterItem row by writing its name into the text view and loading its icon URL
 * into the image view through GlideUtils.
 */
package com.renvanex.aq.mobilecenter.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import chat.rocket.android.db.entity.UserCenterItem;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewUserAdapter extends BaseQuickAdapter<UserCenterItem, BaseViewHolder> {
    public NewUserAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserCenterItem item) {
        // The name is written on every bind, so a recycled row never keeps the previous user's
        // name.
        holder.setText(R.id.adapter_user_text, item.getName());
        ImageView mImageView = holder.getView(R.id.adapter_user_img);
        GlideUtils.loadImageView(mContext, item.getIcon(), mImageView);
    }
}
