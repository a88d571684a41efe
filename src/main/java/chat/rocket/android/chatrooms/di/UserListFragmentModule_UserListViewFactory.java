package chat.rocket.android.chatrooms.di;

import chat.rocket.android.app.iView.IFriendsSearchView;
import chat.rocket.android.app.ui.UserListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserListFragmentModule_UserListViewFactory implements Factory<IFriendsSearchView> {
  private final UserListFragmentModule module;

  private final Provider<UserListFragment> fragProvider;

  public UserListFragmentModule_UserListViewFactory(UserListFragmentModule module,
      Provider<UserListFragment> fragProvider) {
    this.module = module;
    this.fragProvider = fragProvider;
  }

  @Override
  public IFriendsSearchView get() {
    return provideInstance(module, fragProvider);
  }

  public static IFriendsSearchView provideInstance(UserListFragmentModule module,
      Provider<UserListFragment> fragProvider) {
    return proxyUserListView(module, fragProvider.get());
  }

  public static UserListFragmentModule_UserListViewFactory create(UserListFragmentModule module,
      Provider<UserListFragment> fragProvider) {
    return new UserListFragmentModule_UserListViewFactory(module, fragProvider);
  }

  public static IFriendsSearchView proxyUserListView(UserListFragmentModule instance, UserListFragment frag) {
    return Preconditions.checkNotNull(
        instance.userListView(frag), "Cannot return null from a non-@Nullable @Provides method");
  }
}
