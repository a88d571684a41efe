/*
 * Turns an AllGroupMemberActivity into a LifecycleOwner. Each get pulls the activity from its
 * provider and passes it with the module through provideInstance to proxyProvideLifecycleOwner,
 * which calls the module and rejects null.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.app.ui.AllGroupMemberActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LifecycleOwner from AllGroupModule, built from whatever AllGroupMemberActivity the activity
 * provider returns.
 */
public final class AllGroupModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final AllGroupModule module;

  /**
   * Queried once per get, so each LifecycleOwner is built from whatever activity the provider
   * returns at that moment.
   */
  private final Provider<AllGroupMemberActivity> activityProvider;

  public AllGroupModule_ProvideLifecycleOwnerFactory(AllGroupModule module,
      Provider<AllGroupMemberActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideInstance(module, activityProvider);
  }

  public static LifecycleOwner provideInstance(AllGroupModule module,
      Provider<AllGroupMemberActivity> activityProvider) {
    return proxyProvideLifecycleOwner(module, activityProvider.get());
  }

  public static AllGroupModule_ProvideLifecycleOwnerFactory create(AllGroupModule module,
      Provider<AllGroupMemberActivity> activityProvider) {
    return new AllGroupModule_ProvideLifecycleOwnerFactory(module, activityProvider);
  }

  public static LifecycleOwner proxyProvideLifecycleOwner(AllGroupModule instance,
      AllGroupMemberActivity activity) {
    // A null owner from the module throws a NullPointerException carrying this message. The
    // constructor and create only store references and run none of this.
    return Preconditions.checkNotNull(instance.provideLifecycleOwner(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
