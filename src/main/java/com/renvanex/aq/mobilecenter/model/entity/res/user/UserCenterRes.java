package com.renvanex.aq.mobilecenter.model.entity.res.user;

/**
 * One entry of the "me" page: appType "web" opens url in the web page, "app" an in-app screen.
 */
public class UserCenterRes {
    private String name;
    private String icon;
    private String url;
    private String appType;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getAppType() {
        return appType;
    }
}
