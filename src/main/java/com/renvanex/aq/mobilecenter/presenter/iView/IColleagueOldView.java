/*
 * Declares the calls a colleague screen answers: one delivers the built list of multi-type
 * colleague items, and the others ask the view to open a department, friends, all-groups or
 * employee screen.
 */
package com.renvanex.aq.mobilecenter.presenter.iView;

import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.DepartmeantRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.EmployeeRes;
import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.MultiColleagueItem;

import java.util.List;

public interface IColleagueOldView extends IBaseView {
    void onSuccess(List<MultiColleagueItem> multiItemList);

    void toDepartmentActivity(DepartmeantRes.ValueBean valueBean);

    void toMyFriendsActivity();

    void toAllGroupsActivity();

    void toEmployeeActivity(EmployeeRes.ValueBean employeeBean);
}
