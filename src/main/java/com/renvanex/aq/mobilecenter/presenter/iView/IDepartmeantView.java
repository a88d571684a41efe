package com.renvanex.aq.mobilecenter.presenter.iView;

import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.DepartmeantRes;
import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.SortModel;
import com.zenrelio.wisdomchat.base.adapter.db.model.EmployeeRes;

import java.util.List;

/**
 * One department: its sub-departments and colleagues, sorted by letter.
 */
public interface IDepartmeantView extends IBaseView {

    void onSuccessList(List<SortModel> valueBeans);

    void toDepartMentActivity(DepartmeantRes.ValueBean valueBean);

    void toEmployeeActivity(EmployeeRes.ValueBean dateBean);
}
