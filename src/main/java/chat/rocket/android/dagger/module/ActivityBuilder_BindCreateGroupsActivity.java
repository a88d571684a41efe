package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.CreateGroupsActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindCreateGroupsActivity.CreateGroupsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCreateGroupsActivity {
  private ActivityBuilder_BindCreateGroupsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CreateGroupsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CreateGroupsActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = GroupsCreateModule.class)
  public interface CreateGroupsActivitySubcomponent extends AndroidInjector<CreateGroupsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateGroupsActivity> {}
  }
}
