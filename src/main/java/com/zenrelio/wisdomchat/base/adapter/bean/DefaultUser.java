package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 消息发送人的显示信息
 */
public class DefaultUser implements IUser {

    private String id;
    private String displayName;
    private String avatar;
    //头像之外的附加信息
    private String extra;

    public DefaultUser(String id, String displayName, String avatar, String extra) {
        this.id = id;
        this.displayName = displayName;
        this.avatar = avatar;
        this.extra = extra;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String getAvatarFilePath() {
        return avatar;
    }

    @Override
    public void setAvatar(String avatarUrl) {
        this.avatar = avatarUrl;
    }
}
