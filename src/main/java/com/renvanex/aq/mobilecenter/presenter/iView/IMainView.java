/*
 * Declares the main screen's view callbacks for the global config result, ad image URLs, the news
 * list, a request to open a URL, and feedback data.
 */
package com.renvanex.aq.mobilecenter.presenter.iView;

import com.renvanex.aq.mobilecenter.model.entity.res.main.NewsRes;
import com.renvanex.aq.mobilecenter.model.entity.res.user.UserFeedbaskRes;
import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

import java.util.List;

public interface IMainView extends IBaseView {
    void onConfigGlobalSuccess(boolean success);

    void onAdSuccess(List<String> adsUrlList);

    void onNewSuccess(List<NewsRes.ValueBean> newList);

    void toWebActivity(String url);

    void onFeedback(UserFeedbaskRes data);
}
