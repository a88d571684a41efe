/*
 * Binds SearchImHistoryActivity's views and its cancel click, then clears them. The constructor
 * looks up the search box, result list, empty-tip text and cancel button under the given root and
 * assigns them to the activity; unbind reverses each assignment and may run only once.
 */
package chat.rocket.android.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class SearchImHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchImHistoryActivity target;

  private View view7f0903b8;

  @UiThread
  public SearchImHistoryActivity_ViewBinding(SearchImHistoryActivity target) {
    // Takes the window's decor view as root, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchImHistoryActivity_ViewBinding(final SearchImHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, naming the field or method
    // it was meant for.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.textViewEmptyTips = Utils.findRequiredViewAsType(source, R.id.empty_tips_text, "field 'textViewEmptyTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onViewClicked'");
    view7f0903b8 = view;
    // Debounced so a repeat tap arriving before the first is handled does not close the screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchImHistoryActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.recyclerview = null;
    target.textViewEmptyTips = null;

    // Detaching the listener before dropping the reference stops the button from keeping the
    // activity reachable.
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;

    super.unbind();
  }
}
