/*
 * Draws an image span so that the drawable's vertical center lines up with the middle of the
 * font's ascent-to-descent box around baseline y.
 */
package com.zenrelio.wisdomchat.base.adapter.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.util.Log;

public class VerticalImageSpan extends ImageSpan {
    public VerticalImageSpan(Drawable d){
        super(d);
    }

    public VerticalImageSpan(Drawable d,int verticalAlignment){
        super(d,verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable=getDrawable();
        Paint.FontMetrics fm=paint.getFontMetrics();
        //计算y方向的位移
        int transY = (int) ((y + fm.ascent + y + fm.descent) / 2 - (drawable.getBounds().bottom + drawable.getBounds().top) / 2);
        Log.d("VerticalImageSpan", "transY-> " + transY);
        // Example: y = 100, ascent -30 and descent 8 give a text center of 89. Bounds top 0 and
        // bottom 40 give 20, so transY is 69. save and restore keep this translation from
        // affecting later drawing.
        canvas.save();
        canvas.translate(x,transY); //绘制图片位移一段距离，自己调整
        drawable.draw(canvas);
        canvas.restore();
    }
}
