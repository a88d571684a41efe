package com.zenrelio.wisdomchat.base.adapter.utlis.oss;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.CloudFileDownEntity;
import com.zenrelio.wisdomchat.base.adapter.bean.CloudFileParam;
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;
import com.zenrelio.wisdomchat.base.adapter.bean.LocationBean;
import com.zenrelio.wisdomchat.base.adapter.bean.OSSConfigBean;
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper;
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.FileUtilKt;
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.Md5Util;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.aws.AwsS3Helper;
import com.renvanex.filepicker.utils.FileSizeUtil;
import com.renvanex.filepicker.utils.FileUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A static holder for one OSS client and its bucket configuration, shared by every caller. Uploads
 * report through UploadListener and also build the message bodies that describe the uploaded
 * files.
 */
public class OSSHelper {
    // 最大上传大小 100M

    public static final long MAX_UPLOAD_SIZE = 100 * 1024 * 1024;
    // 分片上传大小 2M
    public static final long FRAGMENT_UPLOAD_SIZE = 2 * 1024 * 1024;

    private static OSS oss;

    private static String BUCKET_NAME = "";

    private static String endpoint = "";
    private static String endpointstr="";
    // set once a credentials answer in this process has named the storage server
    private static volatile boolean configured;

    /**
     * This must run before any upload or existence check, because it creates the shared client and
     * sets the bucket and hosts they read. endpointstr is the client endpoint, and endpoint is the
     * CDN host used to build returned urls. Calling it again replaces the client for all callers.
     */
    public static void init(Context context,OSSConfigBean ossConfigBean){
        OSSConfigBean.DataBean data = ossConfigBean.getData();
        BUCKET_NAME=data.getBucketName();
        endpoint=data.getCDNHost();
        endpointstr=data.getEndpoint();
        Log.i("ossConfig","BUCKET_NAME ----->" + BUCKET_NAME + "     endpoint---->" + endpoint+"           endpointstr------>"+endpointstr);
        OSSFederationCredentialProvider provider = new OSSFederationCredentialProvider() {


            @Override
            public OSSFederationToken getFederationToken() throws ClientException {
                String result = NetHelper.getInstance().CommonRequestPidSecondCommon(ApiServiceManager.getOSSConfig(), "");
                LogUtils.e("OSSConfig received");
                OSSConfigBean ossConfigBean = GsonUtils.fromLocalJson(result, OSSConfigBean.class);
                OSSConfigBean.DataBean ossData = ossConfigBean.getData();
                //保存oss相关配置
                ConfigGlobalSp.getInstance().saveOssConfig(ossData.getEndpoint(),ossData.getBucketName(),ossData.getCDNHost());
                // 拿到token后返回
                String accessKeyId = ossData.getAccessKeyId();
                String accessKeySecret = ossData.getAccessKeySecret();
                String securityToken = ossData.getSecurityToken();
                String expiration = ossData.getExpiration();
                // The expiration string is passed through unchanged. The SDK uses it to decide
                // when to ask for a new token.
                return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
            }
        };
        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 is 15000 ms, used for both the connection and socket timeouts.
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒

        oss = new OSSClient(context, endpointstr, provider, conf);
    }

    /**
     * The first upload after start waits for the credentials answer, on a background thread: the
     * client, bucket and CDN host then come from the server it names, not from the stored or
     * default settings that init had. The upload goes on either way.
     */
    private static void configure(Runnable upload) {
        new Thread(() -> {
            OSSConfigBean bean = GsonUtils.fromLocalJson(NetHelper.getInstance().CommonRequestPidSecondCommon(ApiServiceManager.getOSSConfig(), ""), OSSConfigBean.class);
            if (bean != null && bean.getData() != null) {
                OSSConfigBean.DataBean data = bean.getData();
                ConfigGlobalSp.getInstance().saveOssConfig(data.getEndpoint(), data.getBucketName(), data.getCDNHost());
                init(BaseApplication.getInstance(), bean);
                configured = true;
            }
            upload.run();
        }).start();
    }

