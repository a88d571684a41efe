package com.zenrelio.wisdomchat.chatmoudle.message.searchdetail

import androidx.lifecycle.ViewModelProviders
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivitySearchDetailBinding
import com.example.messagemoudle.base.BaseActivity

class SearchDetailActivity : BaseActivity<ActivitySearchDetailBinding, SearchDetailViewModel>() {
    /**
     * Empty by default, so initAllData matches no search type unless this is set before initView
     * runs.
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
        viewModel.initAllData(searchType)
    }
}
