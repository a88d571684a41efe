/*
 * Pairs a payload of any type with an item type, which BaseQuickAdapter's MultiItemEntity reads
 * through getItemType. The four constants 1 to 4 name the allowed types.
 */
package com.zenrelio.wisdomchat.contractmoudle.department.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiMyDepartmentItem<T> implements MultiItemEntity {

    public static final int DEPARTMENT_PARENT = 1;
    public static final int DEPARTMENT_CHILD = 2;
    public static final int DEPARTMENT_MEMBER = 3;
    public static final int MY_HELPER = 4;

    /**
     * The constructor does not check the value against the constants, so any int is accepted.
     */
    private int itemType;

    private T data;

    public MultiMyDepartmentItem(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
