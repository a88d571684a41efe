package chat.rocket.android.app.iView;

import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

/**
 * The red packet history screen, which holds the sent and received tabs.
 */
public interface IRedBagActHisView extends IBaseView {

    /**
     * Called after the server accepts the unbind request.
     */
    void unbindSucceed();
}
