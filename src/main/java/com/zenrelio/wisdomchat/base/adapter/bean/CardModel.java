package com.zenrelio.wisdomchat.base.adapter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 卡片消息内容(如个人名片):标题、说明、图片、点击跳转的路由和卡片类型说明;字段与富文本消息的 content 对应
 */
public class CardModel implements Parcelable {

    private String title;
    private String info;
    private String picUrl;
    private String route;
    private String msgInfo;

    public CardModel(String title, String info, String picUrl, String route, String msgInfo) {
        this.title = title;
        this.info = info;
        this.picUrl = picUrl;
        this.route = route;
        this.msgInfo = msgInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRoute() {
        return route;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    @Override
    public String toString() {
        return "CardModel{" +
                "title='" + title + '\'' +
                ", info='" + info + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", route='" + route + '\'' +
                ", msgInfo='" + msgInfo + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.info);
        dest.writeString(this.picUrl);
        dest.writeString(this.route);
        dest.writeString(this.msgInfo);
    }

    protected CardModel(Parcel in) {
        this.title = in.readString();
        this.info = in.readString();
        this.picUrl = in.readString();
        this.route = in.readString();
        this.msgInfo = in.readString();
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
