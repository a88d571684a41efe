/*
 * Obtains a fresh ticket, stores it in TicketSp and reports only success or failure through
 * TicketCallback, so callers read the new ticket from TicketSp afterwards. Outside users are
 * routed to UserAccountModel's refresh call. Every other user authenticates with a passcode
 * derived from the stored user name, secret key and time, which is signed and posted to the unify
 * ticket endpoint. Both paths save the returned value before calling onSuccess, and a network
 * error or any nonzero code ends in onFail.
 */
package com.renvanex.aq.mobilecenter.model;

import com.zenrelio.wisdomchat.base.adapter.bean.TicketAuthUnifyRequest;
import com.zenrelio.wisdomchat.base.adapter.bean.TicketUnifyRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.model.net.LifeCycleEvent;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.TokenProviderUtil;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.subjects.PublishSubject;

import okhttp3.Call;

/**
 * ticket 相关自动获取
 */

public class TicketModel {

    /**
     * ticket获取
     *
     * @param currentTimeMillis 时间
     * @param callback          回调
     */
    public void getTicket(long currentTimeMillis, TicketCallback callback, PublishSubject<LifeCycleEvent> rxCancel) {

        // Outside users never take the passcode path; their result still arrives through the same
        // TicketCallback.
        if (UserSp.isOutsideUser()) {
            refreshTicket(currentTimeMillis, callback);
            return;
        }

        String deviceInfo = UserSp.getInstance().getDeviceInfo();
        String domain = UserSp.getInstance().getDomain();
        String userName = UserSp.getInstance().getUserName();
        String secretkey = UserSp.getInstance().getSecretkey();

        LogUtil.e(currentTimeMillis + "---");

        // timestamp is in seconds (90500 ms gives 90) and is both signed and sent. This passcode
        // overload takes the raw milliseconds instead of a minute clock.
        long timestamp = currentTimeMillis / 1000;
        String checkCode = TokenProviderUtil.getInstance().getPasscode(userName, secretkey, currentTimeMillis);

        TicketAuthUnifyRequest request = new TicketAuthUnifyRequest(domain, userName, checkCode, deviceInfo);
        String paramsValue = request.toJsonString();

        String url = ApiServiceManager.getTicket();

        OkHttpUtils.post()
                .url(url)
                .addParams("paramsValue", paramsValue)
                .addParams("pid", "bfapi002")
                .addParams("_signature", ApiServiceManager.newFormatCheckCode2(paramsValue, timestamp + "", ""))
                .addParams("timestamp", timestamp + "")
                .build()
                .execute(new GenericsCallback<TicketUnifyRes>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onFail();
                    }

                    @Override
                    public void onResponse(TicketUnifyRes response, int id) {
                        // The ticket is saved before onSuccess, so a caller that reads TicketSp
                        // inside onSuccess already sees the new value.
                        if (response.getCode() == 0) {
                            TicketSp.getInstance().saveTicketUnify(response.getValue());
                            callback.onSuccess();
                        } else if (response.getCode() == 30002) {
                            ToastUtil.show("动态密码错误，请重新校准时间或登录");
                            callback.onFail();
                        } else {
                            callback.onFail();
                        }
                    }
                });
    }


    // 通过账户接口刷新 ticket
    public void refreshTicket(long currentTimeMillis, TicketCallback callback) {

        // Same result handling as getTicket, except that no code shows a toast: 0 saves the value
        // and succeeds, and anything else or a network error fails.
        UserAccountModel.getInstance().refreshTicket(currentTimeMillis, new GenericsCallback<TicketUnifyRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e("registerActivity-refreshTicketFail");
                callback.onFail();
            }

            @Override
            public void onResponse(TicketUnifyRes response, int id) {
                if (response.getCode() == 0) {
                    TicketSp.getInstance().saveTicketUnify(response.getValue());
                    callback.onSuccess();
                } else {
                    callback.onFail();
                }
            }
        });
    }


    /**
     * CallBack
     */
    public interface TicketCallback {
        /**
         * onSuccess
         */
        void onSuccess();

        /**
         * onFail
         */
        void onFail();
    }


    /**
     * getInstance
     *
     * @return TicketModel
     */
    public static TicketModel getInstance() {
        // Lazy holder singleton: the instance is created on the first call and shared by every
        // caller.
        return SingletonHolder.instance;
    }

    /**
     * instance
     */
    private static class SingletonHolder {
        private static final TicketModel instance = new TicketModel();
    }

    /**
     * constructor
     */
    private TicketModel() {

    }
}
