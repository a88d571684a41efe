package com.renvanex.aq.mobilecenter.model.entity;

/**
 * One bottom tab as the server configures it: appType picks the tab (NaviTabEnum ordinal + 1),
 * index its place, name its title, icon/iconHover its two images, url its page.
 */
public class NaviTabEntity {
    private int appType;
    private int index;
    private String name;
    private String icon;
    private String iconHover;
    private String url;

    public int getAppType() {
        return appType;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconHover() {
        return iconHover;
    }

    public String getUrl() {
        return url;
    }
}
