package chat.rocket.android.chatrooms.di

import chat.rocket.android.app.iView.IFriendsSearchView
import chat.rocket.android.app.ui.UserListFragment
import chat.rocket.android.dagger.scope.PerFragment

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [UserListFragment].
 */
@Module
class UserListFragmentModule {

    @PerFragment
    @Provides
    fun userListView(frag: UserListFragment): IFriendsSearchView = frag
}
