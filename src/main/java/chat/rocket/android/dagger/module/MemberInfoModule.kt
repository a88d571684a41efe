package chat.rocket.android.dagger.module

import chat.rocket.android.app.iView.IMemberChatView
import chat.rocket.android.app.iView.IMyFriendsView
import chat.rocket.android.app.ui.MemberInfoActivity

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [MemberInfoActivity].
 */
@Module
class MemberInfoModule {

    @Provides
    fun provideFriendView(activity: MemberInfoActivity): IMyFriendsView {
        return activity
    }

    @Provides
    fun provideChatView(activity: MemberInfoActivity): IMemberChatView {
        return activity
    }
}
