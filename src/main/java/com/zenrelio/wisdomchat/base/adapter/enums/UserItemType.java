package com.zenrelio.wisdomchat.base.adapter.enums;

/**
 * 群成员宫格里的操作格,名字与 GroupInfoBean.name 比较
 */
public enum UserItemType {
    // 添加成员
    ADD("add"),
    // 移除成员
    PLUS("plus");

    private String type;

    private UserItemType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
