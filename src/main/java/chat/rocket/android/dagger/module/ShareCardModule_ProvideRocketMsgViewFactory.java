/*
 * Supplies an IRocketMsgView for injection by passing the SharePersonCardActivity, resolved from a
 * provider, to ShareCardModule.provideRocketMsgView. get runs provideInstance, which resolves the
 * activity on every call. The static proxy method then rejects a null view. Callers can use create
 * or the static proxy to avoid holding a factory instance.
 */
package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IRocketMsgView;

import com.renvanex.aq.mobilecenter.view.activity.SharePersonCardActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareCardModule_ProvideRocketMsgViewFactory implements Factory<IRocketMsgView> {
  private final ShareCardModule module;

  private final Provider<SharePersonCardActivity> activityProvider;

  public ShareCardModule_ProvideRocketMsgViewFactory(ShareCardModule module,
      Provider<SharePersonCardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IRocketMsgView get() {
    return provideInstance(module, activityProvider);
  }

  public static IRocketMsgView provideInstance(ShareCardModule module,
      Provider<SharePersonCardActivity> activityProvider) {
    // The activity is resolved here at request time rather than stored, so the factory holds no
    // reference to an activity between calls.
    return proxyProvideRocketMsgView(module, activityProvider.get());
  }

  public static ShareCardModule_ProvideRocketMsgViewFactory create(ShareCardModule module,
      Provider<SharePersonCardActivity> activityProvider) {
    return new ShareCardModule_ProvideRocketMsgViewFactory(module, activityProvider);
  }

  public static IRocketMsgView proxyProvideRocketMsgView(ShareCardModule module,
      SharePersonCardActivity activity) {
    // The module's result is checked, and null raises a NullPointerException instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(
        module.provideRocketMsgView(activity), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
