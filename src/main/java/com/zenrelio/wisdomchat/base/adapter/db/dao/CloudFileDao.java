package com.zenrelio.wisdomchat.base.adapter.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileInfo;

import java.util.List;

/**
 * 云文件下载记录(file_download 表)
 */
@Dao
public interface CloudFileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertFileDownloadRecord(CloudFileInfo fileInfo);

    @Query("update file_download set fileLength=:fileLength,downloadState = :status WHERE filePath = :path ")
    int updateCloudFileInfo(String path, long fileLength, int status);

    @Query("update file_download set downloadState = :status WHERE filePath = :path ")
    int updateCloudFileInfo(String path, int status);

    @Query("update file_download set filePath = :path WHERE fileHash = :hash ")
    int updateCloudFileInfoFilePathByHash(String path, String hash);

    @Query("update file_download set taskId = :taskId WHERE filePath = :path ")
    int updateCloudFileInfoTaskId(String path, long taskId);

    @Query("update file_download set downloadUrl=:downloadUrl WHERE filePath = :path ")
    int updateCloudFileInfo(String path, String downloadUrl);

    @Query("update file_download set downloadState = :status WHERE filePath = :path ")
    int updateCloudFileInfoStatus(String path, int status);

    @Query("update file_download set time=:time WHERE filePath = :path ")
    int updateCloudFileInfo(String path, long time);

    @Query("update file_download set time=:time WHERE msgFileId = :msgFileId ")
    int updateCloudFileInfoByMsgFileId(String msgFileId, long time);

    @Query("update file_download set time=:time WHERE cloudFileId = :cloudFileId ")
    int updateCloudFileInfoByCloudFileId(String cloudFileId, long time);

    @Query("update file_download set reason=:reason WHERE filePath = :path ")
    int updateCloudFileInfoReason(String path, String reason);

    @Query("delete from file_download")
    void deleteLocalCloudFile();

    @Query("delete from file_download where id =:id")
    void deleteLocalCloudFile(int id);

    /**
     * 删除未建立下载任务的记录
     */
    @Query("delete from file_download where taskId = 0")
    void deleteLocalUnUsedCloudFile();

    @Query("select * from file_download where filePath =:path ")
    CloudFileInfo getCloudFileInfo(String path);

    @Query("select * from file_download where downloadUrl =:downloadUrl ")
    CloudFileInfo getCloudFileInfoByUrl(String downloadUrl);

    @Query("select * from file_download where fileHash =:hash ")
    CloudFileInfo getCloudFileInfoByHash(String hash);

    @Query("select * from file_download where id =:id ")
    CloudFileInfo getCloudFileInfoById(int id);

    @Query("select * from file_download where cloudFileId =:cloudFileId ")
    CloudFileInfo getCloudFileInfoByFileId(String cloudFileId);

    @Query("select * from file_download where msgFileId =:msgFileId ")
    CloudFileInfo getCloudFileInfoByMsgFileId(String msgFileId);

    @Query("select * from file_download where downloadState in(:fileState) order by  id desc limit 100")
    List<CloudFileInfo> getFileList(List<Integer> fileState);

    @Query("select * from file_download order by  id desc limit 100")
    List<CloudFileInfo> getFileList();

    @Query("delete from file_download where id in(:ids)")
    void deleteLocalCloudFile(List<Integer> ids);

    /**
     * 网页端的下载列表：DOWNLOAD_TYPE_FINISH 为已下载完成的，DOWNLOAD_TYPE_UNFINISH 为其余的
     */
    default List<CloudFileInfo> queryByState(int type) {
        return getFileList(type == CloudFileInfo.DOWNLOAD_TYPE_FINISH
                ? java.util.Arrays.asList(CloudFileInfo.STATE_COMPLETE)
                : java.util.Arrays.asList(0, 1, 2, 4));
    }

    /**
     * 删除网页端选中的下载记录，ids 为其中的数字 id，如 "1,2" 或 "[1,2]"
     */
    default void deleteFinishUploadTasks(String ids) {
        List<Integer> idList = new java.util.ArrayList<>();
        for (String id : ids.split("\\D+")) {
            if (!id.isEmpty()) {
                idList.add(Integer.parseInt(id));
            }
        }
        if (!idList.isEmpty()) {
            deleteLocalCloudFile(idList);
        }
    }
}
