package chat.rocket.android.dagger.module

import chat.rocket.android.app.iView.IFriendsSearchView
import chat.rocket.android.app.ui.SearchFriendsActivity

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [SearchFriendsActivity].
 */
@Module
class FriendsSearchModule {

    @Provides
    fun provideFriendView(activity: SearchFriendsActivity): IFriendsSearchView {
        return activity
    }
}
