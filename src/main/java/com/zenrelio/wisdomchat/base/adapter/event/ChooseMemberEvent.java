/*
 * Wraps one GroupInfoBean passed to the constructor and replaceable through the setter; the
 * reference is stored as is, not copied.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean;

public class ChooseMemberEvent {
    private GroupInfoBean groupInfoBean;

    public ChooseMemberEvent(GroupInfoBean groupInfoBean) {
        this.groupInfoBean = groupInfoBean;
    }

    public GroupInfoBean getGroupInfoBean() {
        return groupInfoBean;
    }

    public void setGroupInfoBean(GroupInfoBean groupInfoBean) {
        this.groupInfoBean = groupInfoBean;
    }
}
