package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.ChooseDepartmentActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindChooseDepartmentActivity.ChooseDepartmentActivitySubcomponent.class)
public abstract class ActivityBuilder_BindChooseDepartmentActivity {
  private ActivityBuilder_BindChooseDepartmentActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ChooseDepartmentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChooseDepartmentActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = ChooseDepartmentModule.class)
  public interface ChooseDepartmentActivitySubcomponent extends AndroidInjector<ChooseDepartmentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChooseDepartmentActivity> {}
  }
}
