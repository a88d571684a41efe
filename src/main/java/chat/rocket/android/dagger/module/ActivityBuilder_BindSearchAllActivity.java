/*
 * Registers SearchAllActivity with dagger.android, so injecting it creates a subcomponent built
 * from AllSearchModule. The activity instance is seeded into that subcomponent, which then fills
 * the activity's injected members.
 */
package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.SearchAllActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSearchAllActivity.SearchAllActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSearchAllActivity {
  /**
   * The module has only abstract bindings, so no instance of it is created.
   */
  private ActivityBuilder_BindSearchAllActivity() {}

  /**
   * Puts this Builder in the activity injector map under SearchAllActivity.class, the key looked
   * up at injection time.
   */
  @Binds
  @IntoMap
  @ActivityKey(SearchAllActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchAllActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = AllSearchModule.class)
  public interface SearchAllActivitySubcomponent extends AndroidInjector<SearchAllActivity> {
    /**
     * The seeded activity becomes a binding available to AllSearchModule.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchAllActivity> {}
  }
}
