/*
 * Yields an IGroupsView for MainModule from a MainActivity. Each get resolves the activity via its
 * provider, passes it with the module to provideGroupsView, and null-checks the view, keeping
 * nothing between calls.
 */
package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IGroupsView;

import com.renvanex.aq.mobilecenter.view.activity.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideGroupsViewFactory implements Factory<IGroupsView> {
  private final MainModule module;

  /**
   * Resolved on each get, not at construction.
   */
  private final Provider<MainActivity> activityProvider;

  public MainModule_ProvideGroupsViewFactory(MainModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IGroupsView get() {
    return provideInstance(module, activityProvider);
  }

  public static IGroupsView provideInstance(MainModule module,
      Provider<MainActivity> activityProvider) {
    return proxyProvideGroupsView(module, activityProvider.get());
  }

  /**
   * A static shortcut for the constructor that stores the two references and resolves nothing.
   */
  public static MainModule_ProvideGroupsViewFactory create(MainModule module,
      Provider<MainActivity> activityProvider) {
    return new MainModule_ProvideGroupsViewFactory(module, activityProvider);
  }

  public static IGroupsView proxyProvideGroupsView(MainModule instance, MainActivity activity) {
    // A null view throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGroupsView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
