package com.zenrelio.wisdomchat.base.adapter.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileHashReflect;

import java.util.List;

/**
 * 本地文件与云文件 id 的对应(file_reflect 表)
 */
@Dao
public interface CloudFileReflectDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertFileDownloadReflect(CloudFileHashReflect cloudFileHashReflect);

    @Query("update file_reflect set filePath = :filename WHERE cloudFileId = :cloudFileIdStr ")
    int updateCloudFileInfoFileId(String filename, String cloudFileIdStr);

    @Query("update file_reflect set filePath = :filename WHERE msgFileId = :msgFileId ")
    int updateCloudFileInfoMsgFileId(String filename, String msgFileId);

    @Query("delete from file_reflect where msgFileId=:msgFileId")
    void deleteLocalCloudFileByMsgFileId(String msgFileId);

    @Query("delete from file_reflect where cloudFileId =:cloudFileId")
    void deleteLocalCloudFileByFileId(String cloudFileId);

    @Query("select * from file_reflect where msgFileId =:msgFileId ")
    CloudFileHashReflect getCloudFileReflectInfoByMsgFileId(String msgFileId);

    @Query("select * from file_reflect where cloudFileId =:cloudFileId ")
    CloudFileHashReflect getCloudFileReflectInfoByCloudFileId(String cloudFileId);

    @Query("select * from file_reflect where fileHash =:fileHash ")
    List<CloudFileHashReflect> getCloudFileReflectInfoByMsgFileIdList(String fileHash);

    @Query("delete from file_reflect where msgFileId in(:msgFileIdList)")
    void deleteLocalCloudFileReflect(List<String> msgFileIdList);
}
