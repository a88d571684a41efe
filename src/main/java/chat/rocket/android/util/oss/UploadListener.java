package chat.rocket.android.util.oss;

import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;

/**
 * Progress and result of one upload of the old chat screen. key is the one the caller handed
 * upLoadFilePath; onComplete(String) gives the uploaded file's url.
 */
public interface UploadListener {

    void onStart(String key, IMFileInfoBody fileInfoBody);

    void onProgress(String key, long progress);

    void onComplete(String fileUrl, IMFileInfoBody fileInfoBody);

    void onComplete(String key);

    /**
     * The file was stored before, so no bytes went up; through upLoadFilePath, onComplete(String)
     * then gives its url as well.
     */
    void onFileExist(String key, IMFileInfoBody fileInfoBody);

    void onError(int errorCode, String msg);
}
