package chat.rocket.android.event;

/**
 * Download progress (0-100) of an image.
 */
public class ImageLoadEvent {
    private int progress;
    private String url;

    public ImageLoadEvent(int progress, String url) {
        this.progress = progress;
        this.url = url;
    }

    public int getProgress() {
        return progress;
    }

    public String getUrl() {
        return url;
    }
}
