package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.SearchHistoryMsgActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSearchHistoryMsgActivity.SearchHistoryMsgActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSearchHistoryMsgActivity {
  private ActivityBuilder_BindSearchHistoryMsgActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SearchHistoryMsgActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchHistoryMsgActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = MsgSearchModule.class)
  public interface SearchHistoryMsgActivitySubcomponent extends AndroidInjector<SearchHistoryMsgActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchHistoryMsgActivity> {}
  }
}
