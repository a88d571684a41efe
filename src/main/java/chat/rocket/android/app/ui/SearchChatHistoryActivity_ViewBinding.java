/*
 * Binds the chat-history search screen. The constructor looks up the search box, result list and
 * hint view into the activity's fields and routes the cancel view's clicks to onViewClicked.
 * unbind undoes all of this and throws if called a second time.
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

public class SearchChatHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchChatHistoryActivity target;

  private View searchCancelView;

  @UiThread
  public SearchChatHistoryActivity_ViewBinding(SearchChatHistoryActivity target) {
    // The decor view is the root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchChatHistoryActivity_ViewBinding(final SearchChatHistoryActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view type fails here, with the quoted field named in the error.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.hintView = Utils.findRequiredViewAsType(source, R.id.hint_view, "field 'hintView'", SearchResultHintView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onViewClicked'");
    searchCancelView = view;
    // Debounced, so a rapid double tap on cancel does not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchChatHistoryActivity target = this.target;
    // target doubles as the bound flag, so a second unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.recyclerview = null;
    target.hintView = null;

    // The listener is removed before the reference is dropped, so the cancel view stops holding a
    // callback into the activity.
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;

    super.unbind();
  }
}
