package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.VerificationMessageActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindVerificationMessageActivity.VerificationMessageActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVerificationMessageActivity {
  private ActivityBuilder_BindVerificationMessageActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(VerificationMessageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VerificationMessageActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = VerticationModule.class)
  public interface VerificationMessageActivitySubcomponent extends AndroidInjector<VerificationMessageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerificationMessageActivity> {}
  }
}
