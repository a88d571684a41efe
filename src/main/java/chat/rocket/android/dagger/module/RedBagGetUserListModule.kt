package chat.rocket.android.dagger.module

import chat.rocket.android.app.iView.IRedBagGetView
import chat.rocket.android.app.ui.RedBagReceiveDetailActivity

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [RedBagReceiveDetailActivity].
 */
@Module
class RedBagGetUserListModule {

    @Provides
    fun provideFriendView(activity: RedBagReceiveDetailActivity): IRedBagGetView {
        return activity
    }
}
