/*
 * Carries one passcode snapshot together with a progress int, a millisecond timestamp, a user name
 * and an organization, all passed to a single five-argument constructor and each editable through
 * its setter.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

/**
 * 动态密码事件
 */

public class DynamicEvent {
    private String passcode;//密码
    private int progess;    //进度
    private long currentMillsTime;  //动态密码有效剩余时间的毫秒单位系统的时间戳
    private String userName;
    private String organization;

    /**
     * The parameters are stored in the order passcode, progress, time, user name, organization;
     * the last two are both Strings, so swapping them still compiles.
     */
    public DynamicEvent(String passcode, int progess, long currentMillsTime,String userName,String  organization) {
        this.passcode = passcode;
        this.progess = progess;
        this.currentMillsTime = currentMillsTime;
        this.userName =userName;
        this.organization = organization;
    }

    public String getPasscode() {
        return passcode;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    /**
     * The getter and setter keep the field's spelling progess, so renaming the field alone would
     * not change these method names.
     */
    public int getProgess() {
        return progess;
    }

    public void setProgess(int progess) {
        this.progess = progess;
    }

    public long getCurrentMillsTime() {
        return currentMillsTime;
    }

    public void setCurrentMillsTime(long currentMillsTime) {
        this.currentMillsTime = currentMillsTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    /**
     * Quotes the three strings and prints the two numbers bare, e.g. DynamicEvent{passcode='x',
     * progess=50, currentMillsTime=1000, userName='u', organization='o'}, with null strings shown
     * as 'null'.
     */
    @Override
    public String toString() {
        return "DynamicEvent{" +
                "passcode='" + passcode + '\'' +
                ", progess=" + progess +
                ", currentMillsTime=" + currentMillsTime +
                ", userName='" + userName + '\'' +
                ", organization='" + organization + '\'' +
                '}';
    }
}
