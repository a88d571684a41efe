package chat.creategroup.android.views;

import android.content.Context;

/**
 * Small helpers of the create-group screen.
 */
public class Util {

    public static class DensityUtil {
        public static int dip2px(Context context, float dp) {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
