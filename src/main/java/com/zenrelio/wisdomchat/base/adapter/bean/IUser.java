/*
 * Contract for a displayable user: a fixed id, plus a name and an avatar that implementations can
 * update.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 用户实体
 */
public interface IUser {
    String getId();

    String getDisplayName();

    void setDisplayName(String displayName);

    String getAvatarFilePath();

    void setAvatar(String avatarUrl);
}
