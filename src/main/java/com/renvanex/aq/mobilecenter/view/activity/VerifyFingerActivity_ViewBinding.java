/*
 * Binds VerifyFingerActivity's views from a root view. It looks up the fingerprint image and text,
 * failing if either is missing, assigns them to the activity's fields, and sends image clicks to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener, and
 * may run only once; a second call throws IllegalStateException.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class VerifyFingerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VerifyFingerActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131296862;

  @UiThread
  public VerifyFingerActivity_ViewBinding(VerifyFingerActivity target) {
    // The single-argument form binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyFingerActivity_ViewBinding(final VerifyFingerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_verify_finger, "field 'ivVerifyFinger' and method 'onViewClicked'");
    target.ivVerifyFinger = Utils.castView(view, R.id.iv_verify_finger, "field 'ivVerifyFinger'", ImageView.class);
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVerifyFinger = Utils.findRequiredViewAsType(source, R.id.tv_verify_finger, "field 'tvVerifyFinger'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyFingerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVerifyFinger = null;
    target.tvVerifyFinger = null;

    view2131296862.setOnClickListener(null);
    view2131296862 = null;

    super.unbind();
  }
}
