package com.renvanex.aq.mobilecenter.presenter.iView;

import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

/**
 * The splash screen: it plays its animation, then goes to the screen SplashPresenter picks.
 */
public interface ISplashView extends IBaseView {

    void startAnim();

    void toLogin();

    void toMain();

    /**
     * Fingerprint unlock is on.
     */
    void toVerifyFinger();

    /**
     * Gesture unlock is on.
     */
    void toClosePatternPsw();
}
