/*
 * Registers MyCreateGroupActivity with dagger.android, so injecting it creates a subcomponent
 * built from MyGroupsCreateModule. The activity instance is seeded into that subcomponent, which
 * then supplies the activity's dependencies.
 */
package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.dagger.scope.PerActivity;

import com.renvanex.aq.mobilecenter.view.activity.MyCreateGroupActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindMyGroupCreateActivity.MyCreateGroupActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMyGroupCreateActivity {
  /**
   * The module has only abstract bindings, so it is never created.
   */
  private ActivityBuilder_BindMyGroupCreateActivity() {}

  /**
   * Maps MyCreateGroupActivity.class to this Builder in the injector-factory map; a second entry
   * under the same key would be a duplicate map binding.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyCreateGroupActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyCreateGroupActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings from MyGroupsCreateModule are shared only within this subcomponent, meaning
   * one injection of the activity.
   */
  @PerActivity
  @Subcomponent(modules = MyGroupsCreateModule.class)
  public interface MyCreateGroupActivitySubcomponent extends AndroidInjector<MyCreateGroupActivity> {
    /**
     * The activity passed to seedInstance becomes injectable into MyGroupsCreateModule's provider
     * methods.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyCreateGroupActivity> {}
  }
}
