/*
 * Editable factory that wraps each new text in a SpannableStringBuilder and attaches every given
 * NoCopySpan across its full length.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.util

import android.text.Editable
import android.text.NoCopySpan
import android.text.SpannableStringBuilder
import android.text.Spanned

class NoCopySpanEditableFactory(private vararg val spans: NoCopySpan) : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        return SpannableStringBuilder.valueOf(source).apply {
            spans.forEach { span ->
                setSpan(span, 0, source.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }
}
