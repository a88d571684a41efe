/*
 * Declares the user center view's calls: it receives user info, feedback data and two item lists,
 * and is asked to run setup, open an activity by action string, call upLoadApp or open a URL.
 */
package com.renvanex.aq.mobilecenter.presenter.iView;

import chat.rocket.android.db.entity.UserCenterItem;

import com.renvanex.aq.mobilecenter.model.entity.res.user.UserCenterRes;
import com.renvanex.aq.mobilecenter.model.entity.res.user.UserFeedbaskRes;
import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

import java.util.List;

public interface IUserCenterView extends IBaseView {
    void getUserInfo(List<UserCenterRes> userBean);

    void onFeedback(UserFeedbaskRes data);

    void actionSetUp();

    void setUp();

    void toActivity(String action);

    void upLoadApp();

    void toWeb(String url);


    void getUserNewInfo(List<UserCenterItem> items,List<UserCenterItem> otheritems);


}
