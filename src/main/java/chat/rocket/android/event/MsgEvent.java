/*
 * Mutable pair of a long message id and an int limit count. Both are set by the constructor, and
 * each has its own getter and setter.
 */
package chat.rocket.android.event;

/**
 * 更新消息
 */

public class MsgEvent {
    private long msgId;
    private int limitCount;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public MsgEvent(long msgId, int limitCount) {
        this.msgId = msgId;
        this.limitCount = limitCount;
    }
}
