/*
 * View callback through which the person-card screen receives its friend list, already wrapped as
 * SortModel entries.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.card

import com.zenrelio.wisdomchat.base.adapter.bean.SortModel
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface ISharePersonCardView : IBaseView {
     fun getListSuccess(list: List<SortModel<IMMyFriendsRes.ValueBean>>)
}
