/*
 * Creates IMTalksSearchPresenter instances for Dagger from a Provider of IIMTalkSearchView. get
 * delegates to provideInstance, which asks the provider for a view on every call and returns a new
 * presenter around it, so instances are not reused. create wraps a provider, and
 * newIMTalksSearchPresenter takes a view directly.
 */
package chat.rocket.android.app.presentation;

import chat.rocket.android.app.iView.IIMTalkSearchView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMTalksSearchPresenter_Factory implements Factory<IMTalksSearchPresenter> {
  private final Provider<IIMTalkSearchView> iSearchViewProvider;

  public IMTalksSearchPresenter_Factory(Provider<IIMTalkSearchView> iSearchViewProvider) {
    this.iSearchViewProvider = iSearchViewProvider;
  }

  @Override
  public IMTalksSearchPresenter get() {
    return provideInstance(iSearchViewProvider);
  }

  public static IMTalksSearchPresenter provideInstance(
      Provider<IIMTalkSearchView> iSearchViewProvider) {
    return new IMTalksSearchPresenter(iSearchViewProvider.get());
  }

  public static IMTalksSearchPresenter_Factory create(
      Provider<IIMTalkSearchView> iSearchViewProvider) {
    return new IMTalksSearchPresenter_Factory(iSearchViewProvider);
  }

  public static IMTalksSearchPresenter newIMTalksSearchPresenter(IIMTalkSearchView iSearchView) {
    return new IMTalksSearchPresenter(iSearchView);
  }
}
