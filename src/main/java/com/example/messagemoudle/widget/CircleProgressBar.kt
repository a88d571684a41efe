package com.example.messagemoudle.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.example.messagemoudle.event.ScanEvent

/**
 * 文件扫描的圆形进度：setTargetPercent 后逐步走到目标值，每走一步发出 ScanEvent(当前百分比)
 */
class CircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 12f
    }
    private val rect = RectF()
    private var current = 0
    private var target = 0

    private val step = object : Runnable {
        override fun run() {
            if (current == target) return
            current += if (target > current) 1 else -1
            invalidate()
            EventBusUtil.postEvent(ScanEvent(current))
            postDelayed(this, STEP_MILLIS)
        }
    }

    fun setTargetPercent(percent: Int) {
        target = percent.coerceIn(0, 100)
        removeCallbacks(step)
        if (target < current) {
            // 停止扫描时直接回到目标值
            current = target
            invalidate()
            return
        }
        post(step)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth
        rect.set(inset, inset, width - inset, height - inset)
        paint.color = Color.LTGRAY
        canvas.drawArc(rect, 0f, 360f, false, paint)
        paint.color = Color.rgb(0x1E, 0x88, 0xE5)
        canvas.drawArc(rect, -90f, 360f * current / 100, false, paint)
    }

    companion object {
        private const val STEP_MILLIS = 30L
    }
}
