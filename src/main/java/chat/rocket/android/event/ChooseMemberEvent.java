package chat.rocket.android.event;

import chat.rocket.android.app.entity.res.GroupInfoBean;

/**
 * A member was picked (to mention or to give a red packet to) in the group member list.
 */
public class ChooseMemberEvent {
    private GroupInfoBean groupInfoBean;

    public ChooseMemberEvent(GroupInfoBean groupInfoBean) {
        this.groupInfoBean = groupInfoBean;
    }

    public GroupInfoBean getGroupInfoBean() {
        return groupInfoBean;
    }
}
