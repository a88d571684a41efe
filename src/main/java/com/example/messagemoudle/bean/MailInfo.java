/*
 * Holds a group id, a mailbox id and a mixId string derived from both once, at construction.
 */
package com.example.messagemoudle.bean;

import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;

public class MailInfo {
    private String mixId;
    private Long groupId;
    private int mailBoxId;
    public MailInfo(Long groupId, int mailBoxId) {
        // No setters exist, so mixId always matches the two ids passed here.
        this.mixId= IDUtils.getMixIdByGroupAndMail(groupId,mailBoxId);
        this.groupId=groupId;
        this.mailBoxId=mailBoxId;
    }

    public String getMixId() {
        return mixId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public int getMailBoxId() {
        return mailBoxId;
    }
}
