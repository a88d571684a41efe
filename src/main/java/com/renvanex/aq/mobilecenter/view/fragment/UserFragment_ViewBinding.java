/*
 * Binds UserFragment's seven view fields from the inflated layout and clears them again on unbind.
 * The constructor first runs the base binding, then looks up each view by id with
 * findRequiredViewAsType, which throws an exception naming the field if a view is missing or has
 * the wrong type. unbind works only once for each binding.
 */
package com.renvanex.aq.mobilecenter.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.fragment.base.BaseFragment_ViewBinding;
import com.renvanex.aq.mobilecenter.view.widget.recyclerview.SwipeToLoadLayout;

public class UserFragment_ViewBinding extends BaseFragment_ViewBinding {
  private UserFragment target;

  @UiThread
  public UserFragment_ViewBinding(UserFragment target, View source) {
    super(target, source);

    this.target = target;

    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.departmentName = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'departmentName'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'headImg'", ImageView.class);
    target.userList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'userList'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before super.unbind, so the fragment keeps no references to its views
    // after unbinding.
    target.userName = null;
    target.userEmail = null;
    target.companyName = null;
    target.departmentName = null;
    target.headImg = null;
    target.userList = null;
    target.swipeToLoadLayout = null;

    super.unbind();
  }
}
