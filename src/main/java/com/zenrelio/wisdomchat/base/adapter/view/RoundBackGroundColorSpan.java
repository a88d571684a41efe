/*
 * Draws a run of text as a colored rounded-rectangle badge with its own text size and color. The
 * framework calls getSize first, which measures the text at the badge text size, adds left and
 * right padding, and caches that width in mSize. draw then reuses mSize as the rectangle's width,
 * so it relies on getSize having run for the same text. Both methods change the shared Paint only
 * for a while and put back its text size and color before returning.
 */
package com.zenrelio.wisdomchat.base.adapter.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.utlis.DensityUtil;

public class RoundBackGroundColorSpan extends ReplacementSpan {

    //背景色
    private int mBgColor;
    //绘制文字大小
    private int mDrawTextSize;
    //绘制文字颜色
    private int mDrawTextColor;
    //圆角半径
    private int mRadius;
    //左右padding
    private int mSpace;
    //span长度(宽度)
    private int mSize;

    /**
     * Sizes are pixels as passed: radius is used for both corner radii, and padding is added to
     * each side of the text.
     */
    public RoundBackGroundColorSpan(int bgColor, int drawTextColor, int drawTextSize, int radius, int padding) {
        mBgColor = bgColor;
        mDrawTextColor = drawTextColor;
        mDrawTextSize = drawTextSize;
        mRadius = radius;
        mSpace = padding;
    }

    /**
     * Example: text measuring 40 px at the badge size with padding 6 gives 40 + 6 * 2 = 52 px. The
     * cast drops any fractional width, and fm is not modified, so the span leaves the line's font
     * metrics as they are.
     */
    @Override
    public int getSize(@NonNull Paint paint,
                       CharSequence text,
                       int start,
                       int end,
                       @Nullable Paint.FontMetricsInt fm) {
        //获取文字原本大小
        float oldTextSize = paint.getTextSize();
        //设置文字TextSize
        paint.setTextSize(mDrawTextSize);
        //获取span长度(会加上左右两个mSpace的大小)
        mSize = (int) (paint.measureText(text, start, end) + mSpace * 2);
        //还原文字原本大小
        paint.setTextSize(oldTextSize);
        return mSize;
    }

    @Override
    public void draw(@NonNull Canvas canvas,
                     CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     @NonNull Paint paint) {
        //记录画笔参数
        int oldColor = paint.getColor();
        float oldTextSize = paint.getTextSize();
        //设置绘制抗锯齿，防抖动
        paint.setAntiAlias(true);
        // The rectangle's top and bottom use the ascent and descent of the original text size,
        // because the badge text size is applied only after the background is drawn.
        paint.setDither(true);
        //绘制背景
        //设置画笔颜色
        paint.setColor(mBgColor);
        //描绘区域
        /*RectF
        x -> 起始X坐标
        y + paint.ascent() -> 起始Y坐标
        x + mSize -> 结束X坐标
        y + paint.descent() -> 结束Y坐标
        */
        RectF oval = new RectF(x,
                               y + paint.ascent(),
                               x + mSize,
                               y + paint.descent());
        //绘制一个圆角矩形
        canvas.drawRoundRect(oval, mRadius, mRadius,//设置圆角弧度
                             paint);//画笔
        //获取原背景高度
        float oldHeight = paint.descent() - paint.ascent();
        //设置新的文字大小
        paint.setTextSize(mDrawTextSize);
        //设置文字颜色
        paint.setColor(mDrawTextColor);
        //计算背景和文字高度差的四分之一，用于文字垂直偏移
        float dif = (oldHeight - (paint.descent() - paint.ascent())) / 4;
        //绘制文字
        canvas.drawText(text,              // 绘制文字
                        start,             // 字符串绘制开始下标
                        end,               // 字符串绘制结束下标
                        x + mSpace,        // 需要加上左边距的宽度
                        y - dif,
                        paint);
        //还原画笔颜色、文字大小
        paint.setColor(oldColor);
        paint.setTextSize(oldTextSize);
    }

    private int dp2Px(int dpValue) {
        return DensityUtil.dip2px(BaseApplication.getInstance(), dpValue);
    }
}
