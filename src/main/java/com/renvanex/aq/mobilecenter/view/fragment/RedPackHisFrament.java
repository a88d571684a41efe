package com.renvanex.aq.mobilecenter.view.fragment;

import android.content.Context;
import chat.rocket.android.app.iView.IRedBagHisView;
import chat.rocket.android.app.presentation.RedBagHistoryPresenter;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.fragment.base.BaseFragment;
import dagger.android.support.AndroidSupportInjection;
import javax.inject.Inject;

/**
 * One tab of RedBagHistoryActivity: the red packets sent or received.
 */
public class RedPackHisFrament extends BaseFragment implements IRedBagHisView {
    @Inject
    RedBagHistoryPresenter presenter;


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
    public void onInvalidTicket() {
    }

    @Override
    public void onTicketSuccess() {
    }

    @Override
    public void onFail() {
    }
}
