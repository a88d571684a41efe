/*
 * Declares two callbacks for a notification settings view: one carries the fetched settings
 * response and one carries the response to saving settings.
 */
package com.renvanex.aq.mobilecenter.presenter.iView;

import com.renvanex.aq.mobilecenter.model.entity.res.user.IMNotificationRes;
import com.renvanex.aq.mobilecenter.model.entity.res.user.IMNotificationSetRes;
import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

public interface INotificationView extends IBaseView {


    void getNotificationSettingSucceed(IMNotificationRes imNotificationRes);
    void setNotificationSettingSucceed(IMNotificationSetRes imNotificationRes);

}
