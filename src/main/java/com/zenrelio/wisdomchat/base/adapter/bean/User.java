package com.zenrelio.wisdomchat.base.adapter.bean;

import java.io.Serializable;

/**
 * IM 用户:id 为 areaId 与 numId 拼成的用户 id。登录后作为会话用户保存在 SessionManager 中。
 */
public class User implements Serializable {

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

    public String getId() {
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
}
