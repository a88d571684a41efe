/*
 * initModel creates the model, and getData hands the model's rows straight to the attached view's
 * initData.
 */
package com.example.minemoudle.about

import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel

class AboutViewModel : BaseViewModel<IAboutView, AboutModel<*>>() {
    override fun initModel() {
        model = AboutModel<Any?>()
    }

    fun getData() {
        attachView.initData(model!!.aboutData)
    }
}
