/*
 * Group record holding the id, member count, name, type, special flag, announcement, photo,
 * message expiry in seconds, and a pinyin form of the name.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils;

public class GroupInfo {
    public Integer groupid;
    public Integer playernum;
    public String groupname;
    public String groupnamePinyin;
    public Integer groupType;
    public Integer special;
    public String groupAnnounce;
    public String groupPhoto;
    public int msg_expire_sec;

    public GroupInfo() {
    }

    public GroupInfo(Integer groupid, Integer playernum, String groupname,Integer groupType,Integer special,String groupAnnounce,String groupPhoto,int msg_expire_sec) {
        this.groupid = groupid;
        this.playernum = playernum;
        this.groupname = groupname;
        // The pinyin is computed once, here, from groupname. Changing groupname later, or filling
        // fields after the no-argument constructor, leaves groupnamePinyin unchanged or null.
        this.groupnamePinyin = PinyinUtils.bfGetPinyinWithSplit(groupname);
        this.groupType=groupType;
        this.special = special;
        this.groupAnnounce = groupAnnounce;
        this.groupPhoto= groupPhoto;
        this.msg_expire_sec = msg_expire_sec;
    }

    @Override
    public String toString() {
        // Shows only the first four fields, each in quotes even when numeric.
        return "GroupInfo{" +
                "groupid='" + groupid + '\'' +
                ", playernum='" + playernum + '\'' +
                ", groupname='" + groupname + '\'' +
                ", groupnamePinyin='" + groupnamePinyin + '\'' +
                '}';
    }
}
