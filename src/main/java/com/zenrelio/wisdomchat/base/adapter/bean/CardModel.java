package com.zenrelio.wisdomchat.base.adapter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 卡片消息内容(如个人名片):标题、说明、图标、点击跳转地址和卡片来源
 */
public class CardModel implements Parcelable {

    private String title;
    private String desc;
    private String icon;
    private String url;
    private String source;

    public CardModel(String title, String desc, String icon, String url, String source) {
        this.title = title;
        this.desc = desc;
        this.icon = icon;
        this.url = url;
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getSource() {
        return source;
    }

    @Override
    public String toString() {
        return "CardModel{" +
                "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", icon='" + icon + '\'' +
                ", url='" + url + '\'' +
                ", source='" + source + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.icon);
        dest.writeString(this.url);
        dest.writeString(this.source);
    }

    protected CardModel(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.icon = in.readString();
        this.url = in.readString();
        this.source = in.readString();
    }

    public static final Creator<CardModel> CREATOR = new Creator<CardModel>() {
        @Override
        public CardModel createFromParcel(Parcel source) {
            return new CardModel(source);
        }

        @Override
        public CardModel[] newArray(int size) {
            return new CardModel[size];
        }
    };
}
