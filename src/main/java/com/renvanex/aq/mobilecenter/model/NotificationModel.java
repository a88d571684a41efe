/*
 * Reads and changes the notification setting tied to the IM user id stored in UserSp, always for
 * the "PHONE" value. Reading is a GET whose request JSON, timestamp and ticket all go into the
 * URL. Changing posts the JSON with the ticket, pid, timestamp and a signature over that same
 * payload, timestamp and ticket.
 */
package com.renvanex.aq.mobilecenter.model;

import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.bean.NotificationRequest;
import com.renvanex.aq.mobilecenter.model.entity.request.NotificationSetRequest;
import com.renvanex.aq.mobilecenter.model.entity.res.user.IMNotificationRes;
import com.renvanex.aq.mobilecenter.model.entity.res.user.IMNotificationSetRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.zhy.http.okhttp.OkHttpUtils;

public class NotificationModel {

    public void getNotificationState(long currentTimeMillis, GenericsCallback<IMNotificationRes> callback) {
        String imUserId = UserSp.getInstance().getIM_userID();
        // When no IM user id is stored, the method sends nothing and never invokes the callback,
        // so a caller waiting on it gets neither a response nor an error.
        if (!TextUtils.isEmpty(imUserId)) {
            NotificationRequest request = new NotificationRequest(imUserId, UserSp.getInstance().getAlias(), "PHONE");
            String ticket = TicketSp.getInstance().getTicket();
            String url = ApiServiceManager.getNotificationSetUrl(request.toJsonString(), currentTimeMillis + "", ticket);
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(callback);
        }

    }

    public void setNotificationState(int type, int state, long currentTimeMillis, GenericsCallback<IMNotificationSetRes> callback) {
        String imUserId = UserSp.getInstance().getIM_userID();
        if (!TextUtils.isEmpty(imUserId)) {
            // type and state are passed into the request unchecked; only the user id is tested
            // before sending.
            NotificationSetRequest request = new NotificationSetRequest(imUserId, UserSp.getInstance().getAlias(), "PHONE", type, state);
            String ticket = TicketSp.getInstance().getTicket();
            String paramsValue = request.toJsonString();
            String url = ApiServiceManager.getPostNotificationSetUrl();
            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("ticket", ticket)
                    .addParams("pid", "bfapi002")
                    .addParams("_signature", ApiServiceManager.newFormatCheckCode2(paramsValue, currentTimeMillis + "", ticket))
                    .addParams("paramsValue", paramsValue)
                    .addParams("timestamp", currentTimeMillis + "")
                    .build()
                    .execute(callback);
        }

    }

    public static NotificationModel getInstance() {
        return NotificationModel.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final NotificationModel instance = new NotificationModel();
    }

    private NotificationModel() {

    }
}
