/*
 * Uploads local files to an S3-compatible store through a shared static TransferUtility.
 * getInstance reads the endpoint and bucket from preferences in localConfig, which calls init to
 * build a path-style S3 client and the utility that uploadFileSeprate uses. Credentials come from
 * the STS url the first time the SDK asks and again near expiry. Each fetch also records and saves
 * the endpoint and bucket it returns.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis.aws;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.AwsConfigBean;
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;
import com.zenrelio.wisdomchat.base.adapter.bean.OSSConfigBean;
import com.zenrelio.wisdomchat.base.adapter.constant.BaseConfig;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper;
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.UploadListener;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * 描述：负责上传文件到AWS S3
 */
public class AwsS3Helper {
    private static volatile AwsS3Helper instance = null;

    /**
     * Double-checked locking on the volatile field: localConfig builds the client before instance
     * is published, so another thread never gets a helper whose utility is unset.
     */
    public static AwsS3Helper getInstance() {
        if (instance == null) {
            synchronized (AwsS3Helper.class) {
                if (instance == null) {
                    AwsS3Helper helper = new AwsS3Helper();
                    localConfig();
                    instance = helper;
                }
            }
        }

        return instance;
    }

    /**
     * Parses a UTC yyyy-MM-ddTHH:mm:ss string into epoch seconds for tokenInvalid. On a parse
     * failure, expiry is set 30 s past the skewed clock, already inside the five-minute margin, so
     * every later credential request fetches again.
     */
    public static void setExpirationInGMTFormat(String expiration) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            expireTime = simpleDateFormat.parse(expiration).getTime() / 1000;
        } catch (ParseException e) {
            if (OSSLog.isEnableLog()) {
                e.printStackTrace();
            }
            expireTime = DateUtil.getFixedSkewedTimeMillis() / 1000 + 30;
        }
    }

    /**
     * 上传工具
     */
    private static TransferUtility utility;
    /**
     * The endpoint and bucket the live client was built with. endPoint and bucket below change on
     * each token refresh, but these change only when init runs again.
     */
    public static String clientEndPoint = "";
    public static String clientBucket = "";
    //终节点
    public static String endPoint = "";
    public static String bucket = "";
    private static String testUrl = ApiServiceManager.getstsUrl();
    /**
     * Token expiry in epoch seconds; zero means no token has been fetched yet.
     */
    private static long expireTime;
    private static AWSSessionCredentials credentialsRefresh;

    public static void init(OSSConfigBean bean) {
        AWSCredentialsProvider provider = new AWSCredentialsProvider() {
            @Override
            public AWSSessionCredentials getCredentials() {
                // The first request fetches a token; after that the cached one is reused until
                // tokenInvalid places it inside the refresh margin.
                credentialsRefresh = credentialsRefresh == null ?
                        refreshToken() :
                        credentialsRefresh;
                if (tokenInvalid()) {
                    credentialsRefresh = refreshToken();
                }
                return credentialsRefresh;
            }

            @Override
            public void refresh() {
                credentialsRefresh = refreshToken();
            }
        };
        AmazonS3Client s3Client = new AmazonS3Client(provider, Region.getRegion("us-east-1"));
        clientEndPoint = endPoint;
        clientBucket = bucket;
        s3Client.setEndpoint(clientEndPoint);
        // Path-style access puts the bucket in the URL path, the same endpoint/bucket/key shape
        // that uploadFileSeprate reports.
        S3ClientOptions clientOptions = S3ClientOptions.builder()
                .setPathStyleAccess(true)
                .build();
        s3Client.setS3ClientOptions(clientOptions);
        utility = TransferUtility.builder()
                .s3Client(s3Client)
                .defaultBucket(clientBucket)
                .context(BaseApplication.getInstance())
                .build();
        // Creates the library's network-loss handler so transfers can pause and resume with
        // connectivity.
        TransferNetworkLossHandler.getInstance(BaseApplication.getInstance());
    }

    /**
     * 刷新token
     */
    private static AWSSessionCredentials refreshToken() {
        // Blocks on a synchronous GET to the STS url, on whatever thread the SDK requests
        // credentials from.
        final AwsConfigBean bean = GsonUtils.fromLocalJson(NetHelper.getInstance().commonSyncGet(testUrl,""), AwsConfigBean.class);
        endPoint = bean.getData().getEndpoint();
        bucket = bean.getData().getBucketName();
        setExpirationInGMTFormat(bean.getData().getExpiration());
        AwsConfigBean.DataBean dataBean = bean.getData();
        // Saved so they outlive the process; the live client keeps clientEndPoint and clientBucket
        // until init rebuilds it.
        ConfigGlobalSp.getInstance().saveAwsConfig(dataBean.getEndpoint(), dataBean.getBucketName());
        return (new AWSSessionCredentials() {
            @Override

            public String getAWSAccessKeyId() {
                return bean.getData().getAccessKeyId();
            }

            @Override
            public String getAWSSecretKey() {
                return bean.getData().getAccessKeySecret();
            }

            @Override
            public String getSessionToken() {
                return bean.getData().getSecurityToken();
            }
        });

    }

    /**
     * 本地获取endpoint和buckname
     */
    public static void localConfig() {
        // Falls back to the BaseConfig local url and the bucket "data" when nothing is stored,
        // then rebuilds the client through init; each call replaces utility.
        endPoint = ConfigGlobalSp.getInstance().getAwsConfigSp().getString("aws_config_endpoint", BaseConfig.localUrl("https://s3-hz.chatapp.example:52011"));
        bucket = ConfigGlobalSp.getInstance().getAwsConfigSp().getString("aws_config_buckname", "data");
        init(null);
    }


    /**
     * expireTime by timestamp of seconds
     */
    private static boolean tokenInvalid() {
        if (expireTime == 0) {
            return true;
        }

        long currentTimeMillis = DateUtil.getFixedSkewedTimeMillis() / 1000;
        // Refreshes five minutes early: with expireTime 10000, any time past 9700 counts as
        // invalid.
        return currentTimeMillis > expireTime - 5 * 60;
    }

    /**
     * 上传单个文件
     *
     * @param filePath      待上传的本地文件路径
     * @param umId          消息id
     * @param objectKey     上传的文件名
     * @param fileInfoBody  回传文件信息
     * @param listenerBlock 上传回调
     */
    public void uploadFileSeprate(final AppCompatActivity context, final String filePath, final String umId, final String objectKey, final IMFileInfoBody fileInfoBody, final UploadListener listenerBlock) {
        // Builds the reported url from the client's endpoint and bucket, e.g. endpoint E, bucket
        // data and key a.jpg give E/data/a.jpg.
        final String url = String.format("%s/%s", clientEndPoint + "/" + clientBucket, objectKey);
        // onStart fires before the transfer is queued, so the listener gets the url even if the
        // upload later fails.
        listenerBlock.onStart(url, fileInfoBody);
        TransferListener listener = new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED is forwarded from state changes; failures reach the listener
                // through onError.
                if (state == TransferState.COMPLETED) {
                    //成功
                    Log.i("upload1111111111111111", "COMPLETED");
                    listenerBlock.onComplete(url, fileInfoBody);
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // Handle a progress change.
                long progress = bytesTotal > 0 ? bytesCurrent * 100 / bytesTotal : 0;
                // Progress is a whole percent; the bytesTotal guard avoids division by zero, and
                // 512 of 2048 bytes gives 25.
                listenerBlock.onProgress(umId, progress);
                Log.i("upload1111111111111111", "onProgressChanged" + progress);
            }

            @Override
            public void onError(int id, Exception ex) {
                // Handle errors
                listenerBlock.onError(110, umId);
                Log.i("upload1111111111111111", "onError" + ex.toString());
            }

        };
        // Uploads the file under objectKey into the default bucket given to TransferUtility in
        // init.
        utility.upload(objectKey, new File(filePath)).setTransferListener(listener);
    }
}
