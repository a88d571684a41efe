/*
 * Supplies an IColleagueOldView to the dependency graph by calling
 * ColleagueOldFragmentModule.colleagueView with a fragment taken from a provider. get delegates to
 * the static provideInstance, which resolves the fragment and hands it to the static proxy method.
 * The proxy then calls the module and checks the result. No value is cached here, so each get asks
 * the provider and the module again.
 */
package chat.rocket.android.chatrooms.di;

import com.renvanex.aq.mobilecenter.presenter.iView.IColleagueOldView;
import com.renvanex.aq.mobilecenter.view.fragment.ColleagueOldFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColleagueOldFragmentModule_ColleagueViewFactory implements Factory<IColleagueOldView> {
  /**
   * Module instance whose colleagueView method actually builds the view; it is held for this
   * factory's whole life.
   */
  private final ColleagueOldFragmentModule module;

  /**
   * Resolved lazily on every get, so the fragment in use is whichever instance the provider
   * returns at that moment.
   */
  private final Provider<ColleagueOldFragment> fragProvider;

  public ColleagueOldFragmentModule_ColleagueViewFactory(ColleagueOldFragmentModule module,
      Provider<ColleagueOldFragment> fragProvider) {
    this.module = module;
    this.fragProvider = fragProvider;
  }

  @Override
  public IColleagueOldView get() {
    return provideInstance(module, fragProvider);
  }

  public static IColleagueOldView provideInstance(ColleagueOldFragmentModule module,
      Provider<ColleagueOldFragment> fragProvider) {
    // Fetching the fragment here keeps the proxy method usable with a fragment the caller already
    // has.
    return proxyColleagueView(module, fragProvider.get());
  }

  /**
   * Static entry point that wires a factory from an existing module and provider without calling
   * get.
   */
  public static ColleagueOldFragmentModule_ColleagueViewFactory create(
      ColleagueOldFragmentModule module, Provider<ColleagueOldFragment> fragProvider) {
    return new ColleagueOldFragmentModule_ColleagueViewFactory(module, fragProvider);
  }

  public static IColleagueOldView proxyColleagueView(ColleagueOldFragmentModule instance,
      ColleagueOldFragment frag) {
    // If colleagueView returns null, checkNotNull throws a NullPointerException with this message,
    // so callers never receive a null view.
    return Preconditions.checkNotNull(
        instance.colleagueView(frag), "Cannot return null from a non-@Nullable @Provides method");
  }
}
