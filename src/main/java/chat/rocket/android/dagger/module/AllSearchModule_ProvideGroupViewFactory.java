/*
 * Yields an IGroupsView for AllSearchModule from a SearchAllActivity. Each get goes through
 * provideInstance and proxyProvideGroupView to provideGroupView, whose result is null-checked and
 * not cached.
 */
package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.ui.SearchAllActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllSearchModule_ProvideGroupViewFactory implements Factory<IGroupsView> {
  private final AllSearchModule module;

  /**
   * Consulted on every get, and the factory keeps no activity of its own.
   */
  private final Provider<SearchAllActivity> activityProvider;

  public AllSearchModule_ProvideGroupViewFactory(AllSearchModule module,
      Provider<SearchAllActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IGroupsView get() {
    return provideInstance(module, activityProvider);
  }

  /**
   * Being static, this lets a caller holding only the module and provider get a view without
   * building the factory.
   */
  public static IGroupsView provideInstance(AllSearchModule module,
      Provider<SearchAllActivity> activityProvider) {
    return proxyProvideGroupView(module, activityProvider.get());
  }

  public static AllSearchModule_ProvideGroupViewFactory create(AllSearchModule module,
      Provider<SearchAllActivity> activityProvider) {
    return new AllSearchModule_ProvideGroupViewFactory(module, activityProvider);
  }

  public static IGroupsView proxyProvideGroupView(AllSearchModule instance,
      SearchAllActivity activity) {
    // A null result throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGroupView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
