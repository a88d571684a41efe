/*
 * Supplies an IMemberChatView to Dagger by calling MyGroupsCreateModule.provideChatView with a
 * MyCreateGroupActivity taken from a Provider. get() passes to provideInstance, which fetches the
 * activity, and then to proxyProvideChatView, which calls the module and checks the result. No
 * value is kept between calls, so each get() fetches the activity and calls the module again.
 */
package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IMemberChatView;

import com.renvanex.aq.mobilecenter.view.activity.MyCreateGroupActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyGroupsCreateModule_ProvideChatViewFactory implements Factory<IMemberChatView> {
  private final MyGroupsCreateModule module;

  private final Provider<MyCreateGroupActivity> activityProvider;

  public MyGroupsCreateModule_ProvideChatViewFactory(
      MyGroupsCreateModule module, Provider<MyCreateGroupActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IMemberChatView get() {
    return provideInstance(module, activityProvider);
  }

  public static IMemberChatView provideInstance(
      MyGroupsCreateModule module, Provider<MyCreateGroupActivity> activityProvider) {
    // The activity is resolved here, at each call, and not when the factory is built, so its
    // provider must be able to supply one at that moment.
    return proxyProvideChatView(module, activityProvider.get());
  }

  public static MyGroupsCreateModule_ProvideChatViewFactory create(
      MyGroupsCreateModule module, Provider<MyCreateGroupActivity> activityProvider) {
    return new MyGroupsCreateModule_ProvideChatViewFactory(module, activityProvider);
  }

  public static IMemberChatView proxyProvideChatView(
      MyGroupsCreateModule instance, MyCreateGroupActivity activity) {
    // If the module returns null, this throws a NullPointerException with the message below, so
    // callers never receive a null view.
    return Preconditions.checkNotNull(
        instance.provideChatView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
