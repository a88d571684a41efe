package com.zenrelio.wisdomchat.base.adapter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelio.wisdomchat.base.adapter.bean.MultiColleagueNewItem;
import com.zenrelio.wisdomchat.base.adapter.bean.SortModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 按分组字母给列表加标题，组内第一项上方画字母，当前第一组的标题悬停在顶部。
 * 列表项可以是 TitleItem、SortModel 或 MultiColleagueNewItem，数据要与适配器的列表同序。
 */
public class CommonTitleDecoration<T> extends RecyclerView.ItemDecoration {
    private static final int COLOR_TITLE_BG = Color.parseColor("#F5F6F7");
    private static final int COLOR_TITLE_FONT = Color.parseColor("#999999");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final int mTitleHeight;
    private final int mPaddingLeft;
    private List<? extends T> mData = new ArrayList<>();

    public CommonTitleDecoration(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (30 * density);
        mPaddingLeft = (int) (16 * density);
        mPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public CommonTitleDecoration(Context context, List<? extends T> data) {
        this(context);
        setmData(data);
    }

    public void setmData(List<? extends T> data) {
        mData = data == null ? new ArrayList<>() : data;
    }

    private String letterAt(int position) {
        if (position < 0 || position >= mData.size()) {
            return null;
        }
        Object item = mData.get(position);
        if (item instanceof SortModel) {
            return ((SortModel<?>) item).getLetters();
        }
        if (item instanceof MultiColleagueNewItem) {
            return ((MultiColleagueNewItem<?>) item).getLetters();
        }
        return item instanceof TitleItem ? ((TitleItem) item).getLetters() : null;
    }

    private boolean isSuspend(int position) {
        Object item = mData.get(position);
        if (item instanceof SortModel) {
            return ((SortModel<?>) item).isShowSuspend();
        }
        if (item instanceof TitleItem) {
            return ((TitleItem) item).isShowSuspend();
        }
        return !(item instanceof MultiColleagueNewItem) || ((MultiColleagueNewItem<?>) item).isShowSuspension();
    }

    private boolean isGroupStart(int position) {
        String letter = letterAt(position);
        if (TextUtils.isEmpty(letter)) {
            return false;
        }
        return position == 0 || !letter.equals(letterAt(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, isGroupStart(parent.getChildAdapterPosition(view)) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isGroupStart(position)) {
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, bottom, letterAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String letter = letterAt(position);
        if (TextUtils.isEmpty(letter) || !isSuspend(position)) {
            return;
        }
        int top = parent.getPaddingTop();
        // 下一组的标题顶上来时，悬停的标题随之上移
        String next = letterAt(position + 1);
        if (next != null && !letter.equals(next) && first.getBottom() < top + mTitleHeight) {
            top = first.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, top + mTitleHeight, letter);
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String letter) {
        mPaint.setColor(COLOR_TITLE_BG);
        c.drawRect(left, top, right, bottom, mPaint);
        mPaint.setColor(COLOR_TITLE_FONT);
        mPaint.getTextBounds(letter, 0, letter.length(), mBounds);
        c.drawText(letter, left + mPaddingLeft, bottom - (mTitleHeight - mBounds.height()) / 2f, mPaint);
    }
}
