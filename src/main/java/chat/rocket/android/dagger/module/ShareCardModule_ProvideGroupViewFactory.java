/*
 * Supplies the IGroupsView for injection by passing a SharePersonCardActivity, resolved from a
 * provider, to ShareCardModule.provideGroupView. get goes through provideInstance to the static
 * proxy, which rejects a null result. Nothing is cached here, so every get call resolves the
 * activity again and calls the module again.
 */
package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IGroupsView;

import com.renvanex.aq.mobilecenter.view.activity.SharePersonCardActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareCardModule_ProvideGroupViewFactory implements Factory<IGroupsView> {
  private final ShareCardModule module;

  private final Provider<SharePersonCardActivity> activityProvider;

  public ShareCardModule_ProvideGroupViewFactory(ShareCardModule module,
      Provider<SharePersonCardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IGroupsView get() {
    return provideInstance(module, activityProvider);
  }

  public static IGroupsView provideInstance(ShareCardModule module,
      Provider<SharePersonCardActivity> activityProvider) {
    // This has the same shape as the chat-view factory over the same activity type, but it calls
    // provideGroupView and returns the group view type.
    return proxyProvideGroupView(module, activityProvider.get());
  }

  public static ShareCardModule_ProvideGroupViewFactory create(ShareCardModule module,
      Provider<SharePersonCardActivity> activityProvider) {
    return new ShareCardModule_ProvideGroupViewFactory(module, activityProvider);
  }

  public static IGroupsView proxyProvideGroupView(ShareCardModule module,
      SharePersonCardActivity activity) {
    // A null group view from the module throws a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNull(
        module.provideGroupView(activity), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
