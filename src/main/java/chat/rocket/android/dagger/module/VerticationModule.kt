package chat.rocket.android.dagger.module

import chat.rocket.android.app.iView.IFriendsVerificationView
import chat.rocket.android.app.ui.VerificationMessageActivity

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [VerificationMessageActivity].
 */
@Module
class VerticationModule {

    @Provides
    fun provideFriendView(activity: VerificationMessageActivity): IFriendsVerificationView {
        return activity
    }
}
