/*
 * Declares callbacks that hand a department's data to its view in three separate pieces: the
 * department record, its members bean, and a list of helper entries.
 */
package com.renvanex.aq.mobilecenter.presenter.iView;

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMHelperRes;
import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

import java.util.List;

public interface IMyDepartmentView extends IBaseView {

    void onSuccess(DepartmeantIMRes.ValueBean department);

    void onSuccessMembers(DepartmentMembersIMRes.ValueBean members);

    void onSuccessHelpers(List<IMHelperRes.ValueBean> helpers);
}
