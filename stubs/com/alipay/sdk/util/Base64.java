// Stand-in for the Alipay SDK: util.Base64, standard Base64 without line breaks.
package com.alipay.sdk.util;

public final class Base64 {
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
