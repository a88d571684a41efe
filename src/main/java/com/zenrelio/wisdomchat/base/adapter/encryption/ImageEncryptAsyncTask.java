/*
 * Encrypts a local image file, or downloads an encrypted image and decrypts it, off the UI thread.
 * It then hands the output path back with the ImageView, size and file info it was created for.
 * Encryption writes <name>_encrypt.<ext> under the encrypted-file directory, as
 * FileEncryptAsyncTask does. Decryption treats sourceFilePath as a URL, downloads it to a
 * temporary file, decrypts that into the plain-file directory and deletes the temporary copy. An
 * empty path means failure.
 */
package com.zenrelio.wisdomchat.base.adapter.encryption;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageEncryptAsyncTask extends AsyncTask<Integer, Integer, String> {
    private Context context;
    /**
     * Kept only to pass back through the listener, so the result can be bound to the view that
     * asked for it.
     */
    private ImageView imageView;
    private String sourceFilePath;
    private IMFileInfoBody.ImgSize imgSize;
    private IMFileInfoBody fileBody;
    private String base64Key;
    private String vectKey;
    private boolean isEncode = true;

    /**
     * Must be set before completion, because onPostExecute calls it without a null check.
     */
    private FileEncryptListener listener;


    public ImageEncryptAsyncTask(Context context, ImageView imageView, String sourceFilePath, String base64Key, String vectKey, IMFileInfoBody.ImgSize imgSize, IMFileInfoBody fileBody, boolean encode) {
        this.context = context;
        this.imageView = imageView;
        this.sourceFilePath = sourceFilePath;
        this.base64Key = base64Key;
        this.vectKey = vectKey;
        this.imgSize = imgSize;
        this.fileBody = fileBody;
        this.isEncode = encode;
    }

    public void setOnEncryptListener( FileEncryptListener onEncryptListener) {
        listener = onEncryptListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Integer... integers) {
        String extension = "";
        String outputFilePath = "";
        if (isEncode) {
            //加密
            String fileName = FilePathUtils.getFileNameByPath(sourceFilePath);
            String[] nameNexts = fileName.split("\\.");
            String namePrefix = fileName;
            // The last dot splits name and extension, so scan.png gives scan and png.
            if (nameNexts.length > 1) {
                extension = nameNexts[nameNexts.length - 1];
            }
            if (nameNexts.length > 1) {
                namePrefix = fileName.substring(0, fileName.lastIndexOf("." + extension));
            }
            String filePath = FilePathUtils.getEncryptFilePath();
            if (!new File(filePath).exists()) {
                new File(filePath).mkdirs();
            }

            // For example, scan.png becomes <encrypt dir>/scan_encrypt.png.
            outputFilePath = String.format("%s/%s_encrypt.%s", filePath, namePrefix, extension);

            if (!TextUtils.isEmpty(sourceFilePath) && !TextUtils.isEmpty(outputFilePath) && !TextUtils.isEmpty(base64Key) && !TextUtils.isEmpty(vectKey)) {
                try {
                    byte[] keyBase64 = Base64.decode(base64Key.getBytes("UTF-8"), Base64.NO_WRAP);
                    byte[] vectorBase64 = Base64.decode(vectKey.getBytes("UTF-8"), Base64.NO_WRAP);

                    SymmetricEncoder.encryptFile(keyBase64, vectorBase64, sourceFilePath, outputFilePath);
                } catch (UnsupportedEncodingException e) {
                    // This branch leaves outputFilePath as built; the branch below clears it.
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    // The cleared path signals failure to the listener.
                    outputFilePath = "";
                }
            }
        } else {
            //解密
            String filePath = FilePathUtils.getFilePath();
            if (!new File(filePath).exists()) {
                new File(filePath).mkdirs();
            }
            // In this branch sourceFilePath is a URL, so it is fetched to a temporary file first.
            String tryFilePath = download(sourceFilePath);

            String extensionNew = "";
            if (TextUtils.isEmpty(tryFilePath)) {
                Log.i("lalala", "失败");
                // A failed download returns the empty path at once, with no file to clean up.
                return outputFilePath;
            } else {
                // The field now points at the temporary file for the rest of this run.
                sourceFilePath = tryFilePath;
            }

            Log.i("123","time--start"+ System.currentTimeMillis());
            // The name comes from the temporary file, not from the URL, so prefix and extension
            // follow the download's name.
            String fileName = FilePathUtils.getFileNameByPath(sourceFilePath);
            String[] nameNexts = fileName.split("\\.");
            String namePrefix = fileName;
            if (nameNexts.length > 1) {
                extensionNew = nameNexts[nameNexts.length - 1];
            }
            if (nameNexts.length > 1) {
                namePrefix = fileName.substring(0, fileName.lastIndexOf("." + extensionNew));
            }

            extension = extensionNew;

            outputFilePath = String.format("%s/%s.%s", filePath, namePrefix, extension);

            if (!TextUtils.isEmpty(sourceFilePath) && !TextUtils.isEmpty(outputFilePath) && !TextUtils.isEmpty(base64Key) && !TextUtils.isEmpty(vectKey)) {
                try {
                    byte[] keyBase64 = Base64.decode(base64Key.getBytes("UTF-8"), Base64.NO_WRAP);
                    byte[] vectorBase64 = Base64.decode(vectKey.getBytes("UTF-8"), Base64.NO_WRAP);

                    // Decrypts into the plain-file directory; the temporary download is kept until
                    // after this call.
                    SymmetricEncoder.decryptFile(keyBase64, vectorBase64, sourceFilePath, outputFilePath);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    outputFilePath = "";
                }
            }
            if (!TextUtils.isEmpty(tryFilePath)) {
                // The temporary download is deleted whether decryption succeeded or not.
                new File(tryFilePath).delete();
            }
            Log.i("123","time--end"+ System.currentTimeMillis());
        }
        return outputFilePath;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        // Runs on the UI thread. It passes back the view, size and file info captured at
        // construction, with the output path or an empty string.
        listener.onCompleted(this, imageView, s, imgSize, fileBody);
    }



    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    public interface FileEncryptListener {
        void onCompleted(ImageEncryptAsyncTask asyncTask, ImageView imageView, String result, IMFileInfoBody.ImgSize imgSize, IMFileInfoBody fileBody);
    }
    /**
     * Fetches url with HttpURLConnection into app-specific external storage under Caches, naming
     * the file with the current time in milliseconds plus agg. Returns the absolute path, or the
     * empty string on any error.
     */
    private String download(String url){
        HttpURLConnection connection = null;
        try {
            // 构造URL
            URL murl = new URL(url);
            File file_storage = new File(BaseApplication.getInstance().getExternalFilesDir("Caches") + "/" + System.currentTimeMillis() + "agg");

            // 开始下载
            connection = (HttpURLConnection) murl.openConnection();
            // 以输入流的形式下载
            try (BufferedInputStream is = new BufferedInputStream(connection.getInputStream());
                 BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(file_storage))) {

                // Copies in 1 KB chunks until read returns -1. The try-with-resources closes both
                // streams before the path is returned.
                byte[] buff = new byte[1024];
                int hasread;
                while ((hasread = is.read(buff)) != -1) {
                    os.write(buff, 0, hasread);
                    os.flush();
                }
            }
            return file_storage.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                // The connection is disconnected on success and failure alike.
                connection.disconnect();
            }
        }
        return "";
    }
}
