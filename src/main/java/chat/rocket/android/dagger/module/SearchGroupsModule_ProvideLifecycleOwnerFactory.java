/*
 * Calls flow from get() to provideInstance, which resolves the SearchGroupsActivity, and then to
 * proxyProvideLifecycleOwner, which calls SearchGroupsModule.provideLifecycleOwner. The static
 * create, provideInstance and proxy methods let callers use this binding without calling the
 * constructor or while supplying their own inputs. Only the module's return value is null-checked;
 * the module and the activity are passed on as they are.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.app.ui.SearchGroupsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LifecycleOwner for SearchGroupsModule from a SearchGroupsActivity provider. Nothing is
 * cached, so each get() asks the module again.
 */
public final class SearchGroupsModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner>{
  private final SearchGroupsModule module;

  private final Provider<SearchGroupsActivity> activityProvider;

  public SearchGroupsModule_ProvideLifecycleOwnerFactory(
        SearchGroupsModule module,
        Provider<SearchGroupsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideInstance(module, activityProvider);
  }

  public static LifecycleOwner provideInstance(
      SearchGroupsModule module,
        Provider<SearchGroupsActivity> activityProvider) {
    // The activity is looked up at this moment, once per call, rather than stored in the factory.
    return proxyProvideLifecycleOwner(module, activityProvider.get());
  }

  public static SearchGroupsModule_ProvideLifecycleOwnerFactory create(
      SearchGroupsModule module,
        Provider<SearchGroupsActivity> activityProvider) {
    return new SearchGroupsModule_ProvideLifecycleOwnerFactory(module, activityProvider);
  }

  public static LifecycleOwner proxyProvideLifecycleOwner(
      SearchGroupsModule instance,
      SearchGroupsActivity activity) {
    // Throws a NullPointerException with the message below if the module returns a null owner.
    return Preconditions.checkNotNull(
        instance.provideLifecycleOwner(activity), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
