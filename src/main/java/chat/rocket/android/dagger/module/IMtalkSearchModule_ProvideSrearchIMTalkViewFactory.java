package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IIMTalkSearchView;
import chat.rocket.android.app.ui.SearchImHistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IMtalkSearchModule_ProvideSrearchIMTalkViewFactory implements Factory<IIMTalkSearchView> {
  private final IMtalkSearchModule module;

  private final Provider<SearchImHistoryActivity> activityProvider;

  public IMtalkSearchModule_ProvideSrearchIMTalkViewFactory(IMtalkSearchModule module,
      Provider<SearchImHistoryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IIMTalkSearchView get() {
    return provideInstance(module, activityProvider);
  }

  public static IIMTalkSearchView provideInstance(IMtalkSearchModule module,
      Provider<SearchImHistoryActivity> activityProvider) {
    return proxyProvideSrearchIMTalkView(module, activityProvider.get());
  }

  public static IMtalkSearchModule_ProvideSrearchIMTalkViewFactory create(IMtalkSearchModule module,
      Provider<SearchImHistoryActivity> activityProvider) {
    return new IMtalkSearchModule_ProvideSrearchIMTalkViewFactory(module, activityProvider);
  }

  public static IIMTalkSearchView proxyProvideSrearchIMTalkView(IMtalkSearchModule instance, SearchImHistoryActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideSrearchIMTalkView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
