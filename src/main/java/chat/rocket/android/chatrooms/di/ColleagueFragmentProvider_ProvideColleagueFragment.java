package chat.rocket.android.chatrooms.di;

import androidx.fragment.app.Fragment;

import chat.rocket.android.dagger.scope.PerFragment;

import com.renvanex.aq.mobilecenter.view.fragment.ColleagueFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ColleagueFragmentProvider_ProvideColleagueFragment.ColleagueFragmentSubcomponent.class)
public abstract class ColleagueFragmentProvider_ProvideColleagueFragment {
  private ColleagueFragmentProvider_ProvideColleagueFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ColleagueFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ColleagueFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = ColleagueFragmentModule.class)
  public interface ColleagueFragmentSubcomponent extends AndroidInjector<ColleagueFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ColleagueFragment> {}
  }
}
