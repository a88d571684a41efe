package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.chatrooms.di.ChatRoomsFragmentProvider;
import chat.rocket.android.chatrooms.di.ColleagueFragmentProvider;
import chat.rocket.android.chatrooms.di.MainFragmentProvider;
import chat.rocket.android.dagger.scope.PerActivity;

import com.renvanex.aq.mobilecenter.view.activity.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainActivity {
  private ActivityBuilder_BindMainActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = {MainModule.class, ChatRoomsFragmentProvider.class, ColleagueFragmentProvider.class, MainFragmentProvider.class})
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
