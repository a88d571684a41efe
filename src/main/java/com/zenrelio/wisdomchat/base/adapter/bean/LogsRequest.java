package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * 埋点日志上传请求
 */
public class LogsRequest {

    private List<LogsBean> logs;

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public static class LogsBean {
        //上传时间 yyyy-MM-dd HH:mm:ss
        private String time;
        private int type;
        //事件列表的 json
        private String log;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLog() {
            return log;
        }

        public void setLog(String log) {
            this.log = log;
        }
    }
}
