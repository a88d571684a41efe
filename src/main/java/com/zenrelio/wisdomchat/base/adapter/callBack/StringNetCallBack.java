package com.zenrelio.wisdomchat.base.adapter.callBack;

/**
 * 网络请求回调：response 收到服务器返回（NetHelper 传入原始字符串，commonPostByClass 传入解析好的对象），
 * onError 收到失败原因。
 */
public abstract class StringNetCallBack<T> {

    public abstract void response(T resp);

    public abstract void onError(String message);
}
