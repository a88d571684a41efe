/*
 * Draws the entries of the nested head grid with only the title and image-text providers, so a
 * TOP_HEAD item cannot be drawn inside this grid.
 */
package com.example.workmoudle.work.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.example.workmoudle.work.bean.MultiWorkItem
import com.example.workmoudle.work.provider.ImgTextProvider
import com.example.workmoudle.work.provider.TitleProvider

class WorkHeadAdapter : BaseProviderMultiAdapter<MultiWorkItem> {
    constructor() : super() {
        addItemProvider(TitleProvider())
        addItemProvider(ImgTextProvider())
    }

    override fun getItemType(data: List<MultiWorkItem>, position: Int): Int {
        // Any other type maps to -1, which has no registered provider.
        return when (data[position].itemType) {
            MultiWorkItem.TEXT -> MultiWorkItem.TEXT
            MultiWorkItem.IMG_TEXT -> MultiWorkItem.IMG_TEXT
            else -> -1
        }
    }
}
