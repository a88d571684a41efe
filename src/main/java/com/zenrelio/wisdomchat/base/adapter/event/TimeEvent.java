/*
 * Carries a long time value and two boolean flags, all set together by the constructor and
 * changeable through setters. The fields are independent: nothing here checks that the flags agree
 * with each other or with the time.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class TimeEvent {
    private long timeMillis;
    private boolean isMustBeCustomTime;
    private boolean isShowToast;

    public TimeEvent(long timeMillis, boolean isMustBeCustomTime, boolean isShowToast) {
        this.timeMillis = timeMillis;
        this.isMustBeCustomTime = isMustBeCustomTime;
        this.isShowToast = isShowToast;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public boolean isMustBeCustomTime() {
        return isMustBeCustomTime;
    }

    public void setMustBeCustomTime(boolean mustBeCustomTime) {
        isMustBeCustomTime = mustBeCustomTime;
    }

    public boolean isShowToast() {
        return isShowToast;
    }

    public void setShowToast(boolean showToast) {
        isShowToast = showToast;
    }

    /**
     * Lists the three fields in constructor order, for example TimeEvent{timeMillis=5000,
     * isMustBeCustomTime=false, isShowToast=true}.
     */
    @Override
    public String toString() {
        return "TimeEvent{" +
                "timeMillis=" + timeMillis +
                ", isMustBeCustomTime=" + isMustBeCustomTime +
                ", isShowToast=" + isShowToast +
                '}';
    }
}
