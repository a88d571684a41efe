/*
 * Each get resolves a GroupManageActivity through its provider and sends it with the module along
 * provideInstance and proxyProvideLifecycleOwner to provideLifecycleOwner. The result is
 * null-checked and handed back without caching.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.app.ui.GroupManageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LifecycleOwner from GroupManageModule. The owner is built from the GroupManageActivity the
 * provider returns.
 */
public final class GroupManageModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final GroupManageModule module;

  /**
   * Held as a provider, so the activity is looked up only when an owner is requested, not when the
   * factory is created.
   */
  private final Provider<GroupManageActivity> activityProvider;

  public GroupManageModule_ProvideLifecycleOwnerFactory(GroupManageModule module,
      Provider<GroupManageActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideInstance(module, activityProvider);
  }

  public static LifecycleOwner provideInstance(GroupManageModule module,
      Provider<GroupManageActivity> activityProvider) {
    return proxyProvideLifecycleOwner(module, activityProvider.get());
  }

  public static GroupManageModule_ProvideLifecycleOwnerFactory create(GroupManageModule module,
      Provider<GroupManageActivity> activityProvider) {
    return new GroupManageModule_ProvideLifecycleOwnerFactory(module, activityProvider);
  }

  /**
   * This takes the activity directly, so it can also be used when an activity instance is already
   * at hand.
   */
  public static LifecycleOwner proxyProvideLifecycleOwner(GroupManageModule instance,
      GroupManageActivity activity) {
    // A null owner throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLifecycleOwner(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