    /**
     * True only when called on the main thread's looper.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }


    /**
     * Returns false when the client is not initialised or either exception occurs, so false means
     * absent or unknown. The call blocks on the network.
     */
    public static boolean isFileExist(String objectKey) {
        if (null == oss) {
            Log.d("doesObjectExist", "oss is null");
            return false;
        }
        try {
            // 查询Object是否存在。
            boolean exist = oss.doesObjectExist(BUCKET_NAME, objectKey);

            if (exist) {
                Log.d("doesObjectExist", "object exist.");
                return true;
            } else {
                Log.d("doesObjectExist", "object does not exist.");
                return false;
            }
        } catch (ClientException clientException) {
            clientException.printStackTrace();
            return false;
        } catch (ServiceException serviceException) {
            return false;
        }
    }

    /**
     * 获取缩略图的图片URl
     * @param vUrl
     * @return
     */
    public static String getThumbImageUrl(String vUrl) {
        if(TextUtils.isEmpty(vUrl)) return null;
        // Appended as a query so OSS returns a snapshot image of the video instead of the video
        // itself.
        String urlSuffix = "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,ar_auto";
       String thumbUrl = String.format("%s%s",vUrl,urlSuffix);
       // Urls outside that CDN host get a different query, and the AWS endpoint prefix is replaced
       // by the proxy prefix. The query is appended with "?", so vUrl must not already carry one.
       if (!vUrl.contains("media-cdn.example")){
           thumbUrl = String.format("%s%s",vUrl,"?second=0&height=400&width=300");
           thumbUrl = thumbUrl.replace(AwsS3Helper.endPoint,"https://video-proxy.example:52015/videoproxy");
       }
       LogUtils.e("视频url："+thumbUrl);
        return thumbUrl;
    }

    /***
     * 文件上传 不分片
     * @param filePath 上传文件路径
     * @param listener 上传回调
     *
     */
    @SuppressWarnings("rawtypes")
    public static void upLoadFilePathSimple(String filePath, UploadListener listener) {
        if (!configured) {
            configure(() -> upLoadFilePathSimple(filePath, listener));
            return;
        }
        // The key is today's local date plus the MD5 of the path, e.g. yyyy/MM/dd/<md5>.pdf. The
        // same path uploaded twice on one day maps to the same key, which is what lets the
        // existence check below skip the upload.
        String objectKey = getObjectKey(filePath);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);

