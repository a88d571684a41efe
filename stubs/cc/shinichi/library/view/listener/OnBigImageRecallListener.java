// Stand-in for BigImageViewer: told when the previewed image's message expired or was recalled.
package cc.shinichi.library.view.listener;

import android.app.Activity;

public interface OnBigImageRecallListener {
    void onSecret(Activity activity, int position, String sendName);

    void onRecall(Activity activity, int position, String sendName);
}
