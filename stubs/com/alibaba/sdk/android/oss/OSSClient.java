// Stand-in for the Aliyun OSS Android SDK: OSSClient, over OkHttp to the storage server at the endpoint it is given
// (no scheme means http). The wire, path style:
//   PUT  <endpoint>/<bucket>/<key>  body = the object          -> 2xx stored
//   HEAD <endpoint>/<bucket>/<key>                              -> 200 exists, 404 absent
//   GET  <endpoint>/<bucket>/<key>                              -> the object (the public URL)
// with the STS token of the credential provider in "Authorization: OSS <AccessKeyId>" and
// "x-oss-security-token". Other answers are ServiceException (error code = HTTP status), network and token
// failures ClientException. Asynchronous requests and their callbacks run on a background thread.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.network.ProgressRequestBody;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OSSClient implements OSS {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final String endpoint;
    private final OSSCredentialProvider provider;
    private final OkHttpClient http;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider provider, ClientConfiguration conf) {
        String e = endpoint.trim();
        while (e.endsWith("/")) e = e.substring(0, e.length() - 1);
        this.endpoint = e.contains("://") ? e : "http://" + e;
        this.provider = provider;
        this.http = new OkHttpClient.Builder()
                .connectTimeout(conf.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(conf.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(conf.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        return endpoint + "/" + bucketName + "/" + objectKey;
    }

    @Override
    public boolean doesObjectExist(String bucketName, String objectKey) throws ClientException, ServiceException {
        try (Response response = call(request(bucketName, objectKey).head())) {
            if (response.code() == 404) return false;
            check(response);
            return true;
        }
    }

    @Override
    public void asyncPutObject(PutObjectRequest put, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        executor.execute(() -> {
            ProgressRequestBody body = new ProgressRequestBody(
                    put.getUploadFilePath() == null ? null : new File(put.getUploadFilePath()), put.getUploadData(),
                    (current, total) -> {
                        if (put.getProgressCallback() != null) put.getProgressCallback().onProgress(put, current, total);
                    });
            try (Response response = call(request(put.getBucketName(), put.getObjectKey()).put(body))) {
                check(response);
                callback.onSuccess(put, new PutObjectResult(response.header("ETag")));
            } catch (ClientException e) {
                callback.onFailure(put, e, null);
            } catch (ServiceException e) {
                callback.onFailure(put, null, e);
            }
        });
    }

    private Request.Builder request(String bucketName, String objectKey) throws ClientException {
        Request.Builder builder = new Request.Builder().url(presignPublicObjectURL(bucketName, objectKey));
        OSSFederationToken token;
        try {
            token = provider instanceof OSSFederationCredentialProvider
                    ? ((OSSFederationCredentialProvider) provider).getValidFederationToken()
                    : provider.getFederationToken();
        } catch (RuntimeException e) {
            throw new ClientException("no token: " + e, e);
        }
        if (token != null) {
            builder.header("Authorization", "OSS " + token.getTempAK());
            if (token.getSecurityToken() != null) builder.header("x-oss-security-token", token.getSecurityToken());
        }
        return builder;
    }

    private Response call(Request.Builder request) throws ClientException {
        try {
            Response response = http.newCall(request.build()).execute();
            Date date = response.headers().getDate("Date");
            if (date != null) DateUtil.setCurrentServerTime(date.getTime());
            return response;
        } catch (IOException | RuntimeException e) {
            throw new ClientException(e.toString(), e);
        }
    }

    private static void check(Response response) throws ClientException, ServiceException {
        if (response.isSuccessful()) return;
        String raw;
        try {
            ResponseBody body = response.body();
            raw = body == null ? "" : body.string();
        } catch (IOException e) {
            throw new ClientException(e.toString(), e);
        }
        String requestId = response.header("x-oss-request-id", "");
        throw new ServiceException(response.message(), String.valueOf(response.code()), requestId,
                response.request().url().host(), raw);
    }
}
