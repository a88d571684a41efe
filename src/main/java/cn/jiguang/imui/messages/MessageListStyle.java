package cn.jiguang.imui.messages;

import android.content.Context;
import android.graphics.Color;

/**
 * Sizes and colours of the message list, applied to every holder that implements
 * MsgListAdapter.DefaultMessageViewHolder. Pixel values are computed from the screen density.
 */
public class MessageListStyle {

    private final float density;
    private int dateTextSize = 12;
    private int dateTextColor = Color.parseColor("#999999");
    private int dateBgColor = Color.parseColor("#E5E5E5");
    private int dateBgCornerRadius;
    private int datePadding;
    private int displayNameTextSize = 12;
    private int displayNameTextColor = Color.parseColor("#999999");
    private int displayNameEmsNumber = 10;
    private int avatarSize;
    private int avatarRadius;
    private int bubblePadding;
    private boolean showSenderDisplayName;
    private boolean showReceiverDisplayName;

    public MessageListStyle(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        dateBgCornerRadius = dp(4);
        datePadding = dp(4);
        avatarSize = dp(40);
        avatarRadius = dp(4);
        bubblePadding = dp(8);
    }

    private int dp(float value) {
        return (int) (value * density + 0.5f);
    }

    public int getDateTextSize() {
        return dateTextSize;
    }

    public int getDateTextColor() {
        return dateTextColor;
    }

    public int getDateBgColor() {
        return dateBgColor;
    }

    public int getDateBgCornerRadius() {
        return dateBgCornerRadius;
    }

    public int getDatePaddingLeft() {
        return datePadding;
    }

    public int getDatePaddingTop() {
        return datePadding / 2;
    }

    public int getDatePaddingRight() {
        return datePadding;
    }

    public int getDatePaddingBottom() {
        return datePadding / 2;
    }

    public int getDisplayNameTextSize() {
        return displayNameTextSize;
    }

    public int getDisplayNameTextColor() {
        return displayNameTextColor;
    }

    public int getDisplayNamePaddingLeft() {
        return 0;
    }

    public int getDisplayNamePaddingTop() {
        return 0;
    }

    public int getDisplayNamePaddingRight() {
        return 0;
    }

    public int getDisplayNamePaddingBottom() {
        return 0;
    }

    public int getDisplayNameEmsNumber() {
        return displayNameEmsNumber;
    }

    public int getAvatarWidth() {
        return avatarSize;
    }

    public int getAvatarHeight() {
        return avatarSize;
    }

    public int getAvatarRadius() {
        return avatarRadius;
    }

    public int getSendBubblePaddingLeft() {
        return bubblePadding;
    }

    public int getSendBubblePaddingTop() {
        return 0;
    }

    public int getSendBubblePaddingRight() {
        return bubblePadding;
    }

    public int getSendBubblePaddingBottom() {
        return 0;
    }

    public boolean getShowSenderDisplayName() {
        return showSenderDisplayName;
    }

    public void setShowSenderDisplayName(boolean show) {
        this.showSenderDisplayName = show;
    }

    public boolean getShowReceiverDisplayName() {
        return showReceiverDisplayName;
    }

    public void setShowReceiverDisplayName(boolean show) {
        this.showReceiverDisplayName = show;
    }
}
