package cn.jiguang.imui.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.imui.chatinput.R;

/**
 * Typed references to the views of activity_emoji_manage.
 */
public abstract class ActivityEmojiManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerViewEmoji;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalEmoji;

  protected ActivityEmojiManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack,
      LinearLayout llBottom,
      RecyclerView recyclerViewEmoji,
      TextView tvDelete,
      TextView tvRight,
      TextView tvTitle,
      TextView tvTotalEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.recyclerViewEmoji = recyclerViewEmoji;
    this.tvDelete = tvDelete;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTotalEmoji = tvTotalEmoji;
  }

  @NonNull
  public static ActivityEmojiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmojiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmojiManageBinding>inflateInternal(inflater, R.layout.activity_emoji_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmojiManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmojiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmojiManageBinding>inflateInternal(inflater, R.layout.activity_emoji_manage, null, false, component);
  }

  public static ActivityEmojiManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmojiManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmojiManageBinding)bind(component, view, R.layout.activity_emoji_manage);
  }
}
