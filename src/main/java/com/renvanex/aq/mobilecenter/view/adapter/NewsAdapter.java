/*
 * Fills each news row from a NewsRes.ValueBean. Title, summary and creation time go into three
 * text views, and the logo URL is loaded into the image view; the initial list passed in may be
 * null.
 */
package com.renvanex.aq.mobilecenter.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.model.entity.res.main.NewsRes;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsRes.ValueBean, BaseViewHolder> {
    public NewsAdapter(int layoutId, @Nullable List<NewsRes.ValueBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsRes.ValueBean item) {
        helper.setText(R.id.adapter_main_news_title, item.getTitle());
        helper.setText(R.id.adapter_main_news_content, item.getSummary());
        ImageView iv = helper.getView(R.id.adapter_main_news_img);
        GlideUtils.loadImageView(mContext, item.getLogo(), iv);
        // created_at is shown exactly as received, with no parsing or formatting.
        helper.setText(R.id.adapter_main_news_time, item.getCreated_at());
    }
}
