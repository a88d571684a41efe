/*
 * View callback for an invite outcome: success with memberId, failure with allCount.
 */
package com.zenrelio.wisdomchat.base.adapter.inter;

public interface IInviteGroupView {
    void inviteGroupSuccess(long memberId);

    void inviteGroupFail(long allCount);
}
