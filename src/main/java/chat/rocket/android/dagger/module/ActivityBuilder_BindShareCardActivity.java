/*
 * Registers SharePersonCardActivity with dagger.android, so injecting it creates a subcomponent
 * built from ShareCardModule. The activity instance is seeded into that subcomponent, which then
 * supplies the activity's dependencies.
 */
package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.dagger.scope.PerActivity;

import com.renvanex.aq.mobilecenter.view.activity.SharePersonCardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindShareCardActivity.SharePersonCardActivitySubcomponent.class)
public abstract class ActivityBuilder_BindShareCardActivity {
  /**
   * The class contains only abstract declarations and is never instantiated.
   */
  private ActivityBuilder_BindShareCardActivity() {}

  /**
   * The map key is SharePersonCardActivity.class, so this Builder is used only when an activity of
   * that runtime class is injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(SharePersonCardActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SharePersonCardActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings from ShareCardModule are shared within this subcomponent, which serves one
   * activity injection.
   */
  @PerActivity
  @Subcomponent(modules = ShareCardModule.class)
  public interface SharePersonCardActivitySubcomponent extends AndroidInjector<SharePersonCardActivity> {
    /**
     * The activity passed to seedInstance becomes a binding that ShareCardModule's providers can
     * take.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SharePersonCardActivity> {}
  }
}
