/*
 * Connects SearchHelpersActivity's search box, list and hint view to its fields and sends
 * cancel-button taps to onViewClicked. The constructor does the required lookups in the given root
 * view; unbind nulls those fields, removes the listener and then lets the base class release its
 * own bindings. Since unbind clears target, a second call throws.
 */
package chat.rocket.android.app.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.rocket.android.view.SearchResultHintView;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class SearchHelpersActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchHelpersActivity target;

  private View view7f0903b8;

  @UiThread
  public SearchHelpersActivity_ViewBinding(SearchHelpersActivity target) {
    // The decor view as root makes the lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHelpersActivity_ViewBinding(final SearchHelpersActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another type makes this throw, with the field named in the
    // message.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.hintView = Utils.findRequiredViewAsType(source, R.id.hint_view, "field 'hintView'", SearchResultHintView.class);
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onViewClicked'");
    view7f0903b8 = view;
    // Taps that come in right after another tap are dropped by the debouncing listener, so
    // onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchHelpersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.recyclerview = null;
    target.hintView = null;

    // The button reference is kept only so its listener can be removed here, before the base class
    // unbinds.
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;

    super.unbind();
  }
}
