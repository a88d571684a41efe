/*
 * A RelativeLayout that inflates the search_result_no_item layout into itself and passes text on
 * to the TextView found inside it. All three constructors call init, so the TextView reference is
 * set before either setText runs.
 */
package chat.rocket.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvanex.aq.mobilecenter.R;

public class SearchResultHintView extends RelativeLayout {

  private TextView textView;

  public SearchResultHintView(Context context) {
    super(context);
    init(context);
  }

  public SearchResultHintView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public SearchResultHintView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    // Passing this as the root attaches the inflated layout to this view and returns this view, so
    // findViewById searches the new children.
    View view = LayoutInflater.from(context).inflate(R.layout.search_result_no_item, this);
    textView = view.findViewById(R.id.show_text_tv);
  }

  public void setText(String string) {
    textView.setText(string);
  }

  /**
   * Takes a string resource id, which the TextView resolves, not a literal string.
   */
  public void setText(int string) {
    textView.setText(string);
  }
}
