// Stand-in for the AWS Android SDK: AmazonS3Client. It builds the requests TransferUtility sends with OkHttp to
// the storage server at the endpoint it is given (no scheme means https, as the SDK; none given means
// s3.<region>.amazonaws.com). The wire:
//   PUT <endpoint>/<bucket>/<key>  body = the object   (path-style; else PUT <scheme>://<bucket>.<host>/<key>)
//   GET the same URL to download
// with the credentials in "Authorization: AWS <AccessKeyId>" and, for session credentials, "x-amz-security-token".
package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.regions.Region;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class AmazonS3Client implements AmazonS3 {
    private final AWSCredentialsProvider provider;
    private final AWSCredentials credentials;
    private String endpoint;
    private S3ClientOptions options = S3ClientOptions.builder().build();

    public AmazonS3Client(AWSCredentialsProvider provider, Region region) {
        this(provider, null, region);
    }

    public AmazonS3Client(AWSCredentials credentials, Region region) {
        this(null, credentials, region);
    }

    private AmazonS3Client(AWSCredentialsProvider provider, AWSCredentials credentials, Region region) {
        this.provider = provider;
        this.credentials = credentials;
        setEndpoint("s3." + region.getName() + ".amazonaws.com");
    }

    public void setEndpoint(String endpoint) {
        if (endpoint == null || endpoint.trim().isEmpty()) return;
        String e = endpoint.trim();
        while (e.endsWith("/")) e = e.substring(0, e.length() - 1);
        this.endpoint = e.contains("://") ? e : "https://" + e;
    }

    public void setS3ClientOptions(S3ClientOptions options) {
        this.options = options;
    }

    @Override
    public Request.Builder newObjectRequest(String bucketName, String key) {
        AWSCredentials c = provider != null ? provider.getCredentials() : credentials;
        HttpUrl base = HttpUrl.get(endpoint);
        HttpUrl.Builder url = options.isPathStyleAccess()
                ? base.newBuilder().addPathSegment(bucketName)
                : base.newBuilder().host(bucketName + "." + base.host());
        Request.Builder request = new Request.Builder().url(url.addPathSegments(key).build());
        if (c != null) {
            request.header("Authorization", "AWS " + c.getAWSAccessKeyId());
            String token = c instanceof AWSSessionCredentials ? ((AWSSessionCredentials) c).getSessionToken() : null;
            if (token != null) request.header("x-amz-security-token", token);
        }
        return request;
    }
}
