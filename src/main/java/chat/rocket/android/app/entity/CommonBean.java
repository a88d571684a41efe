package chat.rocket.android.app.entity;

/**
 * The details a red packet is sent with.
 */
public class CommonBean {
    private String groupId;
    private String orderId;
    private float amount;
    private int spEffects;
    private int role;
    private String remark;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public int getSpEffects() {
        return spEffects;
    }

    public void setSpEffects(int spEffects) {
        this.spEffects = spEffects;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
