/*
 * Declares the calls a colleague screen answers: onSuccess delivers the built multi-type item
 * list, and the rest ask the view to open department, friends, helpers, groups, member, employee
 * or search screens.
 */
package com.renvanex.aq.mobilecenter.presenter.iView;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.DepartmeantRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.MultiColleagueNewItem;

import java.util.List;

public interface IColleagueView extends IBaseView {
    void onSuccess(List<MultiColleagueNewItem> multiItemList);
    void toDepartmentActivity(DepartmeantRes.ValueBean valueBean);

    void toMyFriendsActivity();
    void toHelpsActivity();
    void toAllGroupsActivity();

    void toMemberInfoActivity(IMMyFriendsRes.ValueBean employeeBean);

    /**
     * Opens an employee from an ImCli.FriendInfo rather than from a friends-response bean.
     */
    void toEmployeeActivity(ImCli.FriendInfo friendInfo);

    void toSearchActivity();
}
