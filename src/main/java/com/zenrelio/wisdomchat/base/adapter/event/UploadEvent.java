/*
 * Pairs a string id with a boxed Long progress value, both given to the constructor.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class UploadEvent {

    private String uMid;
    /**
     * Boxed Long, so progress may be null and must be checked before unboxing.
     */
    private Long progress;

    public UploadEvent(String uMid, Long progress) {
        this.uMid = uMid;
        this.progress = progress;
    }

    public String getuMid() {
        return uMid;
    }

    public void setuMid(String uMid) {
        this.uMid = uMid;
    }

    public Long getProgress() {
        return progress;
    }

    public void setProgress(Long progress) {
        this.progress = progress;
    }
}
