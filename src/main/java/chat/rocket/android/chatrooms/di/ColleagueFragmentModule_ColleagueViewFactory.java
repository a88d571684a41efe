package chat.rocket.android.chatrooms.di;

import com.renvanex.aq.mobilecenter.presenter.iView.IColleagueView;
import com.renvanex.aq.mobilecenter.view.fragment.ColleagueFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColleagueFragmentModule_ColleagueViewFactory implements Factory<IColleagueView> {
  private final ColleagueFragmentModule module;

  private final Provider<ColleagueFragment> fragProvider;

  public ColleagueFragmentModule_ColleagueViewFactory(ColleagueFragmentModule module,
      Provider<ColleagueFragment> fragProvider) {
    this.module = module;
    this.fragProvider = fragProvider;
  }

  @Override
  public IColleagueView get() {
    return provideInstance(module, fragProvider);
  }

  public static IColleagueView provideInstance(ColleagueFragmentModule module,
      Provider<ColleagueFragment> fragProvider) {
    return proxyColleagueView(module, fragProvider.get());
  }

  public static ColleagueFragmentModule_ColleagueViewFactory create(ColleagueFragmentModule module,
      Provider<ColleagueFragment> fragProvider) {
    return new ColleagueFragmentModule_ColleagueViewFactory(module, fragProvider);
  }

  public static IColleagueView proxyColleagueView(ColleagueFragmentModule instance, ColleagueFragment frag) {
    return Preconditions.checkNotNull(
        instance.colleagueView(frag), "Cannot return null from a non-@Nullable @Provides method");
  }
}
