// Stand-in for the Aliyun OSS Android SDK: OSSFederationToken, an STS key pair and token with its expiry
// (ISO 8601 UTC, "yyyy-MM-dd'T'HH:mm:ss" with an optional "Z"; an unreadable expiry counts as expired).
package com.alibaba.sdk.android.oss.common.auth;

import com.alibaba.sdk.android.oss.common.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class OSSFederationToken {
    private final String tempAk;
    private final String tempSk;
    private final String securityToken;
    private long expirationSeconds;

    public OSSFederationToken(String tempAK, String tempSK, String securityToken, String expiration) {
        this.tempAk = tempAK;
        this.tempSk = tempSK;
        this.securityToken = securityToken;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            expirationSeconds = format.parse(expiration).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            expirationSeconds = 0;
        }
    }

    public String getTempAK() {
        return tempAk;
    }

    public String getTempSK() {
        return tempSk;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    boolean expiresWithin(long seconds) {
        return DateUtil.getFixedSkewedTimeMillis() / 1000 > expirationSeconds - seconds;
    }
}
