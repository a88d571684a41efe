package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 动态口令：用户名和密钥建一个口令账户，口令由密钥和令牌时钟（校准后时间的分钟数）算出，
 * 每分钟变化一次。算法为 HOTP（RFC 4226）：HmacSHA1(密钥 UTF-8 字节, 8 字节大端的分钟数)，
 * 动态截取后对 10^位数 取余，不足位数前补 0。
 */
public class TokenProviderUtil {
    /**
     * 登录、换票和小部件用的口令位数
     */
    private static final int PASSCODE_DIGITS = 6;

    private final List<String[]> accounts = new ArrayList<>();

    private static class SingletonHolder {
        private static final TokenProviderUtil instance = new TokenProviderUtil();
    }

    public static TokenProviderUtil getInstance() {
        return SingletonHolder.instance;
    }

    private TokenProviderUtil() {
    }

    /**
     * 用户名和密钥产生的账户号；同一对用户名和密钥总是同一个号，任一为空时为 -1
     */
    public synchronized long createAccount(String userName, String secretKey) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(secretKey)) {
            return -1;
        }
        for (int i = 0; i < accounts.size(); i++) {
            if (accounts.get(i)[0].equals(userName) && accounts.get(i)[1].equals(secretKey)) {
                return i;
            }
        }
        accounts.add(new String[]{userName, secretKey});
        return accounts.size() - 1;
    }

    /**
     * 绑定设备时上报的序列号，即账户的用户名；账户不存在时为 ""
     */
    public synchronized String getSerialNumber(long account) {
        String[] item = getAccount(account);
        return item == null ? "" : item[0];
    }

    /**
     * 6 位口令，clock 为令牌时钟（毫秒时间 / 60000）
     */
    public String getPasscode(long account, long clock) {
        return getPasscodeExt(account, clock, PASSCODE_DIGITS);
    }

    /**
     * 用当前校准时间算 6 位口令
     */
    public String getPasscode(String userName, String secretKey) {
        return getPasscode(userName, secretKey, TimeConstant.getCurrentTime());
    }

    /**
     * 用给定时间（毫秒）算 6 位口令
     */
    public String getPasscode(String userName, String secretKey, long timeMillis) {
        return getPasscode(createAccount(userName, secretKey), timeMillis / 60000L);
    }

    /**
     * digits 位口令；账户不存在时为 ""
     */
    public String getPasscodeExt(long account, long clock, int digits) {
        String[] item;
        synchronized (this) {
            item = getAccount(account);
        }
        if (item == null) {
            return "";
        }
        return hotp(item[1].getBytes(StandardCharsets.UTF_8), clock, digits);
    }

    private String[] getAccount(long account) {
        if (account < 0 || account >= accounts.size()) {
            return null;
        }
        return accounts.get((int) account);
    }

    static String hotp(byte[] key, long counter, int digits) {
        byte[] hash;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        int offset = hash[hash.length - 1] & 0x0f;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        long code = binary % (long) Math.pow(10, digits);
        StringBuilder result = new StringBuilder(Long.toString(code));
        while (result.length() < digits) {
            result.insert(0, '0');
        }
        return result.toString();
    }
}
