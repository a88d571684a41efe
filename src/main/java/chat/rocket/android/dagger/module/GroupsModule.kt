package chat.rocket.android.dagger.module

import chat.rocket.android.app.iView.IGroupsView
import chat.rocket.android.app.iView.IMemberChatView
import chat.rocket.android.app.ui.AllGroupsActivity

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [AllGroupsActivity].
 */
@Module
class GroupsModule {

    @Provides
    fun provideFriendView(activity: AllGroupsActivity): IGroupsView {
        return activity
    }

    @Provides
    fun provideChatView(activity: AllGroupsActivity): IMemberChatView {
        return activity
    }
}
