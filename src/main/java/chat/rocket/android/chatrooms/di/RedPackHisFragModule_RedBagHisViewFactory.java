package chat.rocket.android.chatrooms.di;

import chat.rocket.android.app.iView.IRedBagHisView;

import com.renvanex.aq.mobilecenter.view.fragment.RedPackHisFrament;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedPackHisFragModule_RedBagHisViewFactory implements Factory<IRedBagHisView> {
  private final RedPackHisFragModule module;

  private final Provider<RedPackHisFrament> fragProvider;

  public RedPackHisFragModule_RedBagHisViewFactory(RedPackHisFragModule module,
      Provider<RedPackHisFrament> fragProvider) {
    this.module = module;
    this.fragProvider = fragProvider;
  }

  @Override
  public IRedBagHisView get() {
    return provideInstance(module, fragProvider);
  }

  public static IRedBagHisView provideInstance(RedPackHisFragModule module,
      Provider<RedPackHisFrament> fragProvider) {
    return proxyRedBagHisView(module, fragProvider.get());
  }

  public static RedPackHisFragModule_RedBagHisViewFactory create(RedPackHisFragModule module,
      Provider<RedPackHisFrament> fragProvider) {
    return new RedPackHisFragModule_RedBagHisViewFactory(module, fragProvider);
  }

  public static IRedBagHisView proxyRedBagHisView(RedPackHisFragModule instance, RedPackHisFrament frag) {
    return Preconditions.checkNotNull(
        instance.redBagHisView(frag), "Cannot return null from a non-@Nullable @Provides method");
  }
}
