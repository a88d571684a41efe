/*
 * Provides the LifecycleOwner for MainFragment's graph by passing the fragment from fragProvider
 * to MainFragmentModule.provideLifecycleOwner. get routes through the static provideInstance and
 * then the static proxy method, and the proxy checks for null. Each call asks the provider and the
 * module again, with no caching here. Any other binding in this graph that needs a LifecycleOwner
 * resolves it through this factory.
 */
package chat.rocket.android.chatrooms.di;

import androidx.lifecycle.LifecycleOwner;

import com.renvanex.aq.mobilecenter.view.fragment.MainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  /**
   * Module instance that maps a MainFragment to its LifecycleOwner.
   */
  private final MainFragmentModule module;

  /**
   * Looked up on each get, so the fragment used is whatever the provider supplies at that point.
   */
  private final Provider<MainFragment> fragProvider;

  public MainFragmentModule_ProvideLifecycleOwnerFactory(MainFragmentModule module,
      Provider<MainFragment> fragProvider) {
    this.module = module;
    this.fragProvider = fragProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideInstance(module, fragProvider);
  }

  public static LifecycleOwner provideInstance(MainFragmentModule module,
      Provider<MainFragment> fragProvider) {
    // Fetching the fragment before the proxy call lets the proxy also serve callers that already
    // hold a fragment.
    return proxyProvideLifecycleOwner(module, fragProvider.get());
  }

  public static MainFragmentModule_ProvideLifecycleOwnerFactory create(MainFragmentModule module,
      Provider<MainFragment> fragProvider) {
    // Creates the factory from the given module and provider; no lookup happens until get.
    return new MainFragmentModule_ProvideLifecycleOwnerFactory(module, fragProvider);
  }

  public static LifecycleOwner proxyProvideLifecycleOwner(MainFragmentModule instance,
      MainFragment frag) {
    // A null owner from the module ends in a NullPointerException carrying this message, so the
    // binding always yields a non-null owner.
    return Preconditions.checkNotNull(
        instance.provideLifecycleOwner(frag), "Cannot return null from a non-@Nullable @Provides method");
  }
}
