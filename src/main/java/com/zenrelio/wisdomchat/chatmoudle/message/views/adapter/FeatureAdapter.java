/*
 * Binds each FeatureInfo into a row of the given layout by setting the name text and the icon
 * resource. Taps on the icon are forwarded to the callback given through setCallBack.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.views.adapter;

import android.view.View;

import com.zenrelio.wisdomchat.chatmoudle.message.views.OnFeatureCallBack;
import com.zenrelio.wisdomchat.chatmoudle.message.views.model.FeatureInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chatmoudle.R;

public class FeatureAdapter extends BaseQuickAdapter<FeatureInfo, BaseViewHolder> {

    private OnFeatureCallBack callBack;

    public FeatureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeatureInfo item) {
        helper.setText(R.id.feature_name_tv, item.getName());
        helper.setImageResource(R.id.feature_icon_iv, item.getResourceId());
        //当前视图注册一个点击事件
        helper.getView(R.id.feature_icon_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCallBack must be called before any icon can be tapped, because callBack is
                // dereferenced without a null check.
                callBack.onItemClick(item);
            }
        });

    }

    public void setCallBack(OnFeatureCallBack callBack) {
        this.callBack = callBack;
    }
}
