package chat.rocket.android.dagger.module

import chat.rocket.android.app.iView.IGroupsView
import chat.rocket.android.app.iView.IMyFriendsView
import chat.rocket.android.app.ui.MyFriendsActivity

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [MyFriendsActivity].
 */
@Module
class FriendsModule {

    @Provides
    fun provideFriendView(activity: MyFriendsActivity): IMyFriendsView {
        return activity
    }

    @Provides
    fun provideGroupView(activity: MyFriendsActivity): IGroupsView {
        return activity
    }
}
