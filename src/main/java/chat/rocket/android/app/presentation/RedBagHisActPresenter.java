package chat.rocket.android.app.presentation;

import chat.rocket.android.app.iView.IRedBagActHisView;

import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the red packet history screen.
 */
public class RedBagHisActPresenter extends BasePresenter<IRedBagActHisView> {

    @Inject
    public RedBagHisActPresenter(IRedBagActHisView view) {
        super(view);
    }
}
