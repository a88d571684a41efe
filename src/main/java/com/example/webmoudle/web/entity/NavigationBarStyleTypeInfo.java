/*
 * Carries a single navigation style name as a string, with a getter and setter and no validation.
 */
package com.example.webmoudle.web.entity;

public class NavigationBarStyleTypeInfo {
    private String navigationStyle;

    public String getNavigationStyle() {
        return navigationStyle;
    }

    public void setNavigationStyle(String navigationStyle) {
        this.navigationStyle = navigationStyle;
    }
}
