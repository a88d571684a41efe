/*
 * Holds one message body made of rich text, a unique message id and an image, and converts it to
 * and from JSON with Gson.
 */
package chat.rocket.android.app.entity;

import com.google.gson.Gson;

public class NormalBean {


    private RichTextBean richText;
    /**
     * Gson uses the field name uMId as the JSON key, so renaming this field changes the JSON
     * format even though getUniqueMsgID keeps working.
     */
    private String uMId;
    private String image;


    public String getUniqueMsgID() {
        return uMId;
    }

    public void setUniqueMsgID(String uniqueMsgID) {
        this.uMId = uniqueMsgID;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public RichTextBean getRichText() {
        return richText;
    }

    public void setRichText(RichTextBean richText) {
        this.richText = richText;
    }

    @Override
    public String toString() {
        return "NormalBean{" +
                "richText=" + richText +
                ", uMId='" + uMId + '\'' +
                '}';
    }

    public static NormalBean fromJson(String json) {
        return new Gson().fromJson(json, NormalBean.class);
    }

    public String toJson() {
        return new Gson().toJson(this, NormalBean.class);
    }

}
