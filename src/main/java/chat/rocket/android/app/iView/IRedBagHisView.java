package chat.rocket.android.app.iView;

import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

/**
 * One tab of the red packet history, sent or received.
 */
public interface IRedBagHisView extends IBaseView {
}
