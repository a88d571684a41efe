package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.MemberInfoActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindMemberInfoActivity.MemberInfoActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMemberInfoActivity {
  private ActivityBuilder_BindMemberInfoActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MemberInfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MemberInfoActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = MemberInfoModule.class)
  public interface MemberInfoActivitySubcomponent extends AndroidInjector<MemberInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MemberInfoActivity> {}
  }
}
