package com.renvanex.aq.mobilecenter.view.adapter.work;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.workmoudle.work.bean.MultiWorkItem;
import com.renvanex.aq.mobilecenter.R;

import java.util.List;

/**
 * The user's own apps in edit mode. A long press on an app starts dragging it.
 */
public class MultiWorkAppAdapter extends BaseMultiItemQuickAdapter<MultiWorkItem, BaseViewHolder> {
    private OnMultiLongClickListener mListener;

    public interface OnMultiLongClickListener {
        void onLongClick(BaseViewHolder baseViewHolder);
    }

    public MultiWorkAppAdapter(List<MultiWorkItem> data) {
        super(data);
        addItemType(MultiWorkItem.TEXT, R.layout.adapter_work_title_old);
        addItemType(MultiWorkItem.IMG_TEXT, R.layout.adapter_work_app_old);
    }

    public void setListener(OnMultiLongClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiWorkItem item) {
        MultiWorkAdapter.bind(helper, item);
        if (item.getItemType() == MultiWorkItem.IMG_TEXT) {
            helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mListener != null) {
                        mListener.onLongClick(helper);
                    }
                    return true;
                }
            });
        }
    }
}
