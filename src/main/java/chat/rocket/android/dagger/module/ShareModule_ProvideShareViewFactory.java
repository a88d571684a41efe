/*
 * Supplies an IRocketMsgView for injection by passing the ShareActivity, resolved from a provider,
 * to ShareModule.provideShareView. The result type is the message-view interface, even though the
 * module method is named for a share view. get resolves the activity on every call, and the static
 * proxy rejects a null view.
 */
package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IRocketMsgView;
import chat.rocket.android.app.ui.ShareActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareModule_ProvideShareViewFactory implements Factory<IRocketMsgView> {
  private final ShareModule module;

  private final Provider<ShareActivity> activityProvider;

  public ShareModule_ProvideShareViewFactory(ShareModule module,
      Provider<ShareActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IRocketMsgView get() {
    return provideInstance(module, activityProvider);
  }

  public static IRocketMsgView provideInstance(ShareModule module,
      Provider<ShareActivity> activityProvider) {
    // The activity is fetched at request time through the stored provider, not captured when the
    // factory is built.
    return proxyProvideShareView(module, activityProvider.get());
  }

  public static ShareModule_ProvideShareViewFactory create(ShareModule module,
      Provider<ShareActivity> activityProvider) {
    return new ShareModule_ProvideShareViewFactory(module, activityProvider);
  }

  public static IRocketMsgView proxyProvideShareView(ShareModule module, ShareActivity activity) {
    // Throws a NullPointerException with this message if provideShareView returns null.
    return Preconditions.checkNotNull(
        module.provideShareView(activity), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
