/*
 * Wires PCMsgSettingActivity to its layout with ButterKnife. The constructor looks up the two tick
 * images and the three clickable views, and stores each one in a field of the activity or of this
 * binding. unbind undoes this in the same groups. The one-argument constructor uses the window's
 * decor view as the lookup root. The three click views are kept here only so unbind can detach
 * their listeners.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class PCMsgSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PCMsgSettingActivity target;

  private View view7f090248;

  private View view7f090372;

  private View view7f090378;

  @UiThread
  public PCMsgSettingActivity_ViewBinding(PCMsgSettingActivity target) {
    // Passes the decor view as the root, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PCMsgSettingActivity_ViewBinding(final PCMsgSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.iv_no_receive = Utils.findRequiredViewAsType(source, R.id.iv_no_receive, "field 'iv_no_receive'", ImageView.class);
    target.iv_receive = Utils.findRequiredViewAsType(source, R.id.iv_receive, "field 'iv_receive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f090248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_always_receive, "method 'chooseDetail'");
    view7f090372 = view;
    // Both receive rows go to the same chooseDetail, which gets the clicked view so it can switch
    // on its id. DebouncingOnClickListener drops a second click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDetail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_never_receive, "method 'chooseDetail'");
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDetail(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PCMsgSettingActivity target = this.target;
    // Calling unbind a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_no_receive = null;
    target.iv_receive = null;

    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f090372.setOnClickListener(null);
    view7f090372 = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;

    super.unbind();
  }
}
