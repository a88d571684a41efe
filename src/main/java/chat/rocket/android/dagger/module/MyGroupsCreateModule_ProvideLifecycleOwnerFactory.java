/*
 * Gives Dagger a LifecycleOwner by calling MyGroupsCreateModule.provideLifecycleOwner with the
 * MyCreateGroupActivity from activityProvider. get() runs provideInstance, which resolves the
 * activity, and then proxyProvideLifecycleOwner, which calls the module and rejects null. Nothing
 * is cached, so the activity is looked up and the module is called again on every get().
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import com.renvanex.aq.mobilecenter.view.activity.MyCreateGroupActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyGroupsCreateModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final MyGroupsCreateModule module;

  private final Provider<MyCreateGroupActivity> activityProvider;

  public MyGroupsCreateModule_ProvideLifecycleOwnerFactory(
      MyGroupsCreateModule module,
      Provider<MyCreateGroupActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideInstance(module, activityProvider);
  }

  public static LifecycleOwner provideInstance(
      MyGroupsCreateModule module,
      Provider<MyCreateGroupActivity> activityProvider) {
    // The activity is resolved only now, so each lookup happens at the time the owner is
    // requested.
    return proxyProvideLifecycleOwner(module, activityProvider.get());
  }

  public static MyGroupsCreateModule_ProvideLifecycleOwnerFactory create(
      MyGroupsCreateModule module,
      Provider<MyCreateGroupActivity> activityProvider) {
    return new MyGroupsCreateModule_ProvideLifecycleOwnerFactory(module, activityProvider);
  }

  public static LifecycleOwner proxyProvideLifecycleOwner(
      MyGroupsCreateModule instance,
      MyCreateGroupActivity activity) {
    // A null owner from the module throws a NullPointerException with the message below instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideLifecycleOwner(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
