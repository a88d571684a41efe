package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IGroupsView;

import com.renvanex.aq.mobilecenter.view.activity.MyCreateGroupActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out an IGroupsView built by MyGroupsCreateModule.provideGroupView from the activity behind
 * activityProvider. The call goes get(), then provideInstance, then proxyProvideGroupView. Each
 * get() repeats the provider lookup and the module call because no result is cached.
 */
public final class MyGroupsCreateModule_ProvideGroupViewFactory
    implements Factory<IGroupsView> {
  private final MyGroupsCreateModule module;

  private final Provider<MyCreateGroupActivity> activityProvider;

  public MyGroupsCreateModule_ProvideGroupViewFactory(
      MyGroupsCreateModule module, Provider<MyCreateGroupActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IGroupsView get() {
    return provideInstance(module, activityProvider);
  }

  /**
   * The static form lets a caller pass any module and provider without building a factory; get()
   * gives the same result through the stored fields.
   */
  public static IGroupsView provideInstance(
      MyGroupsCreateModule module, Provider<MyCreateGroupActivity> activityProvider) {
    return proxyProvideGroupView(module, activityProvider.get());
  }

  public static MyGroupsCreateModule_ProvideGroupViewFactory create(
      MyGroupsCreateModule module, Provider<MyCreateGroupActivity> activityProvider) {
    return new MyGroupsCreateModule_ProvideGroupViewFactory(module, activityProvider);
  }

  public static IGroupsView proxyProvideGroupView(
      MyGroupsCreateModule instance, MyCreateGroupActivity activity) {
    // A null from provideGroupView is turned into a NullPointerException here rather than being
    // passed on.
    return Preconditions.checkNotNull(
        instance.provideGroupView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
