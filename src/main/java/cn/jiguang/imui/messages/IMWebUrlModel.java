package cn.jiguang.imui.messages;

/**
 * The link shown by a web url message: {"title": ..., "content": ..., "linkurl": ...}.
 */
public class IMWebUrlModel {
    private String title;
    private String description;
    private String webUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
