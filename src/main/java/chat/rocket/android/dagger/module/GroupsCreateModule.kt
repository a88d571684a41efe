package chat.rocket.android.dagger.module

import chat.rocket.android.app.iView.IFriendsSearchView
import chat.rocket.android.app.iView.IGroupsView
import chat.rocket.android.app.iView.IMemberChatView
import chat.rocket.android.app.iView.IMyFriendsView
import chat.rocket.android.app.ui.CreateGroupsActivity

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [CreateGroupsActivity].
 */
@Module
class GroupsCreateModule {

    @Provides
    fun provideChatView(activity: CreateGroupsActivity): IMemberChatView {
        return activity
    }

    @Provides
    fun provideFriendView(activity: CreateGroupsActivity): IMyFriendsView {
        return activity
    }

    @Provides
    fun provideGroupView(activity: CreateGroupsActivity): IGroupsView {
        return activity
    }

    @Provides
    fun provideFriendSearchView(activity: CreateGroupsActivity): IFriendsSearchView {
        return activity
    }
}
