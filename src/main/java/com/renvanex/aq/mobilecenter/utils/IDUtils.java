package com.renvanex.aq.mobilecenter.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * The ids of the main program (user, room, session ids), plus the order numbers of red packets.
 */
public class IDUtils extends com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils {
    private static final Random RANDOM = new Random();

    /**
     * A new red packet order number: the time to the second, then six random digits.
     */
    public static String getOrderId() {
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        return time + String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
    }
}
