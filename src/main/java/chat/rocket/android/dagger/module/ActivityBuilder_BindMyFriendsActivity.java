package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.MyFriendsActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindMyFriendsActivity.MyFriendsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMyFriendsActivity {
  private ActivityBuilder_BindMyFriendsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MyFriendsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyFriendsActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = FriendsModule.class)
  public interface MyFriendsActivitySubcomponent extends AndroidInjector<MyFriendsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyFriendsActivity> {}
  }
}
