/*
 * Wraps any payload with the view-type code a multi-type adapter uses to choose a row layout. The
 * payload's class must match that code, because the adapter casts it. Letters, name and the
 * suspension flag are stored for callers, but MultiColleagueNewAdapter.convert reads none of them.
 */
package com.renvanex.aq.mobilecenter.view.adapter.colleague;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiColleagueNewItem<T> implements MultiItemEntity {

    /**
     * Codes must stay distinct, since each is registered once as a layout key in
     * MultiColleagueNewAdapter.
     */
    public static final int DEPARTMENT = 1;// 部门
    public static final int TEXT = 2;//部门字母
    public static final int EMPLOYEE = 3;//员工
    public static final int TEXT_DIV = 4;//搜索框

    public static final int IM_MYGROUPS = 5;//我的组
    public static final int IM_MYDEPARTMENT = 6;//我的部门
    public static final int IM_MYHELPER = 7;//我的人事

    private String letters;
    private String name;

    private int itemType;
    /**
     * Stays true unless the three-argument constructor or the setter changes it.
     */
    private boolean isShowSuspension = true;

    private T t;

    public MultiColleagueNewItem(int itemType, T t) {
        this.itemType = itemType;
        this.t = t;
    }

    public MultiColleagueNewItem(int itemType, T t, boolean isShowSuspension) {
        this.itemType = itemType;
        this.t = t;
        this.isShowSuspension = isShowSuspension;
    }

    public T getData() {
        return t;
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
