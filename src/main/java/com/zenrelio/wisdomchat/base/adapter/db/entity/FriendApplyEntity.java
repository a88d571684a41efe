/*
 * Record of one friend application: the applicant's id and name, the stated reason, and two int
 * flags, isShow and isHandle, which stay 0 unless the full constructor sets them.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

public class FriendApplyEntity {
    public String friendId;
    public String friendName;
    public String reason;
    public int isShow;
    public int isHandle;

    public FriendApplyEntity(){}

    public FriendApplyEntity(String friendId, String friendName, String reason, int isShow, int isHandle) {
        this.friendId = friendId;
        this.friendName = friendName;
        this.reason = reason;
        this.isShow = isShow;
        this.isHandle = isHandle;
    }
}
