package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.app.ui.NewCreateGroupsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewGroupsCreateModule_ProvideChatViewFactory implements Factory<IMemberChatView> {
  private final NewGroupsCreateModule module;

  private final Provider<NewCreateGroupsActivity> activityProvider;

  public NewGroupsCreateModule_ProvideChatViewFactory(NewGroupsCreateModule module,
      Provider<NewCreateGroupsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IMemberChatView get() {
    return provideInstance(module, activityProvider);
  }

  public static IMemberChatView provideInstance(NewGroupsCreateModule module,
      Provider<NewCreateGroupsActivity> activityProvider) {
    return proxyProvideChatView(module, activityProvider.get());
  }

  public static NewGroupsCreateModule_ProvideChatViewFactory create(NewGroupsCreateModule module,
      Provider<NewCreateGroupsActivity> activityProvider) {
    return new NewGroupsCreateModule_ProvideChatViewFactory(module, activityProvider);
  }

  public static IMemberChatView proxyProvideChatView(NewGroupsCreateModule instance, NewCreateGroupsActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideChatView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
