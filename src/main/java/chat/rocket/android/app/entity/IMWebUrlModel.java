package chat.rocket.android.app.entity;

/**
 * A link message: its title and address.
 */
public class IMWebUrlModel {
    private String title;
    private String linkurl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }
}
