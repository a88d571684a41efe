package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 一个推荐升级时段:接口返回的是秒,换算后为小时
 */
public class TimeUpListBean {

    public int begin_time;
    public int end_time;

    public TimeUpListBean(int begin_time, int end_time) {
        this.begin_time = begin_time;
        this.end_time = end_time;
    }
}
