/*
 * Binds the search-all screen's views and click handlers onto a SearchAllActivity, and later
 * clears them. The constructor looks up eight views by id and stores them in the activity's
 * fields. It then attaches a debounced click listener to five more views, each forwarding to one
 * activity method, and keeps those five views here so unbind can detach them. Construction must
 * come before unbind, and unbind can run only once: a second call throws because target is already
 * null.
 */
package chat.rocket.android.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class SearchAllActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind, so it also marks whether the bindings are still
   * live.
   */
  private SearchAllActivity target;

  /**
   * Held only so unbind can remove its click listener. The same holds for the four view fields
   * below.
   */
  private View searchCancelView;

  private View searchContactsTv;

  private View searchGroupsTv;

  private View searchHelperTv;

  private View searchChatInfoTv;

  @UiThread
  public SearchAllActivity_ViewBinding(SearchAllActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAllActivity_ViewBinding(final SearchAllActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing
    // from the layout or the view has another type. A layout change therefore shows up at bind
    // time rather than as a later null.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.textViewEmptyTips = Utils.findRequiredViewAsType(source, R.id.empty_tips_text, "field 'textViewEmptyTips'", TextView.class);
    target.searchTypeRl = Utils.findRequiredViewAsType(source, R.id.search_type_rl, "field 'searchTypeRl'", RelativeLayout.class);
    target.searchResultNsv = Utils.findRequiredViewAsType(source, R.id.search_result_nsv, "field 'searchResultNsv'", NestedScrollView.class);
    target.chatHistoryRv = Utils.findRequiredViewAsType(source, R.id.chat_info_rv, "field 'chatHistoryRv'", RecyclerView.class);
    target.groupsRv = Utils.findRequiredViewAsType(source, R.id.groups_rv, "field 'groupsRv'", RecyclerView.class);
    // helperGv is bound to the helpers_rv id and typed as RecyclerView.
    target.helperGv = Utils.findRequiredViewAsType(source, R.id.helpers_rv, "field 'helperGv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onViewClicked'");
    searchCancelView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not run the
    // handler twice in a row. Each of the five listeners below follows this pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_contacts_tv, "method 'setSearchContacts'");
    searchContactsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSearchContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_groups_tv, "method 'searchGroup'");
    searchGroupsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_helper_tv, "method 'searchHelper'");
    searchHelperTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchHelper();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_chat_info_tv, "method 'searchChatInfo'");
    searchChatInfoTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchChatInfo();
      }
    });
  }

  @Override
  public void unbind() {
    SearchAllActivity target = this.target;
    // A repeat unbind fails fast here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.recyclerview = null;
    target.textViewEmptyTips = null;
    target.searchTypeRl = null;
    target.searchResultNsv = null;
    target.chatHistoryRv = null;
    target.groupsRv = null;
    target.helperGv = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold
    // callbacks into the activity.
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    searchContactsTv.setOnClickListener(null);
    searchContactsTv = null;
    searchGroupsTv.setOnClickListener(null);
    searchGroupsTv = null;
    searchHelperTv.setOnClickListener(null);
    searchHelperTv = null;
    searchChatInfoTv.setOnClickListener(null);
    searchChatInfoTv = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
