package com.example.messagemoudle.utils.fileuploader;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.FileUploadInfo;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;
import com.example.messagemoudle.utils.fileuploader.bean.UploadParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 文件上传入口：登记上传记录，交给线程池执行，并提供暂停、继续、取消
 */
public class UploadUtility {

    /** 大于 8M 的文件分片上传 */
    private static final long MULTIPART_THRESHOLD = 8388608L;
    /** 云盘上传记录的 type */
    private static final int TYPE_CLOUD = 1;
    private static final int TYPE_CHAT = 0;

    private final UploadStatusUpdater updater;
    private final ConnectivityManager connectivityManager;

    public UploadUtility(Context context, UploadUtilityOptions options) {
        this.updater = UploadStatusUpdater.getInstance(context);
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        UploadThreadPool.init(options.getTransferThreadPoolSize());
    }

    /**
     * 登记一条上传并开始
     */
    public UploadObserver upload(File file, UploadParams params) {
        FileUploadInfo info = new FileUploadInfo();
        info.fileName = file.getName();
        info.filePath = file.getAbsolutePath();
        info.cloudPath = params.getCloudPath();
        info.groupId = params.getGroupId();
        info.uploadType = params.isCloudFile() ? TYPE_CLOUD : TYPE_CHAT;
        info.isMultipart = file.length() > MULTIPART_THRESHOLD ? 1 : 0;
        info.bytesTotal = file.length();
        info.state = UploadState.WAITING.name();
        Long rowId = IMDataBase.create().fileUploadRecordDao().insertFileRecord(info);
        int id = rowId == null ? -1 : rowId.intValue();

        UploadRecord record = new UploadRecord(id);
        record.filePath = info.filePath;
        record.cloudPath = info.cloudPath;
        record.groupId = info.groupId;
        record.uploadType = info.uploadType;
        record.isMultipart = info.isMultipart == 1;
        record.bytesTotal = info.bytesTotal;
        record.state = UploadState.WAITING;
        updater.addTransfer(record);
        record.start(updater, connectivityManager);
        return new UploadObserver(id, null, info.cloudPath, file);
    }

    /**
     * 继续一条暂停或失败的上传；内存里没有时从库里恢复
     */
    public UploadObserver resume(int id) {
        UploadRecord record = updater.getTransfer(id);
        if (record == null) {
            FileUploadInfo info = IMDataBase.create().fileUploadRecordDao().queryById(id);
            if (info == null) {
                LogUtils.e("Cannot find transfer with id: " + id);
                return null;
            }
            record = new UploadRecord(id);
            record.filePath = info.filePath;
            record.cloudPath = info.cloudPath;
            record.groupId = info.groupId;
            record.uploadType = info.uploadType;
            record.isMultipart = info.isMultipart == 1;
            record.bytesTotal = info.bytesTotal;
            record.bytesCurrent = info.bytesTransferred;
            record.state = UploadState.getState(info.state);
            updater.addTransfer(record);
        }
        if (UploadState.COMPLETED.equals(record.state)) {
            return observerOf(id);
        }
        record.state = UploadState.RESUMED_WAITING;
        record.start(updater, connectivityManager);
        return observerOf(id);
    }

    public boolean pause(int id) {
        UploadRecord record = updater.getTransfer(id);
        return record != null && record.pause(updater);
    }

    public boolean cancel(int id) {
        UploadRecord record = updater.getTransfer(id);
        if (record == null) {
            // 不在内存里的任务直接把库里状态改为已取消
            IMDataBase.create().fileUploadRecordDao().updateState(id, UploadState.CANCELED.name());
            return true;
        }
        return record.cancel(updater);
    }

    /**
     * 取消内存里的全部上传
     */
    public void cancelAll() {
        for (UploadRecord record : updater.getTransfers().values()) {
            record.cancel(updater);
        }
    }

    /**
     * 应用重启后，上次未结束（等待中、上传中）的云盘上传在内存里已没有任务，统一改为暂停
     */
    public void checkErrorState() {
        List<String> running = Arrays.asList(UploadState.WAITING.name(), UploadState.IN_PROGRESS.name(),
                UploadState.RESUMED_WAITING.name(), UploadState.PENDING_PAUSE.name());
        for (FileUploadInfo info : IMDataBase.create().fileUploadRecordDao().queryByStatesAndType(running, TYPE_CLOUD)) {
            if (updater.getTransfer(info._id) == null) {
                IMDataBase.create().fileUploadRecordDao().updateState(info._id, UploadState.PAUSED.name());
            }
        }
    }

    private UploadObserver observerOf(int id) {
        UploadObserver observer = new UploadObserver(id);
        observer.updateFromDB(id);
        return observer;
    }

    /**
     * 上传状态转成网页端使用的数字状态（UploadStateConstants）
     */
    public static int getStateIntByEnum(UploadState state) {
        if (state == null) {
            return UploadStateConstants.WAIT;
        }
        switch (state) {
            case PAUSED:
            case PENDING_PAUSE:
            case WAITING_FOR_NETWORK:
            case PENDING_NETWORK_DISCONNECT:
                return UploadStateConstants.PAUSE;
            case IN_PROGRESS:
            case PART_COMPLETED:
                return UploadStateConstants.UPLOADING;
            case COMPLETED:
                return UploadStateConstants.COMPLETE;
            case FAILED:
            case CANCELED:
            case PENDING_CANCEL:
                return UploadStateConstants.FAIL;
            default:
                return UploadStateConstants.WAIT;
        }
    }

    /**
     * 网页端的数字状态转成库里对应的状态名列表
     */
    public static List<String> getStateByInt(int state) {
        List<String> names = new ArrayList<>();
        for (UploadState uploadState : UploadState.values()) {
            if (getStateIntByEnum(uploadState) == state) {
                names.add(uploadState.name());
            }
        }
        return names.isEmpty() ? Collections.<String>emptyList() : names;
    }
}
