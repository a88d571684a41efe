package chat.rocket.android.event;

/**
 * A message for the network thread of MyIntentService to send.
 */
public class SendEvent {
    private boolean join;
    private int processid;
    private int appid;
    private int msgid;
    private byte[] data;

    public SendEvent(boolean join, int processid, int appid, int msgid, byte[] data) {
        this.join = join;
        this.processid = processid;
        this.appid = appid;
        this.msgid = msgid;
        this.data = data;
    }

    public boolean isJoin() {
        return join;
    }

    public int getProcessid() {
        return processid;
    }

    public int getAppid() {
        return appid;
    }

    public int getMsgid() {
        return msgid;
    }

    public byte[] getData() {
        return data;
    }
}