        // onStart and onFileExist receive this CDN-host url. onComplete instead receives the url
        // built by the client from its own endpoint and bucket.
        final String url = String.format("%s/%s", endpoint, objectKey);
        final String uniId = new StringBuffer().append("PHONE").append("_").
                append(UserSp.getInstance().getAreaID()).append("_").
                append(UserSp.getInstance().getOwnerUser().getId()).append("_").
                append(TimeConstant.getCurrentTime()).toString();
        final IMFileInfoBody fileInfoBody=createReqBody(filePath,objectKey,uniId,FileTypeEnum.FILE,null,null,null);
        // This is a blocking network query that runs before onStart. When the object already
        // exists, only onFileExist fires, with the CDN url, and neither onStart nor any upload
        // callback follows.
        if (isFileExist(objectKey)) {
            listener.onFileExist(url,fileInfoBody);
            return;
        }
        listener.onStart(url,fileInfoBody);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is a percentage truncated to a whole number: 512 KB of 2 MB gives 25.
                // If the total is 0, the division yields NaN or Infinity, which the long cast
                // turns into 0 or Long.MAX_VALUE.
                double progress = (((double) currentSize / (double) totalSize) * 100);
                listener.onProgress(uniId, ((long) progress));
            }


        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");

                String url = oss.presignPublicObjectURL(BUCKET_NAME, objectKey);
                Log.d("PutObject", "url is " + url);

                listener.onComplete(url,fileInfoBody);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // The client and service branches are independent, so if both exceptions are
                    // non-null the listener gets onError twice. Client-side failures are always
                    // reported as 601.
                    clientException.printStackTrace();
                    listener.onError(601, "本地网络异常");
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    listener.onError(NumberUtils.safeInt(serviceException.getErrorCode()), serviceException.getRawMessage());
                }

            }

        });
    }
    /***
     * 文件上传 不分片
     * @param imgByte 上传图片
     * @param listener 上传回调
     *
     */
    @SuppressWarnings("rawtypes")
    public static void upLoadFilePathSimple(byte[] imgByte, UploadListener listener) {
        if (!configured) {
            configure(() -> upLoadFilePathSimple(imgByte, listener));
            return;
        }

        // Image bytes get a key built from the current millisecond. No existence check or onStart
        // happens here, and onComplete is called with the url alone.
        String objectKey = getNormalImgKey();
        // 构造上传请求
        PutObjectRequest put=new PutObjectRequest(BUCKET_NAME,objectKey,imgByte);

        final String url = String.format("%s/%s", endpoint, objectKey);
        final String uniId = new StringBuffer().append("PHONE").append("_").
                append(UserSp.getInstance().getAreaID()).append("_").
                append(UserSp.getInstance().getOwnerUser().getId()).append("_").
                append(TimeConstant.getCurrentTime()).toString();
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                double progress = (((double) currentSize / (double) totalSize) * 100);
                listener.onProgress(uniId, ((long) progress));
            }


        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");

                String url = oss.presignPublicObjectURL(BUCKET_NAME, objectKey);
                Log.d("PutObject", "url is " + url);

                listener.onComplete(url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    clientException.printStackTrace();
                    listener.onError(601, "本地网络异常");
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    listener.onError(NumberUtils.safeInt(serviceException.getErrorCode()), serviceException.getRawMessage());
                }

            }

        });
    }


    public static IMFileInfoBody createImageReqBody(String objectKey, String uniqueMsgId, final String originalImagePath,final String localImagePath,final String aesKey,final String iv) {
        final String url = String.format("%s/%s", AwsS3Helper.clientEndPoint+"/"+AwsS3Helper.clientBucket, objectKey);

        // Returns null when the path is empty, the file is missing or the bitmap cannot be
        // decoded, and callers must handle null. The url points at the AWS endpoint and bucket,
        // not the OSS CDN host.
        if (TextUtils.isEmpty(localImagePath) || !FilePathUtils.isFileExist(localImagePath)) return null;
        LogUtils.e("上传文件："+localImagePath);
        Bitmap bitmap = BitmapFactory.decodeFile(localImagePath);
        if(bitmap==null){//异常
            return null;
        }
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        IMFileInfoBody fileInfoBody = new IMFileInfoBody();
        fileInfoBody.setImage(url);
        fileInfoBody.setuMId(uniqueMsgId);
        IMFileInfoBody.ImgSize imgSize = new IMFileInfoBody.ImgSize();
        // Non-positive decoded sizes fall back to 320x480.
        imgSize.setW(width<=0?320:width);
        imgSize.setH(height<=0?480:height);
        fileInfoBody.setImgSize(imgSize);
        fileInfoBody.setLocalImagePath(localImagePath);
        fileInfoBody.setOriginalImagePath(originalImagePath);
        fileInfoBody.setImageSizeByte(FileUtils.getFileLength(new File(localImagePath)));
        // Image encryption data is attached only when both key and iv are present.
        if(!TextUtils.isEmpty(aesKey)&&!TextUtils.isEmpty(iv)){
            IMFileInfoBody.ImgCrypt imgCrypt = new IMFileInfoBody.ImgCrypt();
            imgCrypt.setAeskey(aesKey);
            imgCrypt.setIv(iv);
            fileInfoBody.setImgCrypt(imgCrypt);
        }
        return fileInfoBody;

    }

    /**
     * 创建表情
     * @param uniqueMsgId
     * @param url
     * @param expressionId
     * @param expressionPackageId
     * @param expressionName
     * @param width
     * @param height
     * @return
     */
    public static IMFileInfoBody createExpressionReqBody(String uniqueMsgId,String url,String expressionId,String expressionPackageId,String expressionName,int width,int height) {
        IMFileInfoBody imFileInfoBody = new IMFileInfoBody();
        imFileInfoBody.setUniqueMsgID(uniqueMsgId);
        IMFileInfoBody.RichTextBean richText = new IMFileInfoBody.RichTextBean();
        // Type 11 is what this class uses for expression bodies, 13 for location and 5 for files.
        richText.setType(11);
        IMFileInfoBody.RichTextBean.ContentBean content = new IMFileInfoBody.RichTextBean.ContentBean();
        content.setExpression_id(expressionId);
        content.setExpression_name(expressionName);
        content.setExpression_package_id(expressionPackageId);
        content.setExpression_url(url);

        IMFileInfoBody.RichTextBean.ContentBean.ExpressionSize expression_size =
                new IMFileInfoBody.RichTextBean.ContentBean.ExpressionSize();
        expression_size.setH(height);
        expression_size.setW(width);
        content.setExpression_size(expression_size);
        richText.setContent(content);
        imFileInfoBody.setRichText(richText);
        return imFileInfoBody;
    }

    /***
     * 创建位置
     * @param uniqueMsgId
     * @param lat
     * @param lng
     * @param name
     * @param address
     * @return
     */
    public static IMFileInfoBody createLocationReqBody(String uniqueMsgId,Double lat,Double lng,String name,String address) {
        IMFileInfoBody imFileInfoBody = new IMFileInfoBody();
        imFileInfoBody.setUniqueMsgID(uniqueMsgId);
        IMFileInfoBody.RichTextBean richText = new IMFileInfoBody.RichTextBean();
        richText.setType(13);
        IMFileInfoBody.RichTextBean.ContentBean content = new IMFileInfoBody.RichTextBean.ContentBean();
        // LocationBean takes lng before lat, the reverse of this method's parameter order.
        LocationBean location=new LocationBean(lng,lat,name,address);
        content.setLocation(location);
        richText.setContent(content);
        imFileInfoBody.setRichText(richText);
        return imFileInfoBody;
    }
    //filePath 本地文件路径 objectKey oss保存文件名 uniqueMsgId 消息唯一id fileTypeEnum 消息类型 customLocalPath发送方本地path  aesKey aes加密key iv 加密偏移量
    public static IMFileInfoBody createReqBody(String filePath, String objectKey, String uniqueMsgId,  FileTypeEnum fileTypeEnum, final String customLocalPath,final String aesKey,final String iv) {
        // Files use the CDN host, while videos use the AWS endpoint and bucket.
        String url = String.format("%s/%s", endpoint, objectKey);
        if (fileTypeEnum == FileTypeEnum.VIDEO) {
            url = String.format("%s/%s", AwsS3Helper.clientEndPoint+"/"+AwsS3Helper.clientBucket, objectKey);
        }
        // getFileNameByPath returns "" unless filePath is an existing regular file, and then the
        // title and type derive from an empty name.
        long fileLength = FileUtils.getFileLength(new File(filePath));
        String fileName = getFileNameByPath(filePath);
        String fileTypeStr = FileUtilKt.Companion.getFileType(new File(fileName));
        String fileNameWithOutSurffix=FileUtilKt.Companion.getFileName(new File(fileName));
        // The file name of an encrypted video is replaced by its MD5, and the suffix is kept.
        if(fileTypeEnum==FileTypeEnum.VIDEO && !TextUtils.isEmpty(aesKey))
        fileNameWithOutSurffix=Md5Util.encode(fileNameWithOutSurffix);
        String fileNameWithSurffix = String.format("%s.%s",fileNameWithOutSurffix ,fileTypeStr);

        IMFileInfoBody fileInfoBody = new IMFileInfoBody();
        fileInfoBody.setUniqueMsgID(uniqueMsgId);
        IMFileInfoBody.RichTextBean richText = new IMFileInfoBody.RichTextBean();
        richText.setType(5);
        IMFileInfoBody.RichTextBean.ContentBean content = new IMFileInfoBody.RichTextBean.ContentBean();
        content.setTitle(fileNameWithSurffix);
        content.setInfo(FileSizeUtil.getAutoFileOrFilesSize(filePath));
        content.setPicUrl("");
        content.setMsgInfo(fileTypeEnum.getDescritpion());
        IMFileInfoBody.RichTextBean.ContentBean.FileInfoBean fileInfo = new IMFileInfoBody.RichTextBean.ContentBean.FileInfoBean();
        fileInfo.setDir(false);
        fileInfo.setName(fileNameWithOutSurffix);
        fileInfo.setSize(fileLength);
        fileInfo.setUrl(url);
        fileInfo.setType(fileTypeStr);
        // Enum values other than VIDEO and FILE leave the local path unset.
        switch (fileTypeEnum){
            case VIDEO:
                //本地视频路径传递
                final String mVideoFrameThumbImagePath = TextUtils.isEmpty(customLocalPath) ? filePath:customLocalPath;
                fileInfo.setLocalPath(mVideoFrameThumbImagePath);
                String videoMd5=Md5Util.getFileMD5(new File(filePath));
                fileInfo.setMd5(videoMd5);
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                // A failed setDataSource is swallowed. extractMetadata then yields nothing usable,
                // and the size falls back to 320x480 below.
                try {
                    mmr.setDataSource(mVideoFrameThumbImagePath);
                } catch (RuntimeException e2) {
                }
                String video_rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                String video_width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String video_height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                // Width takes the larger side and height the smaller, so every video is treated as
                // landscape by default. Only a rotation of exactly 90 swaps them to portrait:
                // metadata 1920x1080 at 90 gives 1080 wide and 1920 high. A rotation of 270 stays
                // landscape.
                float bitmapWidth = NumberUtils.safeFloat(video_width)> NumberUtils.safeFloat(video_height) ? NumberUtils.safeFloat(video_width):NumberUtils.safeFloat(video_height);
                float bitmapHeight = NumberUtils.safeFloat(video_width) > NumberUtils.safeFloat(video_height) ? NumberUtils.safeFloat(video_height):NumberUtils.safeFloat(video_width);
                if (NumberUtils.safeInt(video_rotation) == 90) {
                    bitmapWidth = NumberUtils.safeFloat(video_width) > NumberUtils.safeFloat(video_height) ? NumberUtils.safeFloat(video_height):NumberUtils.safeFloat(video_width);
                    bitmapHeight = NumberUtils.safeFloat(video_width) > NumberUtils.safeFloat(video_height) ? NumberUtils.safeFloat(video_width):NumberUtils.safeFloat(video_height);
                }
                IMFileInfoBody.RichTextBean.ContentBean.FileInfoBean.ThumbSizeBean thumbSize = new IMFileInfoBody.RichTextBean.ContentBean.FileInfoBean.ThumbSizeBean();
                // !(x > 0) also catches NaN, so zero, negative or unparsable sizes all fall back
                // to 320x480.
                thumbSize.setW(!(bitmapWidth>0)?320:bitmapWidth);
                thumbSize.setH(!(bitmapHeight>0)?480:bitmapHeight);
                fileInfo.settSize(thumbSize);
                break;
            case FILE:
                fileInfo.setLocalPath(TextUtils.isEmpty(customLocalPath)?filePath:customLocalPath);
                break;

        }
        // Unlike images, key and iv are set independently here, so either may appear without the
        // other.
        if(!TextUtils.isEmpty(aesKey)){
            fileInfo.setAesKey(aesKey);
        }
        if(!TextUtils.isEmpty(iv)){
            fileInfo.setIv(iv);
        }

        content.setFileInfo(fileInfo);
        richText.setContent(content);
        fileInfoBody.setRichText(richText);
        return fileInfoBody;

    }

    public static IMFileInfoBody createCloudFile(CloudFileDownEntity param){
        final String uniqueMsgId = new StringBuffer().append("PHONE").append("_").
                append(UserSp.getInstance().getAreaID()).append("_").
                append(UserSp.getInstance().getOwnerUser().getId()).append("_").
                append(TimeConstant.getCurrentTime()).toString();
        IMFileInfoBody fileInfoBody = new IMFileInfoBody();
        fileInfoBody.setUniqueMsgID(uniqueMsgId);
        IMFileInfoBody.RichTextBean richText = new IMFileInfoBody.RichTextBean();
        richText.setType(5);
        IMFileInfoBody.RichTextBean.ContentBean content = new IMFileInfoBody.RichTextBean.ContentBean();
        content.setTitle(param.getData().getName());
        content.setInfo(FileSizeUtil.FormetFileSize(param.getData().getSize()));
        content.setPicUrl("");
        content.setMsgInfo(FileTypeEnum.FILE.getDescritpion());
        IMFileInfoBody.RichTextBean.ContentBean.FileInfoBean fileInfo = new IMFileInfoBody.RichTextBean.ContentBean.FileInfoBean();
        fileInfo.setDir(false);
        fileInfo.setName(OSSHelper.getFilePrefix(param.getData().getName()));
        fileInfo.setSize(param.getData().getSize());
        fileInfo.setMd5(param.getData().getHash());
        String prefix = param.getData().getSuffix();
        // A leading dot is dropped, so ".pdf" becomes "pdf". A null suffix stays null.
        if(prefix!=null&&prefix.startsWith(".")) prefix=prefix.substring(1);
        fileInfo.setType(prefix);
        // new_msgfileid wins when present, otherwise msgfileid is used.
        fileInfo.setfId(TextUtils.isEmpty(param.getData().getNew_msgfileid())?param.getData().getMsgfileid():param.getData().getNew_msgfileid());
        content.setFileInfo(fileInfo);
        richText.setContent(content);
        fileInfoBody.setRichText(richText);
        return fileInfoBody;
    }


    public static IMFileInfoBody createCloudFile(CloudFileParam param){
        final String uniqueMsgId = new StringBuffer().append("PHONE").append("_").
                append(UserSp.getInstance().getAreaID()).append("_").
                append(UserSp.getInstance().getOwnerUser().getId()).append("_").
                append(TimeConstant.getCurrentTime()).toString();
        IMFileInfoBody fileInfoBody = new IMFileInfoBody();
        fileInfoBody.setUniqueMsgID(uniqueMsgId);
        IMFileInfoBody.RichTextBean richText = new IMFileInfoBody.RichTextBean();
        richText.setType(5);
        IMFileInfoBody.RichTextBean.ContentBean content = new IMFileInfoBody.RichTextBean.ContentBean();
        content.setTitle(param.getName());
        content.setInfo(FileSizeUtil.FormetFileSize(param.getSize()));
        content.setPicUrl("");
        content.setMsgInfo(FileTypeEnum.FILE.getDescritpion());
        IMFileInfoBody.RichTextBean.ContentBean.FileInfoBean fileInfo = new IMFileInfoBody.RichTextBean.ContentBean.FileInfoBean();
        fileInfo.setDir(false);
        fileInfo.setName(OSSHelper.getFilePrefix(param.getName()));
        fileInfo.setSize(param.getSize());
        fileInfo.setType(OSSHelper.getFileSufix(param.getName()));
        content.setFileInfo(fileInfo);
        richText.setContent(content);
        fileInfoBody.setRichText(richText);
        return fileInfoBody;
    }

    public static String getObjectKey(String filePath) {
        if (TextUtils.isEmpty(FastConfig.getUid())) {
            FastConfig.getOpenId();
        }
        String md5 = Md5Util.md5(filePath);
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // folder follows the device's local time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        String folder = format.format(new Date());
        return String.format("%s/%s", folder, md5+"."+FileUtilKt.Companion.getFileType(new File(filePath)));
    }
    public static String getNormalImgKey(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        String folder = format.format(new Date());
        // Two calls within the same millisecond produce the same key.
        return String.format("%s/%s", folder,System.currentTimeMillis()+ ".png");
    }

    public static String getFileNameByPath(String filePath) {
        String fileName = "";

        // The name is the text after the last '/'.
        if (FileUtil.isFileExist(filePath)) {
            File file = new File(filePath);
            if (file.isFile()) {
                String[] fileNames = filePath.split("/");
                fileName = fileNames[fileNames.length - 1];
            }
        }
        return fileName;
    }
    public static String getFilePrefix(String name) {
        if (name == null || "".equals(name)) return "";
        // Only the last dot splits: "a.tar.gz" gives "a.tar" and "gz", ".bashrc" gives "" and
        // "bashrc", and a name with no dot keeps the whole name with suffix "".
        if (name.lastIndexOf(".") == -1) return name;
        return name.substring(0, name.lastIndexOf("."));
    }
    public static String getFileSufix(String name) {
        if (name == null || "".equals(name)) return "";
        if (name.lastIndexOf(".") == -1) return "";
        return name.substring(name.lastIndexOf(".") + 1);
    }
}
