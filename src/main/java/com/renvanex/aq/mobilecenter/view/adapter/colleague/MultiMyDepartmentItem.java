/*
 * Pairs a payload with one of four view-type codes. MultiMyDepartmentAdapter registers a layout
 * for each code and casts the payload by it, so the code and the payload must agree.
 */
package com.renvanex.aq.mobilecenter.view.adapter.colleague;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiMyDepartmentItem<T> implements MultiItemEntity {

    public static final int DEPARTMENT_PARENT = 1;// 父部门
    public static final int DEPARTMENT_CHILD = 2;// 子部门
    public static final int DEPARTMENT_MEMBER = 3;//部门成员
    public static final int MY_HELPER = 4;//我的人事

    private int itemType;
    private T t;

    public MultiMyDepartmentItem(int itemType, T t) {
        this.itemType = itemType;
        this.t = t;
    }

    public T getData() {
        return t;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
