package chat.rocket.android.util;

import android.text.InputFilter;

/**
 * Limits an input to max characters; what goes over is cut off.
 */
public class MaxTextLengthFilter extends InputFilter.LengthFilter {

    public MaxTextLengthFilter(int max) {
        super(max);
    }
}
