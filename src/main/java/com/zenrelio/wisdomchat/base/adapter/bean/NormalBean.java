/*
 * Holds a rich-text object, an image string and a message id, and converts itself to and from JSON
 * with a new Gson instance on each call.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

public class NormalBean {
    private RichTextBean richText;
    /**
     * The field is uMId, but its accessors are named getUniqueMsgID and setUniqueMsgID. Gson uses
     * the field name, so the JSON key is "uMId".
     */
    private String uMId;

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

    private String image;

    public static NormalBean fromJson(String json){
        return new Gson().fromJson(json, NormalBean.class);
    }
    public String toJson(){
        return new Gson().toJson(this,NormalBean.class);
    }

    public RichTextBean getRichText() {
        return richText;
    }

    public void setRichText(RichTextBean richText) {
        this.richText = richText;
    }

    @Override
    public String toString() {
        // Prints richText and uMId only, and leaves image out.
        return "NormalBean{" +
                "richText=" + richText +
                ", uMId='" + uMId + '\'' +
                '}';
    }
}
