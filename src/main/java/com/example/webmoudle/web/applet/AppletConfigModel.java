/*
 * Holds the settings for an embedded page's address, bars and main area as plain string fields,
 * and renders them either as JSON through Gson or as a one-line text form. Even yes/no options
 * such as the toolbar and drag flags are kept as strings, and nothing here checks their values.
 */
package com.example.webmoudle.web.applet;

import com.google.gson.Gson;

/**
 * 小程序参数配置
 */
public class AppletConfigModel {
    private String url;
    /**
     * Gson takes JSON keys from field names, so this capitalised name is the key written by
     * toJsonString; renaming a field changes the output.
     */
    private String MainAreaStyle;
    private String StatusBarColor; // 状态栏颜色
    private String IsShowToolBar; // 是否显示标题栏
    private String ToolBarBackgroundColor; // 标题栏背景色
    private String ToolBarTitleColor;
    private String ToolBarTitle; // 标题
    private String IsMainAreaCanDrag; // 是否可拖动

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMainAreaStyle() {
        return MainAreaStyle;
    }

    public void setMainAreaStyle(String mainAreaStyle) {
        MainAreaStyle = mainAreaStyle;
    }

    public String getStatusBarColor() {
        return StatusBarColor;
    }

    public void setStatusBarColor(String statusBarColor) {
        StatusBarColor = statusBarColor;
    }

    public String getIsShowToolBar() {
        return IsShowToolBar;
    }

    public void setIsShowToolBar(String isShowToolBar) {
        IsShowToolBar = isShowToolBar;
    }

    public String getToolBarBackgroundColor() {
        return ToolBarBackgroundColor;
    }

    public void setToolBarBackgroundColor(String toolBarBackgroundColor) {
        ToolBarBackgroundColor = toolBarBackgroundColor;
    }

    public String getToolBarTitleColor() {
        return ToolBarTitleColor;
    }

    public void setToolBarTitleColor(String toolBarTitleColor) {
        ToolBarTitleColor = toolBarTitleColor;
    }

    public String getToolBarTitle() {
        return ToolBarTitle;
    }

    public void setToolBarTitle(String toolBarTitle) {
        ToolBarTitle = toolBarTitle;
    }

    public String getIsMainAreaCanDrag() {
        return IsMainAreaCanDrag;
    }

    public void setIsMainAreaCanDrag(String isMainAreaCanDrag) {
        IsMainAreaCanDrag = isMainAreaCanDrag;
    }

    @Override
    public String toString() {
        // Unset fields appear as the text null inside the quotes, for example url='null', unlike
        // the JSON form.
        return "AppletConfigModel{" +
                "url='" + url + '\'' +
                ", MainAreaStyle='" + MainAreaStyle + '\'' +
                ", StatusBarColor='" + StatusBarColor + '\'' +
                ", IsShowToolBar='" + IsShowToolBar + '\'' +
                ", ToolBarBackgroundColor='" + ToolBarBackgroundColor + '\'' +
                ", ToolBarTitleColor='" + ToolBarTitleColor + '\'' +
                ", ToolBarTitle='" + ToolBarTitle + '\'' +
                ", IsMainAreaCanDrag='" + IsMainAreaCanDrag + '\'' +
                '}';
    }

    public String toJsonString(){
        // A fresh default Gson is built on each call; with default settings it skips null fields,
        // so a model with only url set yields just that one key.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
