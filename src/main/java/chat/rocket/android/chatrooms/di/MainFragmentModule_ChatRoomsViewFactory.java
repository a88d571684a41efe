/*
 * Supplies an IMainView by passing the MainFragment from fragProvider to
 * MainFragmentModule.chatRoomsView. get delegates to provideInstance, which resolves the fragment
 * and forwards it to the static proxy method. The proxy calls the module and refuses a null
 * result. No value is cached, so every get call produces a fresh lookup.
 */
package chat.rocket.android.chatrooms.di;

import com.renvanex.aq.mobilecenter.presenter.iView.IMainView;
import com.renvanex.aq.mobilecenter.view.fragment.MainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentModule_ChatRoomsViewFactory implements Factory<IMainView> {
  /**
   * Holds the module whose chatRoomsView method decides which IMainView to return for a fragment.
   */
  private final MainFragmentModule module;

  /**
   * Resolved only when get runs, not when the factory is built.
   */
  private final Provider<MainFragment> fragProvider;

  public MainFragmentModule_ChatRoomsViewFactory(MainFragmentModule module,
      Provider<MainFragment> fragProvider) {
    this.module = module;
    this.fragProvider = fragProvider;
  }

  @Override
  public IMainView get() {
    return provideInstance(module, fragProvider);
  }

  public static IMainView provideInstance(MainFragmentModule module,
      Provider<MainFragment> fragProvider) {
    // The fragment is fetched first and passed as a plain value, so the proxy works without any
    // Provider.
    return proxyChatRoomsView(module, fragProvider.get());
  }

  public static MainFragmentModule_ChatRoomsViewFactory create(MainFragmentModule module,
      Provider<MainFragment> fragProvider) {
    // Static builder that stores the given module and provider unchanged.
    return new MainFragmentModule_ChatRoomsViewFactory(module, fragProvider);
  }

  public static IMainView proxyChatRoomsView(MainFragmentModule instance, MainFragment frag) {
    // A null view from chatRoomsView ends in a NullPointerException with this message, so nothing
    // downstream sees null.
    return Preconditions.checkNotNull(
        instance.chatRoomsView(frag), "Cannot return null from a non-@Nullable @Provides method");
  }
}
