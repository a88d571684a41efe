package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 富文本卡片上的按钮
 */
public class RichButton {

    private String title;
    private String actionUrl;
    private String style;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
