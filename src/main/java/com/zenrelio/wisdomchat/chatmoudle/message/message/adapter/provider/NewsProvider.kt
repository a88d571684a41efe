package com.zenrelio.wisdomchat.chatmoudle.message.message.adapter.provider

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zenrelio.wisdomchat.base.adapter.bean.RoomUiModel
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.chatmoudle.message.message.MessageConstant
import com.zenrelio.wisdomchat.chatmoudle.message.message.adapter.NewsAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R
import com.example.messagemoudle.utils.IntentUtils
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader

/**
 * 消息页底部: 广告轮播和资讯列表; 点广告或资讯打开它的链接
 */
class NewsProvider : BaseItemProvider<RoomUiModel>() {
    override val itemViewType = MessageConstant.MESSAGE_NEWS
    override val layoutId = R.layout.item_message_news

    override fun convert(helper: BaseViewHolder, item: RoomUiModel) {
        val ads = item.adRes?.value ?: emptyList()
        val banner = helper.getView<Banner>(R.id.banner)
        banner.visibility = if (ads.isEmpty()) View.GONE else View.VISIBLE
        if (ads.isNotEmpty()) {
            // 5 * 1000 = 5000 ms between banner slides.
            banner.setDelayTime(5 * 1000)
            banner.setImageLoader(object : ImageLoader() {
                override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                    GlideUtils.loadImageView(context, path, imageView)
                }
            })
            banner.setImages(ads.map { it.img_url })
            banner.setOnBannerListener { position -> openLink(ads[position].link_url) }
            banner.start()
        }
        val news = item.newsRes?.value ?: emptyList()
        helper.setGone(R.id.news_title_tv, news.isEmpty())
        val newsRv = helper.getView<RecyclerView>(R.id.news_rv)
        val newsAdapter = NewsAdapter(R.layout.item_news)
        newsAdapter.setOnItemClickListener { _, _, position -> openLink(news[position].url) }
        newsRv.layoutManager = LayoutManager.getLinearVerManager(context)
        newsRv.adapter = newsAdapter
        newsAdapter.setNewInstance(news.toMutableList())
    }

    private fun openLink(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            IntentUtils.getInstance().toWebActivity("flag_web", url)
        }
    }
}
