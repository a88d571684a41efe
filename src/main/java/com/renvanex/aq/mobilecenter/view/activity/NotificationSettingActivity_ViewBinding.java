/*
 * Binds NotificationSettingActivity's two switches and four clickable rows to views under a root,
 * which is the decor view by default. Each click goes through a debouncing listener to the
 * matching activity method, and the sound row calls the no-argument openChannelSetting. The
 * clicked views are kept so that unbind can detach their listeners. unbind clears the target
 * first, so a second call throws.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.rocket.android.view.SwitchButton;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class NotificationSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotificationSettingActivity target;

  private View backClick;

  private View pcOnlineClick;

  private View openNotificationClick;

  private View soundClick;

  @UiThread
  public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationSettingActivity_ViewBinding(final NotificationSettingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Both switches are required; a missing id, or a view that is not a SwitchButton, makes
    // construction throw.
    target.sb_notification = Utils.findRequiredViewAsType(source, R.id.sb_notification, "field 'sb_notification'", SwitchButton.class);
    target.sb_notification_detail = Utils.findRequiredViewAsType(source, R.id.sb_notification_detail, "field 'sb_notification_detail'", SwitchButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pc_online, "method 'open_Pc_msg'");
    pcOnlineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open_Pc_msg();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_notification, "method 'open_notification'");
    openNotificationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open_notification();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sound, "method 'openChannelSetting'");
    soundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Resolves to the no-argument overload, which opens one fixed channel id.
        target.openChannelSetting();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationSettingActivity target = this.target;
    // Failing here keeps a second unbind from touching views whose references were already
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sb_notification = null;
    target.sb_notification_detail = null;

    // Detaching each listener releases its reference to the activity before the stored view
    // reference is dropped.
    backClick.setOnClickListener(null);
    backClick = null;
    pcOnlineClick.setOnClickListener(null);
    pcOnlineClick = null;
    openNotificationClick.setOnClickListener(null);
    openNotificationClick = null;
    soundClick.setOnClickListener(null);
    soundClick = null;

    super.unbind();
  }
}
