/*
 * Registers NewCreateGroupsActivity with dagger.android and gives its subcomponent the activity
 * module plus two fragment-provider modules. Fragments declared by those providers get their
 * subcomponents as children of this activity subcomponent. Those children can therefore use the
 * activity-level bindings.
 */
package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.NewCreateGroupsActivity;
import chat.rocket.android.chatrooms.di.ColleagueOldFragmentProvider;
import chat.rocket.android.chatrooms.di.UserListFragmentProvider;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindNewCreateGroupActivity.NewCreateGroupsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindNewCreateGroupActivity {
  /**
   * The class declares only abstract bindings and is never instantiated.
   */
  private ActivityBuilder_BindNewCreateGroupActivity() {}

  /**
   * Keyed by NewCreateGroupsActivity.class so the activity injector can find this Builder by the
   * activity's runtime class.
   */
  @Binds
  @IntoMap
  @ActivityKey(NewCreateGroupsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewCreateGroupsActivitySubcomponent.Builder builder);

  /**
   * The fragment-provider modules listed here make their fragment subcomponents children of this
   * one, so those fragments can reach bindings from NewGroupsCreateModule.
   */
  @PerActivity
  @Subcomponent(modules = {
      NewGroupsCreateModule.class,
      UserListFragmentProvider.class,
      ColleagueOldFragmentProvider.class
  })
  public interface NewCreateGroupsActivitySubcomponent extends AndroidInjector<NewCreateGroupsActivity> {
    // seedInstance binds the activity instance, which the listed modules can then take as a
    // parameter.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewCreateGroupsActivity> {}
  }
}
