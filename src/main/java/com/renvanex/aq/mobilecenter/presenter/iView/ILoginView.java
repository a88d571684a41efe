package com.renvanex.aq.mobilecenter.presenter.iView;

import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

/**
 * The login screen: the SMS code step, then the login itself.
 */
public interface ILoginView extends IBaseView {

    void getCodeSuccess();

    void getCodeFail(String msg);

    void onCheckSuccess(String alias);

    void onLoginSuccess();

    void onLoginFail(String msg);

    void toMain();

    /**
     * Leaves the login screen for the one that opened it.
     */
    void toBackAtivity();
}
