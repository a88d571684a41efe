/*
 * Recycler adapter that shows each participant of a video room as a rounded head-icon image.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.adapter;

import android.widget.ImageView;

import com.zenrelio.wisdomchat.base.adapter.utlis.DensityUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil;
import com.bf.ag33.ProcessClientIMProtocol;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chatmoudle.R;

public class VideoMembersAdapter extends BaseQuickAdapter<ProcessClientIMProtocol.VideoRoomUserItem, BaseViewHolder> {
    public VideoMembersAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessClientIMProtocol.VideoRoomUserItem item) {
        ImageView ivHead = (ImageView) helper.getView(R.id.iv_head);
        // The image is chosen from the item's numid through UIUtil and loaded by GlideUtils with 4
        // dp corners, converted to pixels for the current display.
        GlideUtils.loadImageViewCorner(getContext(), UIUtil.getHeadIconByNumId(item.getNumid()), ivHead, DensityUtil.dip2px(getContext(), 4));
    }
}
