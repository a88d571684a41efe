// Stand-in for the AWS Android SDK: AWSCredentialsProvider, asked by AmazonS3Client before each request.
package com.amazonaws.auth;

public interface AWSCredentialsProvider {
    AWSCredentials getCredentials();

    void refresh();
}
