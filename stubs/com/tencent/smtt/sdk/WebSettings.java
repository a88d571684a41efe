// Stand-in for the Tencent X5 (TBS) SDK: WebSettings, handed on to the platform WebView's settings.
package com.tencent.smtt.sdk;

/**
 * Settings the platform still has go to it; those it dropped (app cache, plugins, saved passwords, database path)
 * are kept here only.
 */
public class WebSettings {
    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;

    public enum LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS }

    public enum PluginState { ON, ON_DEMAND, OFF }

    private final android.webkit.WebSettings s;
    private LayoutAlgorithm layoutAlgorithm = LayoutAlgorithm.NARROW_COLUMNS;
    private PluginState pluginState = PluginState.OFF;
    private boolean savePassword;
    private String databasePath = "";

    WebSettings(android.webkit.WebSettings s) {
        this.s = s;
    }

    public void setJavaScriptEnabled(boolean b) { s.setJavaScriptEnabled(b); }
    public boolean getJavaScriptEnabled() { return s.getJavaScriptEnabled(); }
    public void setJavaScriptCanOpenWindowsAutomatically(boolean b) { s.setJavaScriptCanOpenWindowsAutomatically(b); }
    public boolean getJavaScriptCanOpenWindowsAutomatically() { return s.getJavaScriptCanOpenWindowsAutomatically(); }
    public void setAllowFileAccess(boolean b) { s.setAllowFileAccess(b); }
    public boolean getAllowFileAccess() { return s.getAllowFileAccess(); }
    public void setSupportZoom(boolean b) { s.setSupportZoom(b); }
    public void setBuiltInZoomControls(boolean b) { s.setBuiltInZoomControls(b); }
    public boolean getBuiltInZoomControls() { return s.getBuiltInZoomControls(); }
    public void setUseWideViewPort(boolean b) { s.setUseWideViewPort(b); }
    public boolean getUseWideViewPort() { return s.getUseWideViewPort(); }
    public void setSupportMultipleWindows(boolean b) { s.setSupportMultipleWindows(b); }
    public void setMixedContentMode(int mode) { s.setMixedContentMode(mode); }
    public int getMixedContentMode() { return s.getMixedContentMode(); }
    public void setLoadWithOverviewMode(boolean b) { s.setLoadWithOverviewMode(b); }
    public boolean getLoadWithOverviewMode() { return s.getLoadWithOverviewMode(); }
    public void setGeolocationEnabled(boolean b) { s.setGeolocationEnabled(b); }
    public void setSaveFormData(boolean b) { s.setSaveFormData(b); }
    public boolean getSaveFormData() { return s.getSaveFormData(); }
    public void setCacheMode(int mode) { s.setCacheMode(mode); }
    public int getCacheMode() { return s.getCacheMode(); }
    public void setDomStorageEnabled(boolean b) { s.setDomStorageEnabled(b); }
    public boolean getDomStorageEnabled() { return s.getDomStorageEnabled(); }

    public void setLayoutAlgorithm(LayoutAlgorithm a) {
        layoutAlgorithm = a;
        s.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(a.name()));
    }

    public LayoutAlgorithm getLayoutAlgorithm() { return layoutAlgorithm; }
    public void setPluginState(PluginState state) { pluginState = state; }
    public PluginState getPluginState() { return pluginState; }
    public void setSavePassword(boolean b) { savePassword = b; }
    public boolean getSavePassword() { return savePassword; }
    public void setDatabasePath(String path) { databasePath = path; }
    public String getDatabasePath() { return databasePath; }
    public void setGeolocationDatabasePath(String path) { }
    public void setAppCacheEnabled(boolean b) { }
    public void setAppCacheMaxSize(long size) { }
    public void setAppCachePath(String path) { }
}
