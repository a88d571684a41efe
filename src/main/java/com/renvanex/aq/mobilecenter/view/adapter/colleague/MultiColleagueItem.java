package com.renvanex.aq.mobilecenter.view.adapter.colleague;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the old colleague list; itemType picks the row kind (department, colleague, divider,
 * friends, groups) and data holds what the row shows.
 */
public class MultiColleagueItem<T> implements MultiItemEntity {
    private final int itemType;
    private final T data;

    public MultiColleagueItem(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public T getData() {
        return data;
    }
}
