package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.SearchFriendsActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSearchFriendsActivity.SearchFriendsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSearchFriendsActivity {
  private ActivityBuilder_BindSearchFriendsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SearchFriendsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchFriendsActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = FriendsSearchModule.class)
  public interface SearchFriendsActivitySubcomponent extends AndroidInjector<SearchFriendsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchFriendsActivity> {}
  }
}
