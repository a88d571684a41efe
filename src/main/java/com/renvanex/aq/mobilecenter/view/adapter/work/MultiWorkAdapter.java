package com.renvanex.aq.mobilecenter.view.adapter.work;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.workmoudle.work.bean.MultiWorkItem;
import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;

import java.util.List;

/**
 * The app catalogue of the work tab: a title row per category, then its apps four to a row.
 */
public class MultiWorkAdapter extends BaseMultiItemQuickAdapter<MultiWorkItem, BaseViewHolder> {

    public MultiWorkAdapter(List<MultiWorkItem> data) {
        super(data);
        addItemType(MultiWorkItem.TEXT, R.layout.adapter_work_title_old);
        addItemType(MultiWorkItem.IMG_TEXT, R.layout.adapter_work_app_old);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiWorkItem item) {
        bind(helper, item);
    }

    /**
     * Fills one row; shared with MultiWorkAppAdapter. In edit mode an app shows its add or remove
     * mark, which is a child click target.
     */
    static void bind(BaseViewHolder helper, MultiWorkItem item) {
        MultiWorkItem.WorkItem workItem = item.getWorkItem();
        helper.setText(R.id.adapter_work_text, workItem.getName());
        if (item.getItemType() == MultiWorkItem.IMG_TEXT) {
            GlideUtils.loadImageView(helper.itemView.getContext(), workItem.getImgPath(), (ImageView) helper.getView(R.id.adapter_work_img));
            helper.setImageResource(R.id.adapter_work_myapp_add, workItem.getImgRes());
            helper.setVisible(R.id.adapter_work_myapp_add, workItem.getImgVisible());
            helper.addOnClickListener(R.id.adapter_work_app_rl, R.id.adapter_work_myapp_add);
        }
    }
}
