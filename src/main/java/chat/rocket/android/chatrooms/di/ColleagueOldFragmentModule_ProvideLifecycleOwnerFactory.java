/*
 * Provides the LifecycleOwner for the colleague fragment's graph by passing the fragment from
 * fragProvider to ColleagueOldFragmentModule.provideLifecycleOwner. get goes through
 * provideInstance to the static proxy method, which rejects a null result. Other bindings that
 * need a LifecycleOwner, such as a cancel strategy, can draw on this one. Nothing is cached, so
 * each get asks the provider and the module again.
 */
package chat.rocket.android.chatrooms.di;

import androidx.lifecycle.LifecycleOwner;

import com.renvanex.aq.mobilecenter.view.fragment.ColleagueOldFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColleagueOldFragmentModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  /**
   * Module whose provideLifecycleOwner method decides which owner is returned for a given
   * fragment.
   */
  private final ColleagueOldFragmentModule module;

  /**
   * Queried once per get call, never at construction time.
   */
  private final Provider<ColleagueOldFragment> fragProvider;

  public ColleagueOldFragmentModule_ProvideLifecycleOwnerFactory(ColleagueOldFragmentModule module,
      Provider<ColleagueOldFragment> fragProvider) {
    this.module = module;
    this.fragProvider = fragProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideInstance(module, fragProvider);
  }

  public static LifecycleOwner provideInstance(ColleagueOldFragmentModule module,
      Provider<ColleagueOldFragment> fragProvider) {
    // The fragment is resolved before the module is called, so a failing provider stops the call
    // before the module runs.
    return proxyProvideLifecycleOwner(module, fragProvider.get());
  }

  public static ColleagueOldFragmentModule_ProvideLifecycleOwnerFactory create(
      ColleagueOldFragmentModule module, Provider<ColleagueOldFragment> fragProvider) {
    // Plain constructor call; the module and provider are stored as given and are not checked for
    // null.
    return new ColleagueOldFragmentModule_ProvideLifecycleOwnerFactory(module, fragProvider);
  }

  public static LifecycleOwner proxyProvideLifecycleOwner(ColleagueOldFragmentModule instance,
      ColleagueOldFragment frag) {
    // A null owner from the module ends in a NullPointerException carrying this message, so the
    // binding never yields null.
    return Preconditions.checkNotNull(
        instance.provideLifecycleOwner(frag), "Cannot return null from a non-@Nullable @Provides method");
  }
}
