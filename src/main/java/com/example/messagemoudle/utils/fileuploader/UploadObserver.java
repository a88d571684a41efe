/*
 * Keeps a per-task snapshot of an upload (bucket, key, file path, byte counts and state) and ties
 * one listener to the task id in UploadStatusUpdater's static listener registry. The file-based
 * constructors read the path and size from the file and start in WAITING. The id-only constructor
 * leaves the other fields unset until updateFromDB fills them from the stored FileUploadInfo row.
 * setTransferListener and cleanTransferListener both lock on the observer, so swapping and
 * removing its listener do not interleave.
 */
package com.example.messagemoudle.utils.fileuploader;

import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.FileUploadInfo;

import java.io.File;

public class UploadObserver {
    private final int id;
    private String bucket;
    private String key;
    private long bytesTotal;
    private long bytesTransferred;
    private UploadState transferState;
    private String filePath;

    private CloudUploadListener transferListener;

    /**
     * bytesTotal comes from File.length(), which is 0 when the file does not exist, so a missing
     * file gives a 0-byte task rather than an error.
     */
    UploadObserver(int id, String bucket, String key, File file){
        this.id = id;
        this.bucket = bucket;
        this.key = key;
        this.filePath = file.getAbsolutePath();
        this.bytesTotal = file.length();
        this.transferState = UploadState.WAITING;
    }

    UploadObserver(int id, String bucket, String key, File file, CloudUploadListener transferListener) {
        this(id, bucket, key, file);
        setTransferListener(transferListener);
    }

    /**
     * Leaves bucket, key, path and state null and the byte counts 0; call updateFromDB to populate
     * them.
     */
    UploadObserver(int id) {
        this.id = id;
    }

    /**
     * Does nothing when no row exists for the id, so the previous field values stay in place.
     */
    protected void updateFromDB(int id) {
        FileUploadInfo fileUploadInfo = IMDataBase.create().fileUploadRecordDao().queryById(id);
        if (fileUploadInfo != null){
            this.bytesTotal = fileUploadInfo.bytesTotal;
            // For multipart rows the transferred count is whole parts times part size, for example
            // partBytes 5242880 and partIndex 3 give 15728640. Non-multipart rows leave
            // bytesTransferred unchanged.
            if (fileUploadInfo.isMultipart == 1){
                this.bytesTransferred = fileUploadInfo.partBytes * fileUploadInfo.partIndex;
            }
            this.transferState = UploadState.getState(fileUploadInfo.state);
            this.filePath = fileUploadInfo.filePath;
        }
    }
    /**
     * A null listener is ignored and keeps the current one. Otherwise the old listener is
     * unregistered first, so this observer keeps at most one entry in the registry for its id.
     */
    public void setTransferListener(CloudUploadListener transferListener){
        if (transferListener != null){
            synchronized (this) {
                cleanTransferListener();
                this.transferListener = transferListener;
                UploadStatusUpdater.registerListener(id, this.transferListener);
            }
        }
    }

    public int getId() {
        return id;
    }

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    public String getAbsoluteFilePath() {
        return filePath;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public UploadState getState() {
        return transferState;
    }

    /**
     * Safe to call repeatedly, because the second call finds the listener already null and does
     * nothing.
     */
    public void cleanTransferListener() {
        synchronized (this) {
            if (transferListener != null) {
                UploadStatusUpdater.unregisterListener(id, transferListener);
                transferListener = null;
            }
        }
    }

    public void refresh(){

    }

    @Override
    public String toString() {
        return "TransferObserver{" +
                "id=" + id +
                ", bucket='" + bucket + '\'' +
                ", key='" + key + '\'' +
                ", bytesTotal=" + bytesTotal +
                ", bytesTransferred=" + bytesTransferred +
                ", transferState=" + transferState +
                ", filePath='" + filePath + '\'' +
                '}';
    }

}
