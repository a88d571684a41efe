package com.zenrelio.wisdomchat.base.adapter.callBack;

/**
 * RxHttp 请求的结果回调：onSuccess 收到原始返回字符串，onError 收到异常。
 */
public interface RxHttpCallBack {

    void onSuccess(String result);

    void onError(Throwable throwable);
}
