package chat.rocket.android.dagger.module

import chat.rocket.android.app.iView.IFriendsSearchView
import chat.rocket.android.app.ui.SearchHistoryMsgActivity

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [SearchHistoryMsgActivity].
 */
@Module
class MsgSearchModule {

    @Provides
    fun provideFriendView(activity: SearchHistoryMsgActivity): IFriendsSearchView {
        return activity
    }
}
