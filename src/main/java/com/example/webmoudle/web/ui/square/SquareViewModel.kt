/*
 * View model typed over the square view contract and the generic WebModel; initModel assigns
 * nothing.
 */
package com.example.webmoudle.web.ui.square

import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.example.webmoudle.web.viewmodel.WebModel

class SquareViewModel : BaseViewModel<ISquareView, WebModel<*>>() {
    override fun initModel() {
    }
}
