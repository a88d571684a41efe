package com.zenrelio.wisdomchat.base.adapter.enums;

/**
 * 编辑群成员的方式,作为页面参数传递
 */
public enum GroupEditType {
    // 建群
    CREATE("create"),
    // 拉人进群
    ADD("add"),
    // 踢人
    KICK("kick");

    private String type;

    private GroupEditType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
