/*
 * Registers AllGroupMemberActivity with dagger.android. When such an activity is injected, a
 * subcomponent built from AllGroupModule is created and the activity instance is seeded into it.
 * That subcomponent then injects the activity's members.
 */
package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.AllGroupMemberActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 群组成员
 */
@dagger.Module(subcomponents = ActivityBuilder_BindAllGroupMemberActivity.AllGroupMemberActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAllGroupMemberActivity {
  /**
   * The module contains only abstract bindings, so it is never instantiated.
   */
  private ActivityBuilder_BindAllGroupMemberActivity() {}

  /**
   * Adds the subcomponent Builder to the map keyed by activity class; the activity injector looks
   * up AllGroupMemberActivity.class there to find its factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(AllGroupMemberActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AllGroupMemberActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = AllGroupModule.class)
  public interface AllGroupMemberActivitySubcomponent extends AndroidInjector<AllGroupMemberActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllGroupMemberActivity> {}
  }
}
