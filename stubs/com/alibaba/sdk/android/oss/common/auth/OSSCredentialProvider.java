// Stand-in for the Aliyun OSS Android SDK: OSSCredentialProvider, where OSSClient gets its token.
package com.alibaba.sdk.android.oss.common.auth;

import com.alibaba.sdk.android.oss.ClientException;

public interface OSSCredentialProvider {
    OSSFederationToken getFederationToken() throws ClientException;
}
