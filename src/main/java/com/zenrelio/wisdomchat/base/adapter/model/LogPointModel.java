/*
 * Uploads a batch of tracking events as a single log entry. The whole event list is serialized
 * with Gson into one string, stamped with the current time and type 1, wrapped in a LogsRequest,
 * and posted to the log upload endpoint through NetHelper.
 */
package com.zenrelio.wisdomchat.base.adapter.model;

import com.zenrelio.wisdomchat.base.adapter.bean.LogsRequest;
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack;
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;
import com.zenrelio.wisdomchat.base.adapter.logpoint.entity.LogPointEvent;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper;
import com.zenrelio.wisdomchat.base.adapter.utlis.DateUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 打点model
 */
public class LogPointModel {
    public LogPointModel() {
    }

    public void uploadLogPoints(List<LogPointEvent> logPointEventList, StringNetCallBack<String> callBack) {
        LogsRequest logsRequest = new LogsRequest();
        ArrayList<LogsRequest.LogsBean> logs = new ArrayList<>();
        LogsRequest.LogsBean logsBean = new LogsRequest.LogsBean();
        // The time comes from TimeConstant.getCurrentTime, formatted to the second.
        logsBean.setTime(DateUtils.getTime(TimeConstant.getCurrentTime(), "yyyy-MM-dd HH:mm:ss"));
        logsBean.setType(1);
        // A list of any size becomes a single entry; an empty list is sent as "[]".
        String jsonStr = new Gson().toJson(logPointEventList);
        LogUtils.d("uploadLogs", "params " + jsonStr);
        logsBean.setLog(jsonStr);
        logs.add(logsBean);
        logsRequest.setLogs(logs);
        String params = logsRequest.toJsonString();
        String url = ApiServiceManager.uploadLogs();
        LogUtils.e("==uploadLogs====params = " + params);
        // Success or failure is reported only through callBack.
        NetHelper.getInstance().CommonRequestPidSecond(url, params, callBack);
    }
}
