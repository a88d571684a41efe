package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * Implementers expose a uid and accept a remark string to store.
 */
public interface RemarkMember {
    String getUid();

    void setRemark(String remark);
}
