/*
 * View contract for the square screen, adding nothing to IBaseView.
 */
package com.example.webmoudle.web.ui.square

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface ISquareView : IBaseView {

}
