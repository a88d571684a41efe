/*
 * Registers GroupManageActivity with dagger.android, so injecting that activity creates a
 * subcomponent built from GroupManageModule. The activity instance is seeded into the
 * subcomponent, which then fills its injected fields.
 */
package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.GroupManageActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindGroupManagesActivity.GroupManageActivitySubcomponent.class)
public abstract class ActivityBuilder_BindGroupManagesActivity {
  /**
   * The class holds only abstract declarations and is never instantiated.
   */
  private ActivityBuilder_BindGroupManagesActivity() {}

  /**
   * Keyed by GroupManageActivity.class, so the injector finds this Builder by the runtime class of
   * the activity being injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(GroupManageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GroupManageActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = GroupManageModule.class)
  public interface GroupManageActivitySubcomponent extends AndroidInjector<GroupManageActivity> {
    /**
     * seedInstance on this Builder makes the activity itself available as a binding to
     * GroupManageModule.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GroupManageActivity> {}
  }
}
