package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * Implementers expose a uid and a remark string that can be read and replaced.
 */
public interface RemarkMember {
    String getUid();

    String getRemark();

    void setRemark(String remark);
}
