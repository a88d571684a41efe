package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.RedBagHistoryActivity;
import chat.rocket.android.chatrooms.di.RedPackHisFragProvider;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindRedBagHistoryActivity.RedBagHistoryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRedBagHistoryActivity {
  private ActivityBuilder_BindRedBagHistoryActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(RedBagHistoryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RedBagHistoryActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = {RedBagHisoryModule.class, RedPackHisFragProvider.class})
  public interface RedBagHistoryActivitySubcomponent extends AndroidInjector<RedBagHistoryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RedBagHistoryActivity> {}
  }
}
