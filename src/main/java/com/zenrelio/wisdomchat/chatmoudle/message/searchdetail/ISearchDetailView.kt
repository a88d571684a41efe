/*
 * View contract for the search detail screen, adding nothing beyond IBaseView.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.searchdetail

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface ISearchDetailView :IBaseView {

}
