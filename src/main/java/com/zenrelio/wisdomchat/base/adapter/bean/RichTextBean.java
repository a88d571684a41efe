/*
 * Pairs an integer type with a CardModel so it can travel as JSON through Gson or between Android
 * components as a Parcelable. The two paths are independent: Gson uses the public no-argument
 * constructor and the field names, while the Parcel path writes and reads the fields by position.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class RichTextBean implements Parcelable {

    private int type;
    private CardModel content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CardModel getContent() {
        return content;
    }

    public RichTextBean(int type, CardModel content) {
        this.type = type;
        this.content = content;
    }

    public void setContent(CardModel content) {
        this.content = content;
    }

    public static RichTextBean fromJson(String json) {
        return new Gson().fromJson(json, RichTextBean.class);
    }

    public String toJson() {
        return new Gson().toJson(this, RichTextBean.class);
    }

    @Override
    public String toString() {
        return "RichTextBean{" +
                "type=" + type +
                ", content='" + content + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here, type and then content, must match the read order in the Parcel constructor,
     * or each field is read from the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeParcelable(this.content, flags);
    }

    public RichTextBean() {
    }

    protected RichTextBean(Parcel in) {
        this.type = in.readInt();
        // CardModel's class loader lets the Parcel resolve that class while unmarshalling. Content
        // comes back null if it was written as null.
        this.content = in.readParcelable(CardModel.class.getClassLoader());
    }

    /**
     * This field is static, so Gson skips it when building JSON.
     */
    public static final Parcelable.Creator<RichTextBean> CREATOR = new Parcelable.Creator<RichTextBean>() {
        @Override
        public RichTextBean createFromParcel(Parcel source) {
            return new RichTextBean(source);
        }

        @Override
        public RichTextBean[] newArray(int size) {
            return new RichTextBean[size];
        }
    };
}
