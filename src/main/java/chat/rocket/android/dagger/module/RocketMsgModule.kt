package chat.rocket.android.dagger.module

import chat.rocket.android.app.iView.IGroupsView
import chat.rocket.android.app.iView.IRocketMsgView
import chat.rocket.android.app.ui.RocketMsgActivity

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [RocketMsgActivity].
 */
@Module
class RocketMsgModule {

    @Provides
    fun provideFriendView(activity: RocketMsgActivity): IRocketMsgView {
        return activity
    }

    @Provides
    fun provideGroupView(activity: RocketMsgActivity): IGroupsView {
        return activity
    }
}
