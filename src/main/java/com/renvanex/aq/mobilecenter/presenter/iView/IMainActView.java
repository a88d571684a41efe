/*
 * Declares the main activity's view calls: open a URL in a web page, run upLoadApp, and receive
 * the loaded certificate list.
 */
package com.renvanex.aq.mobilecenter.presenter.iView;

import com.renvanex.aq.mobilecenter.app.encryption.QueryCertResponse;
import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

import java.util.List;

public interface IMainActView extends IBaseView {
    void toWebviwActivity(String url);
    void upLoadApp();
    void onLoadEncryptList(List<QueryCertResponse.ValueBean> certList);
}
