package cn.jiguang.imui.chatinput.emoji.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The input box of the chat. An @mention is inserted as a DataSpan, which the delete key removes
 * as a whole and the cursor never stops inside (see SelectionSpanWatcher).
 */
public class EmoticonsEditText extends AppCompatEditText {

    private OnDataSpanDeleteEventListener onDataSpanDeleteEventListener;

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inserts text as one DataSpan at the cursor, e.g. "@张三 ".
     */
    public void addSpan(String text) {
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new DataSpan(text), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = Math.max(getSelectionStart(), 0);
        editable.insert(start, spannable);
        setSelection(start + text.length());
    }

    /**
     * Handles the delete key: when the cursor sits at the end of a DataSpan, the whole span is
     * deleted and reported to the listener.
     *
     * @return true when a span was deleted and the key is consumed
     */
    public boolean KeyDownHelper(Editable text) {
        int selectionStart = Selection.getSelectionStart(text);
        int selectionEnd = Selection.getSelectionEnd(text);
        DataSpan[] spans = text.getSpans(selectionStart, selectionEnd, DataSpan.class);
        for (DataSpan span : spans) {
            int spanEnd = text.getSpanEnd(span);
            if (span != null && spanEnd == selectionStart) {
                int spanStart = text.getSpanStart(span);
                CharSequence deleted = text.subSequence(spanStart, spanEnd);
                Selection.setSelection(text, spanStart, spanEnd);
                text.delete(spanStart, spanEnd);
                text.removeSpan(span);
                if (onDataSpanDeleteEventListener != null) {
                    onDataSpanDeleteEventListener.onDataSpanDelete(deleted);
                }
                return true;
            }
        }
        return false;
    }

    public void setOnDataSpanDeleteEventListener(OnDataSpanDeleteEventListener listener) {
        this.onDataSpanDeleteEventListener = listener;
    }

    public interface OnDataSpanDeleteEventListener {
        void onDataSpanDelete(CharSequence text);
    }

    /**
     * Marks a piece of the input that is edited as one unit.
     */
    public static class DataSpan {
        private final CharSequence showText;

        public DataSpan(CharSequence showText) {
            this.showText = showText;
        }

        public CharSequence getShowText() {
            return showText;
        }
    }

    /**
     * The spans of text as a plain Spannable.
     */
    public static DataSpan[] getDataSpans(Spannable text) {
        return text.getSpans(0, text.length(), DataSpan.class);
    }
}
