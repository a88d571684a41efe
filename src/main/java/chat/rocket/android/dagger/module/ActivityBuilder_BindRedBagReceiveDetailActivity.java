package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.RedBagReceiveDetailActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindRedBagReceiveDetailActivity.RedBagReceiveDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRedBagReceiveDetailActivity {
  private ActivityBuilder_BindRedBagReceiveDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(RedBagReceiveDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RedBagReceiveDetailActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = RedBagGetUserListModule.class)
  public interface RedBagReceiveDetailActivitySubcomponent extends AndroidInjector<RedBagReceiveDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RedBagReceiveDetailActivity> {}
  }
}
