/*
 * Holds one message's state record in public fields, with an empty constructor and one that fills
 * all eleven fields in parameter order. Identity rests only on uuid and uMId, so hash sets and
 * maps treat two records with those two values equal as the same record, whatever their text,
 * type, icons or params.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

import java.util.Objects;

public class MsgStateInfo {
    public String uMId;
    public String uuid;
    public int type;
    public int subtype;
    public String customType;
    public String text;
    public String actionUrl;
    public String iconName;
    public String iconUrl;
    public int CRUD;
    public String params;

    public MsgStateInfo() {
    }

    public MsgStateInfo(String uMId, String uuid, int type, int subtype, String customType, String text, String actionUrl, String iconName, String iconUrl, int CRUD, String params) {
        this.uMId = uMId;
        this.uuid = uuid;
        this.type = type;
        this.subtype = subtype;
        this.customType = customType;
        this.text = text;
        this.actionUrl = actionUrl;
        this.iconName = iconName;
        this.iconUrl = iconUrl;
        this.CRUD = CRUD;
        this.params = params;
    }

    /**
     * Needs a non-null uuid on this object, while uMId is compared null-safely. The getClass test
     * keeps a subclass instance unequal even when both ids match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;
        MsgStateInfo info = (MsgStateInfo) o;

        return uuid.equals(info.uuid) && Objects.equals(uMId, info.uMId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, uMId);
    }
}
