package chat.rocket.android.dagger.module;

import android.app.Activity;

import chat.rocket.android.app.ui.MemberDetailsActivity;
import chat.rocket.android.dagger.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindMemberDetailsActivity.MemberDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMemberDetailsActivity {
  private ActivityBuilder_BindMemberDetailsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MemberDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MemberDetailsActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = MembersDetailModule.class)
  public interface MemberDetailsActivitySubcomponent extends AndroidInjector<MemberDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MemberDetailsActivity> {}
  }
}
