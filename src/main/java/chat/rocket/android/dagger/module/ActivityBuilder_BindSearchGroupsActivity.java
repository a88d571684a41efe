/*
 * Registers SearchGroupsActivity with dagger.android, so injecting it creates a subcomponent built
 * from SearchGroupsModule. The activity instance is seeded into that subcomponent, which then
 * fills its injected fields.
 */
package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.SearchGroupsActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSearchGroupsActivity.SearchGroupsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSearchGroupsActivity {
  /**
   * The module has only abstract bindings, so it is never created.
   */
  private ActivityBuilder_BindSearchGroupsActivity() {}

  /**
   * Adds this Builder to the injector map keyed by SearchGroupsActivity.class, which is looked up
   * by the activity's runtime class.
   */
  @Binds
  @IntoMap
  @ActivityKey(SearchGroupsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchGroupsActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = SearchGroupsModule.class)
  public interface SearchGroupsActivitySubcomponent extends AndroidInjector<SearchGroupsActivity> {
    /**
     * seedInstance supplies the activity as a binding for SearchGroupsModule.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchGroupsActivity> {}
  }
}
