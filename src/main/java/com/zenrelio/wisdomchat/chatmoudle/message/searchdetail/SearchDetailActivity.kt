package com.zenrelio.wisdomchat.chatmoudle.message.searchdetail

import androidx.lifecycle.ViewModelProviders
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivitySearchDetailBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.IntentUtils

class SearchDetailActivity : BaseActivity<ActivitySearchDetailBinding, SearchDetailViewModel>() {
    /**
     * Read in initView from the launching intent's IntentUtils.TYPE extra, where
     * IntentUtils.toActivity puts it. Empty when absent, so initAllData matches no search type.
     */
    var searchType = ""


    override fun getViewModel(): SearchDetailViewModel {
        return ViewModelProviders.of(this).get(SearchDetailViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_detail
    }

    override fun initView() {
        // The model must exist before initAllData, which calls into it.
        viewModel.initModel()
        searchType = intent.getStringExtra(IntentUtils.TYPE) ?: ""
        viewModel.initAllData(searchType)
    }
}
