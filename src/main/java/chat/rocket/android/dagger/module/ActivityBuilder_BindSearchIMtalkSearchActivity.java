package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.SearchImHistoryActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSearchIMtalkSearchActivity.SearchImHistoryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSearchIMtalkSearchActivity {
  private ActivityBuilder_BindSearchIMtalkSearchActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SearchImHistoryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchImHistoryActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = IMtalkSearchModule.class)
  public interface SearchImHistoryActivitySubcomponent extends AndroidInjector<SearchImHistoryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchImHistoryActivity> {}
  }
}
