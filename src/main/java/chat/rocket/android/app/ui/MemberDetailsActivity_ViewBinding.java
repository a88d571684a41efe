/*
 * Wires a MemberDetailsActivity to its layout: the constructor looks up each required view under a
 * root view, stores it in the activity's fields, and attaches debouncing click listeners. These
 * listeners forward to the activity's onClick, viewMoreMembers, addMember and onViewClicked
 * handlers. Views that get a listener are also kept in this object's own View fields so unbind can
 * detach them later. Lookup happens once, at construction. unbind may run only once; it clears the
 * activity's fields and the listeners before handing off to the base binding.
 */
package chat.rocket.android.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.rocket.android.view.SwitchButton;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

/**
 * The super call binds the base class's views first, and super.unbind releases them last.
 */
public class MemberDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only between construction and unbind; a null value means the binding has already been
   * released.
   */
  private MemberDetailsActivity target;

  /**
   * This field and the other View fields keep the clicked views themselves. ll_2 and
   * department_back have no field on the activity, so unbind still needs these references to
   * remove their listeners.
   */
  private View view7f0b004e;

  private View view7f0b01b1;

  private View view7f0b01bc;

  private View view7f0b0227;

  private View view7f0b046e;

  private View view7f0b01c6;

  private View view7f0b08e2;

  private View view7f0b04e6;

  @UiThread
  public MemberDetailsActivity_ViewBinding(MemberDetailsActivity target) {
    // Uses the window's decor view as the search root, so every lookup below covers the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberDetailsActivity_ViewBinding(final MemberDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // description names the field in the error message.
    target.recyclerViewHead = Utils.findRequiredViewAsType(source, R.id.head_recyclerview, "field 'recyclerViewHead'", RecyclerView.class);
    target.tvshowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvshowAll'", TextView.class);
    target.adapter_user_middle_text = Utils.findRequiredViewAsType(source, R.id.adapter_user_middle_text, "field 'adapter_user_middle_text'", TextView.class);
    target.user_text_1 = Utils.findRequiredViewAsType(source, R.id.groupname_text, "field 'user_text_1'", TextView.class);
    // Found as a plain View first, so the same reference can be cast into the field, stored for
    // unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'll_editName' and method 'onClick'");
    target.ll_editName = Utils.castView(view, R.id.ll_1, "field 'll_editName'", LinearLayout.class);
    view7f0b004e = view;
    // The debouncing listener drops rapid repeat clicks. ll_1, ll_4, ll_7, ll_8 and ll_2 all reach
    // the same onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_3 and ll_5 are bound as fields only; no click handler is attached to them here.
    target.ll_pingbi = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_pingbi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_4, "field 'll_exit' and method 'onClick'");
    target.ll_exit = Utils.castView(view, R.id.ll_4, "field 'll_exit'", LinearLayout.class);
    view7f0b01b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_slience = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll_slience'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_7, "field 'll_clear_msg' and method 'onClick'");
    target.ll_clear_msg = Utils.castView(view, R.id.ll_7, "field 'll_clear_msg'", LinearLayout.class);
    view7f0b01bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_8, "field 'll_group_manage' and method 'onClick'");
    target.ll_group_manage = Utils.castView(view, R.id.ll_8, "field 'll_group_manage'", LinearLayout.class);
    view7f0b0227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sb_shield = Utils.findRequiredViewAsType(source, R.id.sb_shield, "field 'sb_shield'", SwitchButton.class);
    target.sb_silence = Utils.findRequiredViewAsType(source, R.id.sb_silence, "field 'sb_silence'", SwitchButton.class);
    target.sb_top = Utils.findRequiredViewAsType(source, R.id.sb_top, "field 'sb_top'", SwitchButton.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.member_count_tv, "field 'countTv'", TextView.class);
    // Unlike the rows above, these two rows call their own handlers, viewMoreMembers and
    // addMember.
    view = Utils.findRequiredView(source, R.id.view_more_members_rl, "field 'viewMoreMembersRl' and method 'viewMoreMembers'");
    target.viewMoreMembersRl = Utils.castView(view, R.id.view_more_members_rl, "field 'viewMoreMembersRl'", RelativeLayout.class);
    view7f0b046e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMoreMembers(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_member_rl, "field 'addMemberRl' and method 'addMember'");
    target.addMemberRl = Utils.castView(view, R.id.add_member_rl, "field 'addMemberRl'", RelativeLayout.class);
    view7f0b01c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMember(p0);
      }
    });
    // Bound only for its click; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onClick'");
    view7f0b04e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.department_back, "method 'onViewClicked'");
    view7f0b08e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberDetailsActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any use of them after unbind hits null.
    target.recyclerViewHead = null;
    target.tvshowAll = null;
    target.adapter_user_middle_text = null;
    target.user_text_1 = null;
    target.ll_editName = null;
    target.ll_pingbi = null;
    target.ll_exit = null;
    target.ll_slience = null;
    target.ll_clear_msg = null;
    target.ll_group_manage = null;
    target.sb_shield = null;
    target.sb_silence = null;
    target.sb_top = null;
    target.countTv = null;
    target.viewMoreMembersRl = null;
    target.addMemberRl = null;

    // Removing each listener drops the anonymous class's reference to target, so the view tree no
    // longer reaches the activity through it.
    view7f0b004e.setOnClickListener(null);
    view7f0b004e = null;
    view7f0b01b1.setOnClickListener(null);
    view7f0b01b1 = null;
    view7f0b01bc.setOnClickListener(null);
    view7f0b01bc = null;
    view7f0b0227.setOnClickListener(null);
    view7f0b0227 = null;
    view7f0b046e.setOnClickListener(null);
    view7f0b046e = null;
    view7f0b01c6.setOnClickListener(null);
    view7f0b01c6 = null;
    view7f0b04e6.setOnClickListener(null);
    view7f0b04e6 = null;
    view7f0b08e2.setOnClickListener(null);
    view7f0b08e2 = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
