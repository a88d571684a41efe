/*
 * Callback interface receiving one int progress value per call.
 */
package chat.rocket.android.emoji.internal.glidemodule;

public interface ProgressListener {
    //进度回调
    void onProgress(int progress);
}
