// Stand-in for SmartRefreshLayout v2 (com.scwang.smart.refresh; the served AARs are built on the old support library): a header or footer made of an optional spinner and a text.
package com.scwang.smart.refresh.layout.simple;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

public abstract class SimpleComponent extends LinearLayout implements RefreshComponent {
    protected final ProgressBar mProgressView;
    protected final TextView mTitleText;
    private final String mIdleText;
    private final String mActiveText;

    protected SimpleComponent(Context context, AttributeSet attrs, boolean showText, String idleText, String activeText) {
        super(context, attrs);
        mIdleText = idleText;
        mActiveText = activeText;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        addView(mProgressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitleText = new TextView(context);
        mTitleText.setText(idleText);
        mTitleText.setVisibility(showText ? VISIBLE : GONE);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
        }
    }

    @Override
    public void onActiveChanged(boolean active) {
        mProgressView.setVisibility(active ? VISIBLE : GONE);
        mTitleText.setText(active ? mActiveText : mIdleText);
    }
}
