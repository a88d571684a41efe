package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 消息扩展状态(statusExt 中的一项),字段与 MsgStateInfo 一一对应
 */
public class MsgState {

    private String uuid;
    private int type;
    private int subtype;
    private String customType;
    private String text;
    private String actionUrl;
    private String iconName;
    private String iconUrl;
    private int CRUD;
    private String params;

    public MsgState() {
    }

    public MsgState(String uuid, int type, int subtype, String customType, String text, String actionUrl, String iconName, String iconUrl, int CRUD, String params) {
        this.uuid = uuid;
        this.type = type;
        this.subtype = subtype;
        this.customType = customType;
        this.text = text;
        this.actionUrl = actionUrl;
        this.iconName = iconName;
        this.iconUrl = iconUrl;
        this.CRUD = CRUD;
        this.params = params;
    }

    public String getUuid() {
        return uuid;
    }

    public int getType() {
        return type;
    }

    public int getSubtype() {
        return subtype;
    }

    public String getCustomType() {
        return customType;
    }

    public String getText() {
        return text;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getCRUD() {
        return CRUD;
    }

    public String getParams() {
        return params;
    }
}
