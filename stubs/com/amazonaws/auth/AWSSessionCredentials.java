// Stand-in for the AWS Android SDK: AWSSessionCredentials, an access key pair with its session token.
package com.amazonaws.auth;

public interface AWSSessionCredentials extends AWSCredentials {
    String getSessionToken();
}
