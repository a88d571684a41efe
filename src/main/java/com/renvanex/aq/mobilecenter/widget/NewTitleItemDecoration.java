package com.renvanex.aq.mobilecenter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.aq.mobilecenter.view.adapter.colleague.MultiColleagueNewItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Letter titles over the colleague list: a title above the first row of each letter, for rows
 * that show suspension titles.
 */
public class NewTitleItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTitleHeight;
    private final int mPaddingLeft;
    private List<? extends MultiColleagueNewItem> mData = new ArrayList<>();

    public NewTitleItemDecoration(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (30 * density);
        mPaddingLeft = (int) (16 * density);
        mPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setmData(List<? extends MultiColleagueNewItem> data) {
        mData = data == null ? new ArrayList<MultiColleagueNewItem>() : data;
    }

    private boolean isGroupStart(int position) {
        if (position < 0 || position >= mData.size() || !mData.get(position).isShowSuspension()) {
            return false;
        }
        String letter = mData.get(position).getLetters();
        return letter != null && (position == 0 || !letter.equals(mData.get(position - 1).getLetters()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, isGroupStart(parent.getChildAdapterPosition(view)) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isGroupStart(position)) {
                continue;
            }
            int bottom = child.getTop();
            mPaint.setColor(Color.parseColor("#F5F6F7"));
            c.drawRect(parent.getPaddingLeft(), bottom - mTitleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, mPaint);
            mPaint.setColor(Color.parseColor("#999999"));
            c.drawText(mData.get(position).getLetters(), mPaddingLeft, bottom - mTitleHeight / 3f, mPaint);
        }
    }
}
