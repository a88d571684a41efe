package com.zenrelio.wisdomchat.chatmoudle.message.views.model;

/**
 * 输入面板的功能项: 名称, 图标和标识(tag, 见 InputFeatureView.FEATURE_*)
 */
public class FeatureInfo {
    private String name;
    private int resourceId;
    private String tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
