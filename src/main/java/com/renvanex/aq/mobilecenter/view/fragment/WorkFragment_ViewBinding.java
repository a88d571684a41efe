/*
 * Connects WorkFragment's annotated fields to views under a given root and sends clicks on both
 * settings views to onViewClicked. The constructor looks up each id and fails when a view is
 * missing or has the wrong type. unbind sets every field to null and detaches both click
 * listeners; calling it a second time throws.
 */
package com.renvanex.aq.mobilecenter.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.fragment.base.BaseFragment_ViewBinding;
import com.zenrelio.wisdomchat.base.adapter.widget.view.DynamicLayoutView;
import com.renvanex.aq.mobilecenter.view.widget.recyclerview.SwipeToLoadLayout;

public class WorkFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WorkFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View view7f090511;

  private View view7f090510;

  @UiThread
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    // The base class binds its own fields before these.
    super(target, source);

    this.target = target;

    // Throws if the id is missing from the source layout or the view is not a RecyclerView.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    View view;
    // Looked up once, then used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.work_setting_text, "field 'workSettingText' and method 'onViewClicked'");
    target.workSettingText = Utils.castView(view, R.id.work_setting_text, "field 'workSettingText'", TextView.class);
    view7f090511 = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_setting_img, "field 'workSettingImg' and method 'onViewClicked'");
    target.workSettingImg = Utils.castView(view, R.id.work_setting_img, "field 'workSettingImg'", TextView.class);
    view7f090510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workeditrecyclerview = Utils.findRequiredViewAsType(source, R.id.work_edit_recyclerview, "field 'workeditrecyclerview'", RecyclerView.class);
    target.topViewLayer = Utils.findRequiredViewAsType(source, R.id.topViewLayer, "field 'topViewLayer'", RelativeLayout.class);
    target.mainDynamiclayoutview = Utils.findRequiredViewAsType(source, R.id.main_dynamiclayoutview, "field 'mainDynamiclayoutview'", DynamicLayoutView.class);
    target.mainProgressbar = Utils.findRequiredViewAsType(source, R.id.main_progressbar, "field 'mainProgressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WorkFragment target = this.target;
    // The target reference being null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call fails at the check above.
    this.target = null;

    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.workSettingText = null;
    target.workSettingImg = null;
    target.workeditrecyclerview = null;
    target.topViewLayer = null;
    target.mainDynamiclayoutview = null;
    target.mainProgressbar = null;

    // Removing the listeners stops these views from calling back into the fragment.
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
    view7f090510.setOnClickListener(null);
    view7f090510 = null;

    // The base bindings are released last, in reverse of the constructor's order.
    super.unbind();
  }
}
