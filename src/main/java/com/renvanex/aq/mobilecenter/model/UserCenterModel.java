/*
 * Fetches user-center data through two singleton methods that only build a URL and hand the
 * callback to OkHttpUtils. getUserCenterData asks ApiServiceManager for a URL built from a seconds
 * timestamp, while getNewUserCenterData builds one from the stored ticket and the raw time.
 */
package com.renvanex.aq.mobilecenter.model;

import com.renvanex.aq.mobilecenter.model.entity.res.user.NewUserRes;
import com.renvanex.aq.mobilecenter.model.entity.res.user.UserRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.LifeCycleEvent;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.subjects.PublishSubject;

public class UserCenterModel {
    private UserCenterModel() {
    }

    private static class SingletonHolder {
        private static final UserCenterModel instance = new UserCenterModel();
    }

    public static UserCenterModel getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 获取用户中心的基本信息
     *
     * @param time
     * @param callback
     */
    public void getUserCenterData(long time, GenericsCallback<UserRes> callback, PublishSubject<LifeCycleEvent> lifecycle) {
        // Truncates milliseconds to seconds before the URL is built; the only thing added to the
        // request here is the system header.
        long timestamp = time / 1000;
        String url = ApiServiceManager.getBaseConfigUrl(timestamp);
        OkHttpUtils.get().url(url)
                .addHeader("system", "android")
                .build()
                .execute(callback);
    }

    /**
     * 本地服务器 获取用户中心的基本信息
     *
     * @param time
     * @param callback
     */
    public void getNewUserCenterData(long time, GenericsCallback<NewUserRes> callback) {
        String ticket = TicketSp.getInstance().getTicket();
        // Unlike getUserCenterData, the time is passed undivided, and the ticket is read from
        // TicketSp at call time.
        String url = ApiServiceManager.getNewUserInfo(ticket, time);
        OkHttpUtils.get().url(url)
                .build()
                .execute(callback);
    }
}
