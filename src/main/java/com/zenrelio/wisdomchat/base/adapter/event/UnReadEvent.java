/*
 * Wraps one long count passed to the constructor and replaceable through setUnRead.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

/*
 * 更新未读数
  * */
public class UnReadEvent {
    private long unRead;

    public UnReadEvent(long unRead) {
        this.unRead = unRead;
    }

    public long getUnRead() {
        return unRead;
    }

    public void setUnRead(long unRead) {
        this.unRead = unRead;
    }
}
