/*
 * Keeps the cursor out of the inside of an EmoticonsEditText.DataSpan: when either selection edge
 * moves onto such a span, that edge is snapped to the span's nearer boundary.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.util

import android.text.Selection
import android.text.SpanWatcher
import android.text.Spannable

import cn.jiguang.imui.chatinput.emoji.widget.EmoticonsEditText

import kotlin.math.abs

class SelectionSpanWatcher<T : Any> : SpanWatcher {

    /**
     * Last selection edges seen; an edge event at the same offset is ignored, so only real moves
     * are snapped.
     */
    private var selStart : Int = 0
    private var selEnd : Int = 0

    override fun onSpanRemoved(text: Spannable?, what: Any?, start: Int, end: Int) {

    }

    override fun onSpanAdded(text: Spannable?, what: Any?, start: Int, end: Int) {

    }

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        //spans 当前游标或者选中区域所有的 span
        if (what === Selection.SELECTION_END && selEnd != nstart) {
            selEnd = nstart
            // 获取选中区域的 Span（暂时只监听 DataSpan）
            val spans = text.getSpans(nstart, nend, EmoticonsEditText.DataSpan::class.java)
            spans.firstOrNull()?.let { span ->
                // 获取 Span 的前后边界
                val spanStart = text.getSpanStart(span)
                val spanEnd = text.getSpanEnd(span)
                // 判断选中区域的游标到 Span 边界的距离，比如 selEnd 到 spanStart 和 spanEnd
                // 比较哪个比较近，利用 Selection 更新游标位置
                val s = if (abs(selEnd - spanEnd) <= abs(selEnd - spanStart)) spanEnd else spanStart
                // Moves only the end edge and keeps the current start, so an existing selection
                // range is not collapsed.
                Selection.setSelection(text, Selection.getSelectionStart(text), s)
            }
        }

        if (what === Selection.SELECTION_START && selStart != nstart) {
            selStart = nstart
            val spans = text.getSpans(nstart, nend, EmoticonsEditText.DataSpan::class.java)
            spans.firstOrNull()?.let { span ->
                val spanStart = text.getSpanStart(span)
                val spanEnd = text.getSpanEnd(span)
                val s = if (abs(selStart - spanEnd) <= abs(selStart - spanStart)) spanEnd else spanStart
                Selection.setSelection(text, s, Selection.getSelectionEnd(text))
            }
        }
    }

}
