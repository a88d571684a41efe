package cn.jiguang.imui.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jiguang.imui.chatinput.R;
import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;

/**
 * Typed references to the views of activity_emoji_detail.
 */
public abstract class ActivityEmojiDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  @NonNull
  public final TextView tvAdd;

  protected ActivityEmojiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmoji,
      BaseTitleBarLayout titleBar,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmoji = imgEmoji;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ActivityEmojiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmojiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmojiDetailBinding>inflateInternal(inflater, R.layout.activity_emoji_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmojiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmojiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmojiDetailBinding>inflateInternal(inflater, R.layout.activity_emoji_detail, null, false, component);
  }

  public static ActivityEmojiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmojiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmojiDetailBinding)bind(component, view, R.layout.activity_emoji_detail);
  }
}
