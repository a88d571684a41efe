// Stand-in for the Aliyun OSS Android SDK: OSSFederationCredentialProvider. OSSClient asks it for a new STS token
// when it has none or the one it has expires within five minutes.
package com.alibaba.sdk.android.oss.common.auth;

import com.alibaba.sdk.android.oss.ClientException;

public abstract class OSSFederationCredentialProvider implements OSSCredentialProvider {
    private OSSFederationToken cached;

    @Override
    public abstract OSSFederationToken getFederationToken() throws ClientException;

    /** The cached token, or a new one when it is missing or about to expire. */
    public synchronized OSSFederationToken getValidFederationToken() throws ClientException {
        if (cached == null || cached.expiresWithin(5 * 60)) cached = getFederationToken();
        return cached;
    }
}
