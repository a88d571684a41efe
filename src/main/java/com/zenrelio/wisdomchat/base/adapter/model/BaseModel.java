/*
 * Base for models that load data and report it to listeners, and also holds the ticket requests
 * that every model shares. loadSuccess and loadFail post a task to the inherited mUiHandler; the
 * task walks mWeakReferenceDeque and calls onLoadFinish or onLoadFail on each live listener that
 * implements IModelListener. notifyCacheData sends cached data through the same success path.
 * getTicket hands off to refreshTicket when CommonUtil.isOutside() is true. Otherwise it builds a
 * request from stored credentials and a passcode, posts it, and on code 0 saves the ticket, posts
 * PullTicketSuccess and connects IM. refreshTicket builds its passcode from a clock counted in
 * whole minutes.
 */
package com.zenrelio.wisdomchat.base.adapter.model;

import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.bean.TicketAuthUnifyRequest;
import com.zenrelio.wisdomchat.base.adapter.bean.TicketUnifyRes;
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack;
import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper;
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;
import com.zenrelio.wisdomchat.base.adapter.event.PullTicketSuccess;
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper;
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.TokenProviderUtil;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Model基类，用于把获取信息方法与UI展示方法分开实现
 */
public abstract class BaseModel<T> extends SuperBaseModel<T> {

    /**
     * Listeners run later on mUiHandler's thread, not during this call. Each weak reference is
     * read twice: a null on the first read fails instanceof, and a null on the second read, if the
     * listener was collected in between, is caught by the null check.
     */
    public void loadSuccess(T responseInfo) {
        // The lock on this model covers only the enqueue; the listener loop runs later, outside
        // it.
        synchronized (this) {
            mUiHandler.postDelayed(() -> {
                // The deque is walked when the task runs, so the listeners present at that moment
                // are the ones notified.
                for (WeakReference modelListenerWeakReference : mWeakReferenceDeque) {
                    if (modelListenerWeakReference.get() instanceof IModelListener) {
                        IModelListener modelListener = (IModelListener) modelListenerWeakReference.get();
                        if (modelListener != null) {
                            modelListener.onLoadFinish(this, responseInfo);
                        }
                    }
                }

            }, 0);
        }
    }

    /**
     * Same as loadSuccess but passes errorMsg to onLoadFail. Being protected, it can be called
     * only from subclasses and from this package.
     */
    protected void loadFail(String errorMsg) {
        synchronized (this) {
            mUiHandler.postDelayed(() -> {
                for (WeakReference modelListenerWeakReference : mWeakReferenceDeque) {
                    if (modelListenerWeakReference.get() instanceof IModelListener) {
                        IModelListener modelListener = (IModelListener) modelListenerWeakReference.get();
                        if (modelListener != null) {
                            modelListener.onLoadFail(this, errorMsg);
                        }
                    }
                }
            }, 0);
        }
    }

    /**
     * 当缓存被命中，通知注册的监听者缓存数据
     *
     * @param data 缓存数据
     */
    @Override
    protected void notifyCacheData(T data) {
        // 目前仅通知当前获取到缓存数据
        loadSuccess(data);
    }




