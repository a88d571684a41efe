package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.dagger.scope.PerActivity;

import com.renvanex.aq.mobilecenter.view.activity.EmployeeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindEmployeeActivity.EmployeeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindEmployeeActivity {
  private ActivityBuilder_BindEmployeeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(EmployeeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EmployeeActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = EmployeeModule.class)
  public interface EmployeeActivitySubcomponent extends AndroidInjector<EmployeeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmployeeActivity> {}
  }
}
