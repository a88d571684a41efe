package chat.rocket.android.chatrooms.di;

import androidx.fragment.app.Fragment;

import chat.rocket.android.dagger.scope.PerFragment;

import chat.rocket.android.app.ui.UserListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserListFragmentProvider_ProvideUserListFragment.UserListFragmentSubcomponent.class)
public abstract class UserListFragmentProvider_ProvideUserListFragment {
  private UserListFragmentProvider_ProvideUserListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(UserListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserListFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = UserListFragmentModule.class)
  public interface UserListFragmentSubcomponent extends AndroidInjector<UserListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserListFragment> {}
  }
}
