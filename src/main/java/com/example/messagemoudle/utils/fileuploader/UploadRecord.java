/*
 * Holds one upload task's settings and progress as public fields and moves the task through
 * UploadStatusUpdater and UploadThreadPool. start checks readiness and network, writes WAITING and
 * submits an UploadFileTaskKT. The returned Future is kept to tell whether the task is running.
 * pause, cancel and the network check write a pending or paused state and interrupt that Future.
 * cancel on a multipart task also aborts the remote multipart upload on a background thread, using
 * the uploadId and uploadKey stored in the database. COMPLETED, FAILED and CANCELED count as
 * final, and pause, cancel and the network check all return false once the record reaches one of
 * them.
 */
package com.example.messagemoudle.utils.fileuploader;

import android.database.Cursor;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.amazonaws.logging.Log;
import com.amazonaws.logging.LogFactory;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions;
import com.amazonaws.services.s3.AmazonS3;
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.FileUploadAbortParams;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.FileUploadInfo;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NetworkUtil;
import com.example.messagemoudle.bean.PartFileInfo;
import com.example.messagemoudle.utils.FileNetUtils;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class UploadRecord{

    private static final Log LOGGER = LogFactory.getLog(UploadRecord.class);

    /** 上传任务的唯一标识 */
    public int id;
    /** 文件上传到云的名称 */
    public String key;
    /** 文件的云名称 */
    public String cloudPath;
    /** 文件的存储桶 */
    public String bucketName;
    /** 文件的本地存储路径 */
    public String filePath;
    /** 标识本次上传时文件的类型 */
    public TransferType type;
    /** 标识本次上传时文件的总大小，以字节为单位来集算*/
    public long bytesTotal;
    /** 标识本次上传时文件已传输到云端的大小，以字节为单位来集算*/
    public long bytesCurrent;
    /** 文件的偏移量（需要跳过的字节数）*/
    public long fileOffset;
    /** 文件传输的状态 */
    public UploadState state;
    /** 文件的访问权限 */
    public String cannedAcl;
    /** 文件组的ID */
    public String groupId;
    /** 当分块上传文件时的父任务的ID */
    public int mainUploadId;
    /** 分块文件列表 */
    public List<PartFileInfo> partList;

    /** 上传类型 */
    public int uploadType;
    /** 传输速度 */
    public long speed;
    /** MD5 */
    public String md5;
    /** 标识本次上传时，是否分块上传文件 */
    public boolean isMultipart;
    /** 最后一个分块上传的标识 */
    public int isLastPart;
    /** 分块上传时的分块编号 */
    public int partNumber;
    /** 分块上传的 ID */
    public String multipartId;
    /** eTag */
    public String eTag;
    /** 文件的存储类型 */
    public String headerStorageClass;
    /** 内容编码 */
    public String headerContentEncoding;
    /** 缓存信息  */
    public String headerExpire;
    /** 提供信息给客户端，请求的文档真正的首部类型 */
    public String headerContentType;
    /** 是否需要加密 */
    public int isEncrypted;
    /** sseAlgorithm */
    public String sseAlgorithm;
    /** 使用AWS KMS托管密钥保护S3中的对象 */
    public String sseKMSKey;
    /** 要求对写入存储桶的添加、替换、和删除对象行为启用版本控制 */
    public String versionId;
    /** 指定请求付款框标头 */
    public int isRequesterPays;
    /** 设置缓存信息  */
    public String headerCacheControl;
    /** 指定消息的自然语言的标题字段定义的语言。 */
    public String headerContentLanguage;
    /** 对象特定的信息 */
    public String headerContentDisposition;
    public String httpExpires;
    public Map<String, String> userMetadata;
    /** 指定originalfile到期时间规则 */
    public String expirationTimeRuleId;
    /** 本次上传时分块文件的起始位置 */
    public long rangeStart;
    /** 本次上传时分块文件的结束位置 */
    public long rangeLast;
    /** 传输时的一些必要参数 */
    public TransferUtilityOptions transferUtilityOptions;

    /**
     * Returns true only when the record is not final and the network check fails. In that case a
     * running task is interrupted as well. Final states short-circuit the first expression, so the
     * network check never runs for them.
     */
    boolean pauseIfRequiredForNetworkInterruption(AmazonS3 s3, UploadStatusUpdater statusUpdater, ConnectivityManager cm) {

        // When offline, this check writes PAUSED for the record; it is skipped for final states.
        final boolean isNetworkConnected = isFinalState(this.state) || checkPreferredNetworkAvailability(statusUpdater, cm);
        if (!isNetworkConnected && !isFinalState(this.state)) {
            // Interrupting the Future stops the worker thread. The PAUSED state has already been
            // written by the network check.
            if (isRunning()){
                 submittedTask.cancel(true);
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false without any side effect for final states. Otherwise it returns true at once,
     * before the background abort for a multipart upload has finished.
     */
    public boolean cancel(UploadStatusUpdater statusUpdater) {
        if (isFinalState(this.state)) {
            return false;
        }
        // PENDING_CANCEL is written before the task is interrupted, so the worker can see the
        // cancel request when it observes the interrupt.
        statusUpdater.updateState(this.id, UploadState.PENDING_CANCEL);
        if (isRunning()){
            submittedTask.cancel(true);
        }
        if (isMultipart){
            // Database and network calls run off the caller's thread. The remote abort is skipped
            // when either stored id is empty, but the stored part progress is still reset to 0.
            new Thread(() -> {
                FileUploadInfo uploadInfo = IMDataBase.create().fileUploadRecordDao().queryById(id);
                if (uploadInfo != null && !TextUtils.isEmpty(uploadInfo.uploadId)  && !TextUtils.isEmpty(uploadInfo.uploadKey)){
                    FileUploadAbortParams params = new FileUploadAbortParams(uploadInfo.uploadKey, uploadInfo.uploadId);
                    FileNetUtils.Companion.uploadAbort(params, uploadInfo.groupId);
                }
                IMDataBase.create().fileUploadRecordDao().updatePartIndexAndTransferred(id, 0);
            }).start();

        }
        return true;
    }

    /**
     * Refuses when the task is final, already PAUSED or already PENDING_PAUSE, so repeated pause
     * calls write the state only once.
     */
    public boolean pause(UploadStatusUpdater statusUpdater) {
        if (isFinalState(state) || UploadState.PAUSED.equals(state) || UploadState.PENDING_PAUSE.equals(state)) {
            return false;
        }
        statusUpdater.updateState(this.id, UploadState.PENDING_PAUSE);
        if (isRunning()){
            submittedTask.cancel(true);
        }
        return true;
    }

    /**
     * Returns false when a task is already running, when checkIsReadyToRun fails, or when there is
     * no network (that check also writes PAUSED). Because of the || short-circuit, the network
     * check runs only for a ready record.
     */
    public boolean start(UploadStatusUpdater statusUpdater, ConnectivityManager cm) {
        if(isRunning()){
            return false;
        }
        if (!checkIsReadyToRun() || !checkPreferredNetworkAvailability(statusUpdater, cm)) {
            return false;
        }
        // WAITING is written before the task is submitted.
        statusUpdater.updateState(this.id, UploadState.WAITING);
        // The Future replaces any earlier one, and isRunning, pause and cancel all act on this
        // latest task.
        submittedTask = UploadThreadPool.submitTask(new UploadFileTaskKT(this, statusUpdater));
        return true;
    }

    /**
     * False before the first start and after the task finishes, fails or is cancelled, since
     * Future.isDone covers all three.
     */
    boolean isRunning() {
        return (submittedTask != null && !submittedTask.isDone());
    }

    /**
     * Returns at once when nothing is running. Otherwise it throws TimeoutException if the task is
     * still going after the timeout, or ExecutionException if the task threw.
     */
    void waitTillFinish(long timeoutInMillis) throws InterruptedException, ExecutionException, TimeoutException {
        if(isRunning()){
            submittedTask.get(timeoutInMillis, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * PAUSED and the PENDING_* states are not final, so records in those states can still be
     * started, paused or cancelled.
     */
    private boolean isFinalState(UploadState state){
        return UploadState.COMPLETED.equals(state)
                || UploadState.FAILED.equals(state)
                || UploadState.CANCELED.equals(state);
    }

    /**
     * A record with a non-zero partNumber (for example 2) or in COMPLETED is not ready. FAILED and
     * CANCELED records with partNumber 0 still pass.
     */
    private boolean checkIsReadyToRun() {
        boolean isNotStarted = (partNumber == 0);
        boolean isNotComplete =  !UploadState.COMPLETED.equals(state);
        return isNotStarted && isNotComplete;
    }

    public void updateFromDB(Cursor c){};
    /**
     * Set only by start. It is null until the first start, which isRunning treats as not running.
     */
    private Future<?> submittedTask;
    private Gson gson = new Gson();

    public UploadRecord(int id){
        this.id = id;
    }

    @Override
    public String toString(){
        return  "[" +
                "id:" + this.id +
                ",bucketName:" + this.bucketName +
                ",key:" + this.key +
                ",file:" + this.filePath +
                ",type:" + this.type +
                ",bytesTotal:" + this.bytesTotal +
                ",bytesCurrent:" + this.bytesCurrent +
                ",fileOffset:" + this.fileOffset +
                ",state:" + this.state +
                ",cannedAcl:" + this.cannedAcl +
                ",mainUploadId:" + this.mainUploadId +
                ",isMultipart:" + this.isMultipart +
                ",isLastPart:" + this.isLastPart +
                ",partNumber:" + this.partNumber+
                ",multipartId:" + this.multipartId +
                ",eTag:" + this.eTag +
                ",storageClass:" + this.headerStorageClass +
                ",userMetadata:" + String.valueOf(this.userMetadata) +
                ",transferUtilityOptions:" + gson.toJson(this.transferUtilityOptions) +
                "]";
    }

    /**
     * The ConnectivityManager argument is not consulted. Availability comes from NetworkUtil for
     * the application instance.
     */
    private boolean checkPreferredNetworkAvailability(
            UploadStatusUpdater statusUpdater,
            ConnectivityManager cm
    ) {
        // Writes PAUSED when offline, so both start and the network-interruption check leave the
        // record paused rather than waiting.
        if(!NetworkUtil.isNetWorkAvailable(BaseApplication.getInstance())) {
            LogUtils.e( "Network Connection is not available.");
            statusUpdater.updateState(this.id, UploadState.PAUSED);
            return false;
        }
        return true;
    }
}
