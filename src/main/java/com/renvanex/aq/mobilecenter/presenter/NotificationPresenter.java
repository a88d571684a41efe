/*
 * Reads and updates notification settings through NotificationModel and passes successful
 * responses (code 0) to the INotificationView. Any other code, or a network error, produces no
 * view callback, so the view only ever hears about success.
 */
package com.renvanex.aq.mobilecenter.presenter;

import com.renvanex.aq.mobilecenter.model.NotificationModel;
import com.renvanex.aq.mobilecenter.model.entity.res.user.IMNotificationRes;
import com.renvanex.aq.mobilecenter.model.entity.res.user.IMNotificationSetRes;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.INotificationView;

import okhttp3.Call;

public class NotificationPresenter extends BasePresenter<INotificationView> {

    public NotificationPresenter(INotificationView mIView) {
        super(mIView);
    }

    public void getNotificationSetting(long user_id) {
        NotificationModel.getInstance().getNotificationState(user_id, new GenericsCallback<IMNotificationRes>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(IMNotificationRes response, int id) {
                if (response.getCode() == 0) {
                    mIView.getNotificationSettingSucceed(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * type and sate are passed through unchanged with the user id. The view receives the server's
     * response object, not the requested values.
     */
    public void setNotificationSetting(int type, int sate, long user_id) {

        NotificationModel.getInstance().setNotificationState(type, sate, user_id, new GenericsCallback<IMNotificationSetRes>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(IMNotificationSetRes response, int id) {
                if (response.getCode() == 0) {
                    mIView.setNotificationSettingSucceed(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }
}
