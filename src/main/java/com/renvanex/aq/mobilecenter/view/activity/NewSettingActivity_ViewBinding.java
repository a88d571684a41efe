/*
 * Wires NewSettingActivity's bound fields and click handlers to views under a given root, and
 * tears them down again. The one-argument constructor uses the window's decor view as that root.
 * The two-argument constructor looks up each required view, assigns it to the activity's field,
 * and attaches debouncing click listeners that call the activity's methods. It keeps each clicked
 * view so that unbind can remove its listener; unbind may run only once, because a second call
 * throws.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.rocket.android.view.SwitchButton;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class NewSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewSettingActivity target;

  private View shoushiSettingClick;

  private View clearFileClick;

  private View notificationClick;

  private View backClick;

  @UiThread
  public NewSettingActivity_ViewBinding(NewSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSettingActivity_ViewBinding(final NewSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so the layout and the field types must match.
    target.settingShoushiSwitch = Utils.findRequiredViewAsType(source, R.id.settingShoushiSwitch, "field 'settingShoushiSwitch'", SwitchButton.class);
    target.settingZhiwenSwitch = Utils.findRequiredViewAsType(source, R.id.settingZhiwenSwitch, "field 'settingZhiwenSwitch'", SwitchButton.class);
    target.sb_daiban = Utils.findRequiredViewAsType(source, R.id.sb_daiban, "field 'sb_daiban'", SwitchButton.class);
    target.sb_scan_music = Utils.findRequiredViewAsType(source, R.id.sb_scan_music, "field 'sb_scan_music'", SwitchButton.class);
    target.sb_scan_encrypted = Utils.findRequiredViewAsType(source, R.id.sb_scan_encrypted, "field 'sb_scan_encrypted'", SwitchButton.class);
    // A single lookup serves both the field and the click binding; the view is cast separately and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.setting_shoushi_setting, "field 'settingShoushiSetting' and method 'onViewClicked'");
    target.settingShoushiSetting = Utils.castView(view, R.id.setting_shoushi_setting, "field 'settingShoushiSetting'", RelativeLayout.class);
    shoushiSettingClick = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset runs on the main
    // thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhiwenhide = Utils.findRequiredViewAsType(source, R.id.setting_zhiwen_hide, "field 'zhiwenhide'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clear_file, "field 'rl_clear_file' and method 'cleanCache'");
    target.rl_clear_file = Utils.castView(view, R.id.rl_clear_file, "field 'rl_clear_file'", RelativeLayout.class);
    clearFileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanCache();
      }
    });
    // rl_notification and iv_back bind only methods, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.rl_notification, "method 'clickNotification'");
    notificationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    NewSettingActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingShoushiSwitch = null;
    target.settingZhiwenSwitch = null;
    target.sb_daiban = null;
    target.sb_scan_music = null;
    target.sb_scan_encrypted = null;
    target.settingShoushiSetting = null;
    target.zhiwenhide = null;
    target.tv_detail = null;
    target.rl_clear_file = null;

    // Removing each listener drops its reference to the activity; the stored view is released
    // afterward.
    shoushiSettingClick.setOnClickListener(null);
    shoushiSettingClick = null;
    clearFileClick.setOnClickListener(null);
    clearFileClick = null;
    notificationClick.setOnClickListener(null);
    notificationClick = null;
    backClick.setOnClickListener(null);
    backClick = null;

    super.unbind();
  }
}
