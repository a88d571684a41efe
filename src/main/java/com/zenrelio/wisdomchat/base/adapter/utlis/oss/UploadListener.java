package com.zenrelio.wisdomchat.base.adapter.utlis.oss;

import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;

/**
 * 文件上传的进度和结果
 */
public interface UploadListener {

    void onStart(String url, IMFileInfoBody fileInfoBody);

    /**
     * @param uMId     上传任务的消息 id
     * @param progress 进度百分比
     */
    void onProgress(String uMId, long progress);

    void onComplete(String url, IMFileInfoBody fileInfoBody);

    /**
     * 不需要消息体的上传（如表情图片）完成
     */
    void onComplete(String url);

    /**
     * 云盘上传完成，得到文件 id
     */
    void onCompleteGetFileId(String msgFileId, IMFileInfoBody fileInfoBody);

    void onError(int code, String msg);

    /**
     * 服务器上已有同样的文件，不再上传
     */
    default void onFileExist(String url, IMFileInfoBody fileInfoBody) {
    }

    default void onFileExist(String url) {
    }
}
