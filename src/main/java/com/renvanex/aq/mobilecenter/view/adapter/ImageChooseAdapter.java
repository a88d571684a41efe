/*
 * Binds ImageItem rows. An item whose type is 1 shows the fixed im_icon_groupadd icon with the
 * delete view hidden. Any other item loads its image URL and shows a clickable delete view.
 */
package com.renvanex.aq.mobilecenter.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.bean.ImageItem;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ImageChooseAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    public ImageChooseAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ImageItem item) {
        ImageView imageView = holder.getView(R.id.fiv);
        if (item.getType() == 1) {
            imageView.setImageResource(R.mipmap.im_icon_groupadd);
            holder.setVisible(R.id.iv_del, false);
        } else {
            GlideUtils.loadImageView(mContext, item.getImgUrl(), imageView);
            holder.setVisible(R.id.iv_del, true);
            // Registers iv_del as a child view, so its taps reach the adapter's item-child click
            // listener rather than the row click.
            holder.addOnClickListener(R.id.iv_del);
        }
    }
}
