// Stand-in for the red-packet pay SDK (com.renvanex.redbug): RedBagCallback, the answer to a login or payment.
package com.renvanex.redbug;

public interface RedBagCallback {
    void onSuccess(int code, String msg, String data);

    void onFail(int code, String msg, String data);
}
