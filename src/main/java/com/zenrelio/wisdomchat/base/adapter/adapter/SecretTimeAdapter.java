/*
 * Shows a list of strings as tappable rows, with each row's tv_time text set to its string, and a
 * tap passes that same string to the callback given through setCallBack.
 */
package com.zenrelio.wisdomchat.base.adapter.adapter;

import android.view.View;
import android.widget.TextView;

import com.zenrelio.wisdomchat.base.adapter.inter.CommonStringCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.basemoudle.R;

import java.util.List;

public class SecretTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Read only when a row is tapped, so setCallBack must run before the first tap or the click
     * throws a NullPointerException.
     */
    private CommonStringCallBack callBack;

    public SecretTimeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        TextView textView = (TextView) helper.getView(R.id.tv_time);
        textView.setText(item);
        // A new listener is made on each bind, so a recycled view reports the string of the row it
        // now shows, not an earlier one.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClickCallBack(item);
            }
        });
    }

    public void setCallBack(CommonStringCallBack callBack) {
        this.callBack = callBack;
    }
}
