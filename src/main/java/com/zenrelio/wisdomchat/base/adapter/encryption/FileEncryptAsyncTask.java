/*
 * Encrypts or decrypts one file off the UI thread with SymmetricEncoder, using a Base64 key and
 * vector from the caller. doInBackground splits the source name into prefix and extension and
 * writes the result under the FilePathUtils encrypted-file or plain-file directory. It returns the
 * output path, or the empty string after an exception. onPostExecute then hands that path to the
 * FileEncryptListener on the UI thread.
 */
package com.zenrelio.wisdomchat.base.adapter.encryption;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.OSSHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;

public class FileEncryptAsyncTask extends AsyncTask<Integer, Integer, String> {

    private String sourceFilePath;
    private String base64Key;
    private String vectKey;
    private boolean isEncode = true;

    /**
     * Must be set before the task finishes, because onPostExecute calls it without a null check.
     */
    private FileEncryptListener listener;


    public FileEncryptAsyncTask(String sourceFilePath, String base64Key, String vectKey, boolean encode) {
        this.sourceFilePath = sourceFilePath;
        this.base64Key = base64Key;
        this.vectKey = vectKey;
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

        String fileName = OSSHelper.getFileNameByPath(sourceFilePath);
        String[] nameNexts = fileName.split("\\.");
        String namePrefix = fileName;
        // Splits at the last dot: photo.v2.jpg gives extension jpg and prefix photo.v2. A name
        // without a dot keeps the whole name and an empty extension, so the built path ends in a
        // bare dot.
        if (nameNexts.length > 1) {
            extension = nameNexts[nameNexts.length - 1];
        }
        if (nameNexts.length > 1) {
            namePrefix = fileName.substring(0, fileName.lastIndexOf("." + extension));
        }

        if (isEncode) {

            String filePath = FilePathUtils.getEncryptFilePath();
            if (!new File(filePath).exists()) {
                // Creates the output directory, with any missing parents, on first use.
                new File(filePath).mkdirs();
            }
            // Encrypted copies get an _encrypt suffix, so photo.jpg becomes
            // <dir>/photo_encrypt.jpg.
            outputFilePath = String.format("%s/%s_encrypt.%s", filePath, namePrefix, extension);
            // If the path, key or vector is empty, nothing is written, yet the built path is still
            // returned.
            if (!TextUtils.isEmpty(sourceFilePath) && !TextUtils.isEmpty(outputFilePath) && !TextUtils.isEmpty(base64Key) && !TextUtils.isEmpty(vectKey)) {
                try {
                    // Key and vector both arrive Base64-encoded and are decoded to raw bytes
                    // before use.
                    byte[] keyBase64 = Base64.decode(base64Key.getBytes("UTF-8"), Base64.NO_WRAP);
                    byte[] vectorBase64 = Base64.decode(vectKey.getBytes("UTF-8"), Base64.NO_WRAP);

                    SymmetricEncoder.encryptFile(keyBase64, vectorBase64, sourceFilePath, outputFilePath);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // Clearing the path tells the listener the operation failed.
                    outputFilePath = "";
                } catch (Exception e) {
                    e.printStackTrace();
                    outputFilePath = "";
                }
            }
        } else {

            String filePath = FilePathUtils.getFilePath();
            if (!new File(filePath).exists()) {
                new File(filePath).mkdirs();
            }
            // No suffix is removed: decrypting photo_encrypt.jpg writes photo_encrypt.jpg under
            // the plain-file directory.
            outputFilePath = String.format("%s/%s.%s", filePath, namePrefix, extension);

            if (!TextUtils.isEmpty(sourceFilePath) && !TextUtils.isEmpty(outputFilePath) && !TextUtils.isEmpty(base64Key) && !TextUtils.isEmpty(vectKey)) {
                try {
                    byte[] keyBase64 = Base64.decode(base64Key.getBytes("UTF-8"), Base64.NO_WRAP);
                    byte[] vectorBase64 = Base64.decode(vectKey.getBytes("UTF-8"), Base64.NO_WRAP);

                    SymmetricEncoder.decryptFile(keyBase64, vectorBase64, sourceFilePath, outputFilePath);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    outputFilePath = "";
                } catch (Exception e) {
                    e.printStackTrace();
                    outputFilePath = "";
                }
            }
        }

        return outputFilePath;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        // Runs on the UI thread with the path from doInBackground, which is empty after a failure.
        listener.onCompleted(this, s);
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
        void onCompleted(FileEncryptAsyncTask asyncTask, String result);
    }
}
