/*
 * Binds each friend entry to a row whose iv_head image shows a head icon picked by the entry's
 * numId, loaded through GlideUtils with a corner value of 20.
 */
package com.zenrelio.wisdomchat.base.adapter.adapter;

import android.widget.ImageView;

import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.basemoudle.R;

public class CirCleImageViewAdapter extends BaseQuickAdapter<IMMyFriendsRes.ValueBean, BaseViewHolder> {
    /**
     * layoutResId must name a layout holding a view with id iv_head, since convert looks that view
     * up for each row.
     */
    public CirCleImageViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMMyFriendsRes.ValueBean item) {
        ImageView imageView = helper.getView(R.id.iv_head);

        GlideUtils.loadImageViewCorner(getContext(), UIUtil.getHeadIconByNumId(item.getNumId()), imageView, 20);

        String st = "";
        st.split("");
    }


}
