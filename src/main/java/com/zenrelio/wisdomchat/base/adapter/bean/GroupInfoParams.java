package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 网页获取群列表:type 为 1 时不含特殊群,否则不含密聊群
 */
public class GroupInfoParams {

    private Integer type;

    public Integer getType() {
        return type;
    }
}
