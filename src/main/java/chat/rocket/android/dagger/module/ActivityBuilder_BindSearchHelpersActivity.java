/*
 * Registers SearchHelpersActivity with dagger.android, so injecting it creates a subcomponent
 * built from SearchHelpersModule. The activity instance is seeded into that subcomponent, which
 * then supplies the activity's dependencies.
 */
package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.SearchHelpersActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSearchHelpersActivity.SearchHelpersActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSearchHelpersActivity {
  /**
   * The class declares only abstract bindings and is never instantiated.
   */
  private ActivityBuilder_BindSearchHelpersActivity() {}

  /**
   * Keyed by SearchHelpersActivity.class so the activity injector selects this Builder for that
   * runtime class.
   */
  @Binds
  @IntoMap
  @ActivityKey(SearchHelpersActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchHelpersActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings in SearchHelpersModule are shared only within this subcomponent, which serves
   * a single activity injection.
   */
  @PerActivity
  @Subcomponent(modules = SearchHelpersModule.class)
  public interface SearchHelpersActivitySubcomponent extends AndroidInjector<SearchHelpersActivity> {
    /**
     * The activity given to seedInstance becomes available to SearchHelpersModule's providers.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchHelpersActivity> {}
  }
}
