package cn.jiguang.imui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView on a rounded solid background (the date label of the message list).
 */
public class RoundTextView extends AppCompatTextView {

    private final GradientDrawable mBg = new GradientDrawable();

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(mBg);
    }

    public void setBgCornerRadius(int radius) {
        mBg.setCornerRadius(radius);
    }

    public void setBgColor(int color) {
        mBg.setColor(color);
    }
}
