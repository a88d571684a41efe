/*
 * Registers ShareActivity with dagger.android, so injecting it creates a subcomponent built from
 * ShareModule. The activity instance is seeded into the subcomponent, which then fills its
 * injected members.
 */
package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.ShareActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindShareActivity.ShareActivitySubcomponent.class)
public abstract class ActivityBuilder_BindShareActivity {
  /**
   * The module has only abstract bindings, so no instance is created.
   */
  private ActivityBuilder_BindShareActivity() {}

  /**
   * Stored in the activity injector map under ShareActivity.class, the key matched at injection
   * time.
   */
  @Binds
  @IntoMap
  @ActivityKey(ShareActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShareActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = ShareModule.class)
  public interface ShareActivitySubcomponent extends AndroidInjector<ShareActivity> {
    /**
     * seedInstance exposes the activity as a binding for ShareModule.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareActivity> {}
  }
}
