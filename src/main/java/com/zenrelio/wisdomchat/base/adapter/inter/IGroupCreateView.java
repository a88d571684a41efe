/*
 * View callback given a member id and name after group creation.
 */
package com.zenrelio.wisdomchat.base.adapter.inter;

public interface IGroupCreateView {
    void onCreateGroupSucceed(long memberId, String name);
}
