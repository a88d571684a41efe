package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.ui.NewCreateGroupsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewGroupsCreateModule_ProvideGroupViewFactory implements Factory<IGroupsView> {
  private final NewGroupsCreateModule module;

  private final Provider<NewCreateGroupsActivity> activityProvider;

  public NewGroupsCreateModule_ProvideGroupViewFactory(NewGroupsCreateModule module,
      Provider<NewCreateGroupsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IGroupsView get() {
    return provideInstance(module, activityProvider);
  }

  public static IGroupsView provideInstance(NewGroupsCreateModule module,
      Provider<NewCreateGroupsActivity> activityProvider) {
    return proxyProvideGroupView(module, activityProvider.get());
  }

  public static NewGroupsCreateModule_ProvideGroupViewFactory create(NewGroupsCreateModule module,
      Provider<NewCreateGroupsActivity> activityProvider) {
    return new NewGroupsCreateModule_ProvideGroupViewFactory(module, activityProvider);
  }

  public static IGroupsView proxyProvideGroupView(NewGroupsCreateModule instance, NewCreateGroupsActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideGroupView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
