// Stand-in for the red-packet pay SDK (com.renvanex.redbug): RedBagEntity. There is no pay service here, so no
// payment or account binding ever happens: every call answers onFail on the main thread with code UNPAID, no
// order id and the message "UNPAID|unpaid|<text>" (the callers show the third field).
package com.renvanex.redbug;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RedBagEntity {
    public static final int UNPAID = -1;
    private static final RedBagEntity instance = new RedBagEntity();
    private final Handler main = new Handler(Looper.getMainLooper());

    private RedBagEntity() {
    }

    public static RedBagEntity getInstance() {
        return instance;
    }

    /** Binds the pay account for the ticket: never done here. */
    public void onLogin(Context context, String ticket, RedBagCallback callback) {
        unpaid(callback, "红包支付服务不可用，无法绑定账户");
    }

    public void onPay(Context context, String title, String money, String ticket, int count, String groupId,
                      String areaId, String numId, RedBagCallback callback) {
        unpaid(callback, "未支付：红包支付服务不可用");
    }

    public void onB2CPay(Context context, String title, String money, String ticket, int count, String groupId,
                         String areaId, String numId, int type, RedBagCallback callback) {
        unpaid(callback, "未支付：红包支付服务不可用");
    }

    private void unpaid(RedBagCallback callback, String text) {
        main.post(() -> callback.onFail(UNPAID, UNPAID + "|unpaid|" + text, ""));
    }
}
