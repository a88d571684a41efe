package chat.rocket.android.app.ui;

import chat.rocket.android.app.iView.IRedBagActHisView;
import chat.rocket.android.app.presentation.RedBagHisActPresenter;

import javax.inject.Inject;

/**
 * Red packets sent and received, one RedPackHisFrament a tab.
 */
public class RedBagHistoryActivity extends ImListActivity implements IRedBagActHisView {
    @Inject
    RedBagHisActPresenter presenter;

    @Override
    public void unbindSucceed() {
    }
}
