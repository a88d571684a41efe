/*
 * Shows a mixed list of MultiWorkItem rows, each drawn by one of three providers picked by
 * itemType; the TOP_HEAD provider gets the passed WorkHeadAdapter and shows it as a nested grid
 * inside its row.
 */
package com.example.workmoudle.work.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.example.workmoudle.work.bean.MultiWorkItem
import com.example.workmoudle.work.provider.HeadProvider
import com.example.workmoudle.work.provider.ImgTextProvider
import com.example.workmoudle.work.provider.TitleProvider

class WorkFunAdapter(headAdapter: WorkHeadAdapter) :
    BaseProviderMultiAdapter<MultiWorkItem>() {
    init {
        addItemProvider(TitleProvider())
        addItemProvider(ImgTextProvider())
        addItemProvider(HeadProvider(headAdapter))
    }

    override fun getItemType(data: List<MultiWorkItem>, position: Int): Int {
        // Types other than the three registered ones map to -1, which has no provider added for
        // it.
        return when (data[position].itemType) {
            MultiWorkItem.TEXT -> MultiWorkItem.TEXT
            MultiWorkItem.IMG_TEXT -> MultiWorkItem.IMG_TEXT
            MultiWorkItem.TOP_HEAD -> MultiWorkItem.TOP_HEAD
            else -> -1
        }
    }
}
