/*
 * Contact-style record for a helper entry: nickname, type, user and num ids, avatar, company name
 * and area id, all kept as strings, plus a pinyin form of the nickname.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils;

public class Helper {
    public String nickname;
    public String type;
    public String userid;
    public String numid;
    public String avatar;
    public String company_name;
    public String areaid;
    public String nicknamePinyin;


    public Helper() {
    }

    public Helper(String nickname, String type, String userid, String numid, String avatar, String company_name,String areaid) {
        this.nickname = nickname;
        this.type = type;
        this.userid = userid;
        this.numid = numid;
        this.avatar = avatar;
        this.company_name = company_name;
        this.areaid = areaid;
        // Computed from nickname only at construction. A later nickname write leaves
        // nicknamePinyin stale, and the no-argument constructor leaves it null.
        this.nicknamePinyin = PinyinUtils.bfGetPinyinWithSplit(nickname);
    }

    @Override
    public String toString() {
        // Lists every field and prints avatar without quotes.
        return "Helper{" +
                ", nickname='" + nickname + '\'' +
                ", type='" + type + '\'' +
                ", userid='" + userid + '\'' +
                ", numid='" + numid + '\'' +
                ", avatar=" + avatar +
                ", company_name='" + company_name + '\'' +
                ", areaid='" + areaid + '\'' +
                ", nicknamePinyin='" + nicknamePinyin + '\'' +
                '}';
    }
}
