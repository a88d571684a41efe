package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IRedBagActHisView;
import chat.rocket.android.app.ui.RedBagHistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedBagHisoryModule_ProvideRedBagHisViewFactory implements Factory<IRedBagActHisView> {
  private final RedBagHisoryModule module;

  private final Provider<RedBagHistoryActivity> activityProvider;

  public RedBagHisoryModule_ProvideRedBagHisViewFactory(RedBagHisoryModule module,
      Provider<RedBagHistoryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IRedBagActHisView get() {
    return provideInstance(module, activityProvider);
  }

  public static IRedBagActHisView provideInstance(RedBagHisoryModule module,
      Provider<RedBagHistoryActivity> activityProvider) {
    return proxyProvideRedBagHisView(module, activityProvider.get());
  }

  public static RedBagHisoryModule_ProvideRedBagHisViewFactory create(RedBagHisoryModule module,
      Provider<RedBagHistoryActivity> activityProvider) {
    return new RedBagHisoryModule_ProvideRedBagHisViewFactory(module, activityProvider);
  }

  public static IRedBagActHisView proxyProvideRedBagHisView(RedBagHisoryModule instance, RedBagHistoryActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideRedBagHisView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
