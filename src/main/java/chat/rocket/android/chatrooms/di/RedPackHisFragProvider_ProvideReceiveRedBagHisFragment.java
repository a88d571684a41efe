package chat.rocket.android.chatrooms.di;

import androidx.fragment.app.Fragment;

import chat.rocket.android.dagger.scope.PerFragment;

import com.renvanex.aq.mobilecenter.view.fragment.RedPackHisFrament;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RedPackHisFragProvider_ProvideReceiveRedBagHisFragment.RedPackHisFramentSubcomponent.class)
public abstract class RedPackHisFragProvider_ProvideReceiveRedBagHisFragment {
  private RedPackHisFragProvider_ProvideReceiveRedBagHisFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RedPackHisFrament.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RedPackHisFramentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = RedPackHisFragModule.class)
  public interface RedPackHisFramentSubcomponent extends AndroidInjector<RedPackHisFrament> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RedPackHisFrament> {}
  }
}
