package com.zenrelio.wisdomchat.base.adapter.db.entity;

/**
 * 我的/关于页面的菜单项(user_center_item 表)
 */
public class UserCenterItem {

    public int _id;
    public String url;
    public String icon;
    public String name;
    //web: 网页  app: 本地功能
    public String app_type;
    public int index;
    public int type;

    public UserCenterItem() {
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