    /**
     * Results reach the callback only as response("保存成功") on code 0, or as onError with a message.
     * If the username or realm is empty, no request is sent and the callback is never called,
     * although the log event has already fired and a passcode has been computed.
     */
    public void getTicket(StringNetCallBack simpleCallBack) {

        LogUtils.d("getTicket", "111111111111111111111");
        // In outside mode the whole flow is replaced: no log event, no ticket save and no IM
        // connect happen here, and the callback goes to refreshTicket.
        if (CommonUtil.isOutside()) {
            refreshTicket(simpleCallBack);
            return;
        }
        LogUtils.d("getTicket", "ddddddddddddddddddd");


        // Fires before the credentials are checked, so it is logged even when no request follows.
        LogEventManager.imLoadTicket();

        String deviceInfo = UserSp.getInstance().getDeviceInfo();
        String realmname = UserSp.getInstance().getDomain();
        String username = UserSp.getInstance().getUserName();
        String secretkey = UserSp.getInstance().getSecretkey();
        // The account value this returns is discarded here, whereas refreshTicket passes it to
        // getPasscode.
        TokenProviderUtil.getInstance().createAccount(username,
                secretkey);
        String passcode = TokenProviderUtil.getInstance().getPasscode(username, secretkey);
        TicketAuthUnifyRequest ticketAuthUnifyRequest = new TicketAuthUnifyRequest(realmname, username, passcode, deviceInfo);
        String params = ticketAuthUnifyRequest.toJsonString();
        String url = ApiServiceManager.getTicket();
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(realmname)) {
            LogUtils.e("请求结果：" + url);
            // Network errors pass straight through to the callback's onError; a successful body is
            // parsed as TicketUnifyRes below.
            NetHelper.getInstance().CommonRequestPidTimeSecondNoTicket(url, params, new StringNetCallBack<String>() {
                @Override
                public void onError(String error) {
                    if (simpleCallBack != null) {
                        simpleCallBack.onError(error);
                    }
                }

                @Override
                public void response(String response) {
                    TicketUnifyRes bean = GsonUtils.fromLocalJson(response, TicketUnifyRes.class);
                    // Code 0 saves the ticket, posts PullTicketSuccess, answers the callback, and
                    // only then connects IM if it is not already connected. Code 5002 reports an
                    // error to the callback. Code 30002 and every other code show a toast and
                    // report an error to the callback.
                    if (bean.getCode() == 0) {
                        LogUtils.e("主动拉取ticket");
                        // The ticket is stored before PullTicketSuccess is posted and before the
                        // callback runs, so anything they trigger comes after the save call has
                        // returned.
                        TicketSp.getInstance().saveTicketUnify(bean.getValue());
                        EventBusUtil.postEvent(new PullTicketSuccess());
                        if (simpleCallBack != null) {
                            simpleCallBack.response("保存成功");
                        }
                        //连接im注册
                        if (!SRSClientHelper.getInstance().isConnect()) {
                            SRSClientHelper.getInstance().connect();
                        }
                    } else if (bean.getCode() == 30002) {
                        ToastUtil.show("动态密码错误，请重新校准时间或登录");
                        if (simpleCallBack != null) {
                            simpleCallBack.onError("动态密码错误，请重新校准时间或登录");
                        }
                    } else if (bean.getCode() == 5002) {
                        if (simpleCallBack != null) {
                            simpleCallBack.onError("账号被登出");
                        }
                    }
                    else {
                        ToastUtil.show("令牌登录：" + bean.getMessage());
                        if (simpleCallBack != null) {
                            simpleCallBack.onError(bean.getMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * Unlike getTicket, it always sends a request, derives the passcode from the numeric account
     * and a minute counter, and posts a JSON body with token and user_id. The callback is passed
     * to NetHelper unchanged; no ticket is saved here.
     */
    public void refreshTicket(StringNetCallBack<String> simpleCallBack) {
        String username = UserSp.getInstance().getUserName();
        String secretkey = UserSp.getInstance().getSecretkey();
        long account = TokenProviderUtil.getInstance().createAccount(username,
                secretkey);
        long time1 = tokenClock();
        String passcode = TokenProviderUtil.getInstance().getPasscode(account, time1);
        Map<String, String> parms = new HashMap<>();
        // Joining with "" turns a null passcode into the text "null" rather than a JSON null.
        parms.put("token", "" + passcode);
        parms.put("user_id", username);
        // A HashMap has no fixed order, so the two keys may be written in either order.
        String params = new Gson().toJson(parms);
        String url = ApiServiceManager.refreshTicketUrl();
        LogUtils.e("refreshTicket", url);
        NetHelper.getInstance().postReqPid2TimeNoTicket(url, params, simpleCallBack);

    }

    /**
     * 以分钟为单位的令牌时钟，刷新token用
     */
    private long tokenClock() {
        // Integer division turns milliseconds into whole minutes. For example, 125000 ms / 60 =
        // 2083, and 2083 / 1000 = 2, so every call within the same minute gets the same clock
        // value.
        return TimeConstant.getCurrentTime() / 60 / 1000;
    }
}
