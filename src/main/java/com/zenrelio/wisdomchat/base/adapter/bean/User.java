package com.zenrelio.wisdomchat.base.adapter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;

/**
 * IM 用户:id 为 areaId 与 numId 拼成的用户 id。登录后作为会话用户保存在 SessionManager 中。
 */
public class User implements Parcelable {

    private String id;
    private String username;
    private String name;
    private int areaId;
    private int numId;
    private String avatar;

    public User() {
    }

    public User(String id, int areaId, int numId, String name, String avatar) {
        this.id = id;
        this.areaId = areaId;
        this.numId = numId;
        this.name = name;
        this.avatar = avatar;
    }

    public User(int areaId, int numId, String name) {
        this(IDUtils.getUserIdByAreaAndNum(areaId, numId), areaId, numId, name, null);
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getareaId() {
        return areaId;
    }

    public void setareaId(int areaId) {
        this.areaId = areaId;
    }

    public int getnumId() {
        return numId;
    }

    public void setnumId(int numId) {
        this.numId = numId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(name);
        dest.writeInt(areaId);
        dest.writeInt(numId);
        dest.writeString(avatar);
    }

    protected User(Parcel in) {
        id = in.readString();
        username = in.readString();
        name = in.readString();
        areaId = in.readInt();
        numId = in.readInt();
        avatar = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
