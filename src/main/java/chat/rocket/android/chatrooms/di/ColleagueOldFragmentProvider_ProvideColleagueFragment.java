/*
 * Registers ColleagueOldFragment with dagger.android, so that injecting such a fragment creates a
 * subcomponent built from ColleagueOldFragmentModule. The fragment instance is seeded into that
 * subcomponent, which then fills the fragment's injected members.
 */
package chat.rocket.android.chatrooms.di;

import androidx.fragment.app.Fragment;

import chat.rocket.android.dagger.scope.PerFragment;

import com.renvanex.aq.mobilecenter.view.fragment.ColleagueOldFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ColleagueOldFragmentProvider_ProvideColleagueFragment.ColleagueOldFragmentSubcomponent.class)
public abstract class ColleagueOldFragmentProvider_ProvideColleagueFragment {
  /**
   * The module holds only abstract bindings, so no instance of it is ever created.
   */
  private ColleagueOldFragmentProvider_ProvideColleagueFragment() {}

  /**
   * Adds the subcomponent Builder to the injector-factory map under ColleagueOldFragment.class;
   * the fragment injector looks up the fragment's runtime class in this map.
   */
  @Binds
  @IntoMap
  @FragmentKey(ColleagueOldFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ColleagueOldFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = ColleagueOldFragmentModule.class)
  public interface ColleagueOldFragmentSubcomponent extends AndroidInjector<ColleagueOldFragment> {
    /**
     * Through AndroidInjector.Builder, the fragment given to seedInstance becomes a binding that
     * the module's providers can take as a parameter.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ColleagueOldFragment> {}
  }
}
