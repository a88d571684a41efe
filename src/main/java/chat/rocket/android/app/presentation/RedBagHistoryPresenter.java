package chat.rocket.android.app.presentation;

import chat.rocket.android.app.iView.IRedBagHisView;

import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of one red packet history tab.
 */
public class RedBagHistoryPresenter extends BasePresenter<IRedBagHisView> {

    @Inject
    public RedBagHistoryPresenter(IRedBagHisView view) {
        super(view);
    }
}
