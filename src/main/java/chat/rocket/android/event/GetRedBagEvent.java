package chat.rocket.android.event;

/**
 * Result of grabbing a red packet: the amount in cents and the flag of the answer (0 is success).
 */
public class GetRedBagEvent {
    private long money;
    private int flag;

    public GetRedBagEvent(long money, int flag) {
        this.money = money;
        this.flag = flag;
    }

    public long getMoney() {
        return money;
    }

    public int getFlag() {
        return flag;
    }
}
