/*
 * Registers SearchChatHistoryActivity with dagger.android, so injecting it creates a subcomponent
 * built from SearchChatHistoryModule. The activity instance is seeded into the subcomponent, which
 * then supplies the activity's dependencies.
 */
package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.SearchChatHistoryActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSearchChatHistoryActivity.SearchChatHistoryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSearchChatHistoryActivity {
  /**
   * The class holds only abstract declarations and is never instantiated.
   */
  private ActivityBuilder_BindSearchChatHistoryActivity() {}

  /**
   * The map key SearchChatHistoryActivity.class must match the injected activity's runtime class
   * for this Builder to be chosen.
   */
  @Binds
  @IntoMap
  @ActivityKey(SearchChatHistoryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchChatHistoryActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings from SearchChatHistoryModule live as long as this subcomponent, which serves
   * one injection of the activity.
   */
  @PerActivity
  @Subcomponent(modules = SearchChatHistoryModule.class)
  public interface SearchChatHistoryActivitySubcomponent extends AndroidInjector<SearchChatHistoryActivity> {
    /**
     * The Builder's seedInstance makes the activity itself injectable into
     * SearchChatHistoryModule.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchChatHistoryActivity> {}
  }
}
