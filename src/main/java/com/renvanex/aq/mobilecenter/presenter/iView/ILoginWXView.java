package com.renvanex.aq.mobilecenter.presenter.iView;

import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

/**
 * The QR code login confirmation.
 */
public interface ILoginWXView extends IBaseView {

    void onSuccess();
}
