/*
 * Supplies the IMemberChatView for injection by asking ShareCardModule.provideChatView to build it
 * from a SharePersonCardActivity. get resolves the activity through the stored provider on every
 * call. The static proxy method throws if the module returns null. The static create and proxy
 * methods let other code build the factory or produce the view without holding an instance.
 */
package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IMemberChatView;

import com.renvanex.aq.mobilecenter.view.activity.SharePersonCardActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareCardModule_ProvideChatViewFactory implements Factory<IMemberChatView> {
  private final ShareCardModule module;

  private final Provider<SharePersonCardActivity> activityProvider;

  public ShareCardModule_ProvideChatViewFactory(ShareCardModule module,
      Provider<SharePersonCardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IMemberChatView get() {
    return provideInstance(module, activityProvider);
  }

  public static IMemberChatView provideInstance(ShareCardModule module,
      Provider<SharePersonCardActivity> activityProvider) {
    // The provider is consulted here, inside each request, so whatever activity it holds at that
    // moment is the one the view is built from.
    return proxyProvideChatView(module, activityProvider.get());
  }

  public static ShareCardModule_ProvideChatViewFactory create(ShareCardModule module,
      Provider<SharePersonCardActivity> activityProvider) {
    return new ShareCardModule_ProvideChatViewFactory(module, activityProvider);
  }

  public static IMemberChatView proxyProvideChatView(ShareCardModule module,
      SharePersonCardActivity activity) {
    // Rejects a null view with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideChatView(activity), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
