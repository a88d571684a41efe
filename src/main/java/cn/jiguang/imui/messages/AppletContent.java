package cn.jiguang.imui.messages;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * The content of an applet message (type 11): {"title", "info", "icon", "url"}.
 */
public class AppletContent {
    private String title;
    private String info;
    private String icon;
    private String url;

    /**
     * Unparseable or empty content gives an empty AppletContent, never null.
     */
    public static AppletContent fromJson(String json) {
        try {
            AppletContent content = new Gson().fromJson(json, AppletContent.class);
            return content == null ? new AppletContent() : content;
        } catch (JsonSyntaxException e) {
            return new AppletContent();
        }
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
