package chat.rocket.android.util.oss;

import android.content.Context;

import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;
import com.zenrelio.wisdomchat.base.adapter.utlis.OSSConfigUtils;

/**
 * File uploads of the old chat screens, done by the main program's OSS client.
 */
public class OSSHelper {

    /**
     * Sets the OSS client up with the stored OSS settings.
     */
    public static void init(Context context) {
        OSSConfigUtils.localConfig(context);
    }

    /**
     * Uploads the file at localPath; key names it in the caller's onStart, onProgress and onFileExist.
     */
    public static void upLoadFilePath(String localPath, final String key, final UploadListener listener) {
        upLoadFilePathSimple(localPath, new UploadListener() {
            @Override
            public void onStart(String url, IMFileInfoBody fileInfoBody) {
                listener.onStart(key, fileInfoBody);
            }

            @Override
            public void onProgress(String uMId, long progress) {
                listener.onProgress(key, progress);
            }

            @Override
            public void onComplete(String fileUrl, IMFileInfoBody fileInfoBody) {
                listener.onComplete(fileUrl, fileInfoBody);
                // The callers of upLoadFilePath send the picture once onComplete(String) names it.
                listener.onComplete(fileUrl);
            }

            @Override
            public void onComplete(String url) {
                listener.onComplete(url);
            }

            @Override
            public void onFileExist(String url, IMFileInfoBody fileInfoBody) {
                listener.onFileExist(key, fileInfoBody);
                // A picture stored before (the same one again that day) is sent by its url all the same.
                listener.onComplete(url);
            }

            @Override
            public void onError(int errorCode, String msg) {
                listener.onError(errorCode, msg);
            }
        });
    }

    /**
     * Uploads a large file; the OSS client splits it into parts itself.
     */
    public static void uploadFileFragment(String localPath, UploadListener listener) {
        upLoadFilePathSimple(localPath, listener);
    }

    public static void upLoadFilePathSimple(String localPath, final UploadListener listener) {
        com.zenrelio.wisdomchat.base.adapter.utlis.oss.OSSHelper.upLoadFilePathSimple(localPath,
                new com.zenrelio.wisdomchat.base.adapter.utlis.oss.UploadListener() {
                    @Override
                    public void onStart(String url, IMFileInfoBody fileInfoBody) {
                        listener.onStart(url, fileInfoBody);
                    }

                    @Override
                    public void onProgress(String uMId, long progress) {
                        listener.onProgress(uMId, progress);
                    }

                    @Override
                    public void onComplete(String url, IMFileInfoBody fileInfoBody) {
                        listener.onComplete(url, fileInfoBody);
                    }

                    @Override
                    public void onComplete(String url) {
                        listener.onComplete(url);
                    }

                    @Override
                    public void onCompleteGetFileId(String msgFileId, IMFileInfoBody fileInfoBody) {
                        listener.onComplete(msgFileId, fileInfoBody);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        listener.onError(code, msg);
                    }

                    @Override
                    public void onFileExist(String url, IMFileInfoBody fileInfoBody) {
                        listener.onFileExist(url, fileInfoBody);
                    }
                });
    }
}
