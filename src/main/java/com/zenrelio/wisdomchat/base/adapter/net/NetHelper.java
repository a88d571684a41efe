/*
 * Sends form, query and JSON requests through RxHttp to a backend that mostly expects the same
 * fields: a timestamp, the request parameters as paramsValue, a pid, and either a signature over
 * the parameters or a method and pkey pair, plus the stored ticket when the call is authenticated.
 * Most asynchronous methods hand the raw response string to a StringNetCallBack on the Android
 * main thread, or the throwable's text on failure. A few synchronized methods run the request on
 * the calling thread and return the body directly. Most string responses pass through codeTool
 * first, which reads the status code and posts an EventBus event asking the app to log out or
 * refresh the ticket.
 */
package com.zenrelio.wisdomchat.base.adapter.net;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack;
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;
import com.zenrelio.wisdomchat.base.adapter.event.TicketError;
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.DeviceIdUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;
import com.bf.ag33.LogoutEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class NetHelper {
   /**
    * Null until the first getInstance call, then the one shared instance.
    */
   private static NetHelper INSTACE;
   /**
    * Holds the body for CommonRequestPidSecondCommon and commonSyncGet, which reset it to "" first
    * so a failed call cannot return the previous call's body; synchronized keeps two callers from
    * writing it at once.
    */
   String responseText="";
    public NetHelper() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static NetHelper getInstance() {
        if (INSTACE == null) {
            INSTACE = new NetHelper();
        }
        return INSTACE;
    }

    /**
     * Sends the signed, ticketed "bfapi002" form and asks RxHttp to parse the body into clazz;
     * both subscribe handlers are empty, so nothing reaches the caller and codeTool is not run.
     */
    public <T> void RxNet(String url, String params, Class<T> clazz) {
        LogUtils.e("Url:" + url+"\n请求参数："+params);
        RxHttp.postForm(url)
                .add("timestamp", TimeConstant.getTime())
                .add("paramsValue", params)
                .add("pid", "bfapi002")
                .add("_signature", ApiServiceManager.newFormatCheckCode2(params))
                .add("ticket", TicketSp.getInstance().getTicket())
                .asClass(clazz)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                }, t -> {
                });
    }

    /**
     * The "bfapi001" requests carry a method name and pkey instead of a _signature; this overload
     * also sends params as paramsValue. codeTool runs before the callback, so a logout or ticket
     * event is posted even if the caller ignores the body.
     */
    public void CommonRequestPidOne(String url, String params, String method, StringNetCallBack back) {
        LogUtils.e("Url:" + url+"\n请求参数："+params);
        RxHttp.postForm(url)
                .add("timestamp", TimeConstant.getTime())
                .add("method", method)
                .add("pid", "bfapi001")
                .add("pkey", "YOUR_PKEY")
                .add("ticket", TicketSp.getInstance().getTicket())
                .add("paramsValue", params)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    codeTool(s);
                    back.response(s);
                }, throwable -> {
                    back.onError(throwable.toString());
                });
    }

    /**
     * Same as the four-argument overload but with no paramsValue field; the method name is what
     * gets logged as the parameters.
     */
    public void CommonRequestPidOne(String url, String method, StringNetCallBack back) {
        LogUtils.e("Url:" + url+"\n请求参数："+method);
        RxHttp.postForm(url)
                .add("timestamp", TimeConstant.getTime())
                .add("method", method)
                .add("pid", "bfapi001")
                .add("pkey", "YOUR_PKEY")
                .add("ticket", TicketSp.getInstance().getTicket())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    codeTool(s);
                    back.response(s);
                }, throwable -> {
                    back.onError(throwable.toString());
                });
    }

    /**
     * Sends no ticket, and signs params with newFormatCheckCodeTime instead of
     * newFormatCheckCode2; the form fields and callback handling are identical to
     * postReqPid2TimeNoTicket.
     */
    public void CommonRequestPidTimeSecondNoTicket(String url, String params, StringNetCallBack back) {
        LogUtils.e("Url:" + url+"\n请求参数："+params);
        RxHttp.postForm(url)
                .add("timestamp", TimeConstant.getTime())
                .add("paramsValue", params)
                .add("pid", "bfapi002")
                .add("_signature", ApiServiceManager.newFormatCheckCodeTime(params))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    codeTool(s);
                    back.response(s);
                }, throwable -> {
                    back.onError(throwable.toString());
                });
    }

    /**
     * Builds exactly the same request as CommonRequestPidTimeSecondNoTicket.
     */
    public void postReqPid2TimeNoTicket(String url, String params, StringNetCallBack back) {
        LogUtils.e("Url:" + url+"\n请求参数："+params);
        RxHttp.postForm(url)
                .add("timestamp", TimeConstant.getTime())
                .add("paramsValue", params)
                .add("pid", "bfapi002")
                .add("_signature", ApiServiceManager.newFormatCheckCodeTime(params))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    codeTool(s);
                    back.response(s);
                }, throwable -> {
                    back.onError(throwable.toString());
                });
    }

    /**
     * The standard authenticated form POST: timestamp, paramsValue, pid "bfapi002", the
     * newFormatCheckCode2 signature of params and the stored ticket. On failure the stack trace is
     * printed before the callback receives throwable.toString().
     */
    public void CommonRequestPidSecond(String url, String params, StringNetCallBack<String> back) {
        LogUtils.e("Url:" + url+"\n请求参数："+params);
        RxHttp.postForm(url)
                .add("timestamp", TimeConstant.getTime())
                .add("paramsValue", params)
                .add("pid", "bfapi002")
                .add("_signature", ApiServiceManager.newFormatCheckCode2(params))
                .add("ticket", TicketSp.getInstance().getTicket())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    codeTool(s);
                    back.response(s);
                }, throwable -> {
                    throwable.printStackTrace();
                    back.onError(throwable.toString());
                });
    }

    /**
     * subscribeOnCurrent makes RxHttp run the request on the calling thread, so the handlers have
     * finished before responseText is read at the return; Android does not allow this network call
     * on the main thread. The error handler leaves responseText as "", so "" means either a
     * failure or an empty body.
     */
    public synchronized String CommonRequestPidSecondCommon(String url, String params) {
        LogUtils.e("Url:" + url+"\n请求参数："+params);
        responseText="";
        RxHttp.postForm(url)
                .subscribeOnCurrent()
                .add("timestamp", TimeConstant.getTime())
                .add("paramsValue", params)
                .add("pid", "bfapi002")
                .add("_signature", ApiServiceManager.newFormatCheckCode2(params))
                .add("ticket", TicketSp.getInstance().getTicket())
                .asString().subscribe(s -> {
                    codeTool(s);
                    responseText=s;
        }, throwable -> {
        });
        return  responseText;
    }
    /**
     * Same blocking pattern as CommonRequestPidSecondCommon, but as a GET with the ticket sent as
     * a header instead of a field; a failure returns the fixed string "请求错误" rather than "".
     */
    public synchronized String commonSyncGet(String url, String params) {
        responseText="";
        RxHttp.get(url)
                .subscribeOnCurrent()
                .add("timestamp", TimeConstant.getTime())
                .add("paramsValue", params)
                .add("pid", "bfapi002")
                .add("_signature", ApiServiceManager.newFormatCheckCode2(params))
                .addHeader("ticket", TicketSp.getInstance().getTicket())
                .asString().subscribe(s -> {
            codeTool(s);
            responseText=s;
        }, throwable -> {
            responseText="请求错误";
        });
        return  responseText;
    }

    /**
     * The timestamp is read once, so the value sent and the value signed are the same. The
     * response reaches only the callback. The returned field is just the "" set above.
     */
    public synchronized String getReqNoTicket(String url, String params, StringNetCallBack<String> back){
        responseText="";
        long timestamp = TimeConstant.getTimeLong();
        RxHttp.get(url)
                .add("timestamp",timestamp)
                .add("paramsValue", params)
                .add("pid", "bfapi002")
                .add("_signature", ApiServiceManager.newFormatCheckCode2(params,timestamp+""))
                .asString()
                .subscribe(s -> {
                    codeTool(s);
                    back.response(s);
                }, throwable -> {
                    throwable.printStackTrace();
                    back.onError(throwable.toString());
                });
        return  responseText;
    }

    /**
     * DELETE form of CommonRequestPidSecond, with the same signed, ticketed fields.
     */
    public void CommonDeleteRequestPidSecond(String url, String params, StringNetCallBack back) {
        LogUtils.e("Url:" + url+"\n请求参数："+params);
        RxHttp.deleteForm(url)
                .add("timestamp", TimeConstant.getTime())
                .add("paramsValue", params)
                .add("pid", "bfapi002")
                .add("_signature", ApiServiceManager.newFormatCheckCode2(params))
                .add("ticket", TicketSp.getInstance().getTicket())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    codeTool(s);
                    back.response(s);
                }, throwable -> {
                    back.onError(throwable.toString());
                });
    }

    /**
     * GET form of CommonRequestPidSecond: the same fields go into the query string, with the
     * ticket as a parameter rather than the header commonSyncGet uses.
     */
    public void commonGetPid(String url, String params, StringNetCallBack back) {
        LogUtils.e("Url:" + url+"\n请求参数："+params);
        RxHttp.get(url)
                .add("timestamp", TimeConstant.getTime())
                .add("paramsValue", params)
                .add("pid", "bfapi002")
                .add("_signature", ApiServiceManager.newFormatCheckCode2(params))
                .add("ticket", TicketSp.getInstance().getTicket())
                .asString().observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    codeTool(s);
                    back.response(s);
                }, throwable -> {
                    back.onError(throwable.toString());
                });
    }

    /**
     * PUT request that takes its timestamp from getCurrentTime and signs with
     * newFormatCheckCurrentTimeCode2, instead of the getTime and newFormatCheckCode2 pair used
     * elsewhere.
     */
    public void CommonRequestPidCurrentTimeSecond(String url, String params, StringNetCallBack back) {
        LogUtils.e("Url:" + url+"\n请求参数："+params);
        RxHttp.putForm(url)
                .add("timestamp", TimeConstant.getCurrentTime()+"")
                .add("paramsValue", params)
                .add("pid", "bfapi002")
                .add("_signature", ApiServiceManager.newFormatCheckCurrentTimeCode2(params))
                .add("ticket", TicketSp.getInstance().getTicket())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    codeTool(s);
                    back.response(s);
                }, throwable -> {
                    back.onError(throwable.toString());
                });
    }

    /**
     * Adds the device id from DeviceIdUtils and sends an empty paramsValue, signing that same
     * empty value, so the signed parameters and the sent ones agree.
     */
    public void CommonLogOutPost(String url, StringNetCallBack back) {
        RxHttp.postForm(url)
                .add("device_id", DeviceIdUtils.getDeviceId(BaseApplication.getInstance()))
                .add("ticket", TicketSp.getInstance().getTicket())
                .add("timestamp", TimeConstant.getTime())
                .add("paramsValue", "")
                .add("pid", "bfapi002")
                .add("_signature", ApiServiceManager.newFormatCheckCode2(""))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    codeTool(s);
                    back.response(s);
                }, throwable -> {
                    back.onError(throwable.toString());
                });
    }

    /**
     * Plain GET with no added fields. back may be null; the body still goes through codeTool, so
     * logout and ticket events fire, but nothing is delivered.
     */
    public void commonGet(String url, StringNetCallBack back) {
        LogUtils.e("Url:" + url);
        RxHttp.get(url)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    LogUtils.e("response:" + url);
                    codeTool(s);
                    if (back != null)
                        back.response(s);
                }, throwable -> {
                    if (back != null)
                        back.onError(throwable.toString());
                });
    }

    /**
     * Posts the caller's map as form fields with no timestamp, signature or ticket added; a null
     * back is allowed, as in commonGet.
     */
    public void commonPost(String url, Map map, StringNetCallBack back) {
        RxHttp.postForm(url).addAll(map).asString().observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    LogUtils.e("response:" + url);
                    codeTool(s);
                    if (back != null)
                        back.response(s);
                }, throwable -> {
                    if (back != null)
                        back.onError(throwable.toString());
                });
    }

    /**
     * Sends map as a JSON body with the ticket in a header and parses the reply into c. It does
     * not call codeTool, so a logout or refresh code in this reply posts no event.
     */
    public void commonPostByClass(String url, Class c, HashMap map, StringNetCallBack back) {
        LogUtils.e("Url:" + url+"\n"+ map.toString());
        RxHttp.postJson(url).addHeader("ticket",TicketSp.getInstance().getTicket()).addAll(map)
                .asClass(c)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    LogUtils.e("response:" + url + "\n" + s);
                    if (back != null)
                        back.response(s);
                }, throwable -> {
                    if (back != null)
                        back.onError(throwable.toString());
                });
    }

    /**
     * Blocking JSON POST like commonSyncGet, but the body goes into a one-element array because a
     * lambda cannot assign a local variable, so responseText is left untouched. A failure returns
     * "请求错误".
     */
    public synchronized String commonSyncPost(String url, Map map) {
        final String[] response = {""};
        RxHttp.postJson(url)
                .subscribeOnCurrent()
                .addHeader("ticket",TicketSp.getInstance().getTicket())
                .addAll(map)
                .asString()
                .subscribe(s -> {
                    codeTool(s);
                    response[0] = s;
                }, throwable -> {
                    response[0] = "请求错误";
                });
        LogUtils.e("下载结果" + response[0]);
        return response[0];
    }
    /**
     * Parses the body into HttpResult with GsonUtils.fromLocalJson and stops without an event when
     * that gives null. For example, a result whose getCode() is 5002 posts LogoutEvent, one with
     * 4012 or 1 posts TicketError, and any other code posts nothing. Because of the else-if, a
     * response posts at most one event, and callers run this before their own callback.
     */
    public void codeTool(String s){
        LogUtils.e("请求结果"+s);
        HttpResult result= GsonUtils.fromLocalJson(s,HttpResult.class);
        if (result == null) {
            return;
        }
        if (result.getCode()==5002){
            //退出登录
            EventBusUtil.postEvent(new LogoutEvent());
        }else if (result.getCode()==4012||result.getCode()==1){
            //刷新
            EventBusUtil.postEvent(new TicketError());
        }
    }
}
