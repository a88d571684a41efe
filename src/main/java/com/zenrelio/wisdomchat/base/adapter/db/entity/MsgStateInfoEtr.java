package com.zenrelio.wisdomchat.base.adapter.db.entity;

import java.util.List;

/**
 * 同一类消息状态(点赞、表情回应等)合并后的显示项
 */
public class MsgStateInfoEtr {

    public int type;
    public int subtype;
    public String customType;
    public String iconName;
    public String iconUrl;
    public List<MsgStateInfo> infos;

    public MsgStateInfoEtr(int type, int subtype, String customType, String iconName, String iconUrl, List<MsgStateInfo> infos) {
        this.type = type;
        this.subtype = subtype;
        this.customType = customType;
        this.iconName = iconName;
        this.iconUrl = iconUrl;
        this.infos = infos;
    }

    public int getType() {
        return type;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<MsgStateInfo> getInfos() {
        return infos;
    }
}
