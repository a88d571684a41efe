/*
 * Recycler adapter for the contacts list. It picks a row layout from each item's type, using the
 * search, employee and group providers registered at construction.
 */
package com.zenrelio.wisdomchat.contractmoudle.contract.adapter

import com.zenrelio.wisdomchat.base.adapter.bean.MultiColleagueNewItem
import com.zenrelio.wisdomchat.contractmoudle.contract.adapter.provider.EmployeeProvider
import com.zenrelio.wisdomchat.contractmoudle.contract.adapter.provider.GroupProvider
import com.zenrelio.wisdomchat.contractmoudle.contract.adapter.provider.SearchProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * @ClassName ConstractAllAdapter
 */
class ConstractAllAdapter : BaseProviderMultiAdapter<MultiColleagueNewItem<*>>() {
    init {
        addItemProvider(SearchProvider())
        addItemProvider(EmployeeProvider())
        addItemProvider(GroupProvider())
    }

    override fun getItemType(
        data: List<MultiColleagueNewItem<*>>,
        position: Int
    ): Int {
        // Known types map to themselves, so each one matches its provider's itemViewType; any
        // other type yields -1, which no provider here handles. The department and assistant
        // entries share IM_MYGROUPS, so GroupProvider draws them too.
        val itemType = data[position].itemType
        return when (itemType) {
            MultiColleagueNewItem.EMPLOYEE -> MultiColleagueNewItem.EMPLOYEE
            MultiColleagueNewItem.SEARCH -> MultiColleagueNewItem.SEARCH
            MultiColleagueNewItem.IM_MYGROUPS -> MultiColleagueNewItem.IM_MYGROUPS
            else -> -1
        }
    }
}
