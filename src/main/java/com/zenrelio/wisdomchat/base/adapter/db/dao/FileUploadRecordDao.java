/*
 * Declares Room queries that track file upload records in the file_upload table, row by id. State,
 * transfer progress, part counts and indexes, hashes, cloud paths, multipart upload identifiers
 * and failure details are each written by their own small update. Each int-returning update or
 * delete yields how many rows it changed, so 0 means no row had that id.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.entity.FileUploadInfo;

import java.util.List;

@Dao
public interface FileUploadRecordDao {

    /**
     * IGNORE skips a conflicting insert, and Room then returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Long insertFileRecord(FileUploadInfo record);

    @Query("DELETE FROM file_upload WHERE id = :id")
    int deleteById(int id);

    @Query("update file_upload set state = :state where id = :id")
    int updateState(long id, String state);

    @Query("update file_upload set failTime = :failTime,failReason = :failReason where id = :id")
    int updateFailInfo(long id, String failReason, long failTime);

    @Query("update file_upload set all_parts = :partCount where id = :id")
    int updatePartCount(long id, int partCount);

    @Query("SELECT * FROM file_upload WHERE id = :id")
    FileUploadInfo queryById(long id);

    /**
     * Room expands the states list into one placeholder per element; an empty list matches
     * nothing.
     */
    @Query("SELECT * FROM file_upload WHERE state in (:states) and type = :type")
    List<FileUploadInfo> queryByStatesAndType(List<String> states,int type);

    /**
     * For every listed id, sets the new state and resets the progress and multipart fields: bytes
     * transferred, part index, part count, upload id, bucket, object key and part tag.
     */
    @Query("update file_upload set state = :state,bytes_transferred = 0 ,part_idx = 0 ,all_parts = 0,upload_id = null,bucket_name = null,object_key = null, part_tag = null where id in (:ids)")
    void updateErrorState(List<String> ids, String state);

    @Query("DELETE FROM file_upload WHERE id in (:ids)")
    int deleteByIds(List<Long> ids);

    @Query("DELETE FROM file_upload")
    int deleteAll();

    @Query("update file_upload set state = :state,upload_id = :uploadId ,cloud_path = :cloudPath,bytes_transferred = :transferred,file_hash = :hash where id = :id")
    int updateStateWithId(long id, String state, String uploadId, String cloudPath, long transferred, String hash);

    @Query("update file_upload set bytes_transferred = :bytesTransferred where id = :id")
    int updateBytesTransferred(long id, long bytesTransferred);

    /**
     * Sets only part_idx; bytes_transferred is written separately by updateBytesTransferred.
     */
    @Query("update file_upload set part_idx = :partIndex where id = :id")
    int updatePartIndexAndTransferred(long id, int partIndex);

    @Query("update file_upload set file_hash = :hash,cloud_path = :cloudPath where id = :id")
    int updateHashCloudPath(long id, String hash, String cloudPath);


    @Query("update file_upload set upload_id = :uploadId,bucket_name = :bucketName,object_key = :objectKey where id = :id")
    int updateCreateInfo(long id, String uploadId, String bucketName, String objectKey);
}
