/*
 * Wraps an arbitrary data object with an item type, so a BaseRecyclerViewAdapterHelper multi-type
 * adapter can pick a layout through getItemType. It also carries a letters string, a name and a
 * show-suspension flag for each row.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiColleagueNewItem<T> implements MultiItemEntity {

    /**
     * The item type is one of these five codes. It is passed in at construction and cannot change
     * afterwards, since there is no setter.
     */
    public static final int DEPARTMENT = 1;
    public static final int TEXT = 2;
    public static final int EMPLOYEE = 3;
    public static final int SEARCH = 4;
    public static final int IM_MYGROUPS= 5;

    /**
     * letters and name start null and are filled only through their setters.
     */
    private String letters;
    private String name;

    private int itemType;
    private T data;

    /**
     * Defaults to true, so only the three-argument constructor or setShowSuspension can turn it
     * off.
     */
    private boolean isShowSuspension = true;

    public MultiColleagueNewItem(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }

    public MultiColleagueNewItem(int itemType, T data, boolean isShowSuspension) {
        this.itemType = itemType;
        this.data = data;
        this.isShowSuspension = isShowSuspension;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isShowSuspension() {
        return isShowSuspension;
    }

    public void setShowSuspension(boolean showSuspension) {
        isShowSuspension = showSuspension;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
