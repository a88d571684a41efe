package com.renvanex.aq.mobilecenter.view.fragment;

import android.content.Context;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.DepartmeantRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.EmployeeRes;
import com.renvanex.aq.mobilecenter.presenter.colleague.ColleagueOldPresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IColleagueOldView;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.MultiColleagueItem;
import com.renvanex.aq.mobilecenter.view.fragment.base.BaseFragment;
import dagger.android.support.AndroidSupportInjection;
import java.util.List;
import javax.inject.Inject;

/**
 * The colleague tree of the old contacts screen, inside NewCreateGroupsActivity.
 */
public class ColleagueOldFragment extends BaseFragment implements IColleagueOldView {
    @Inject
    ColleagueOldPresenter mPresenter;


    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_old_list;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void obtainData() {
    }

    @Override
    public void onSuccess(List<MultiColleagueItem> multiItemList) {
    }

    @Override
    public void toDepartmentActivity(DepartmeantRes.ValueBean valueBean) {
    }

    @Override
    public void toMyFriendsActivity() {
    }

    @Override
    public void toAllGroupsActivity() {
    }

    @Override
    public void toEmployeeActivity(EmployeeRes.ValueBean employeeBean) {
    }

    @Override
    public void onInvalidTicket() {
    }

    @Override
    public void onTicketSuccess() {
    }

    @Override
    public void onFail() {
    }
}
