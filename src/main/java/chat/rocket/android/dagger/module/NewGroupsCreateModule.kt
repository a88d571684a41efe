package chat.rocket.android.dagger.module

import chat.rocket.android.app.iView.IGroupsView
import chat.rocket.android.app.iView.IMemberChatView
import chat.rocket.android.app.ui.NewCreateGroupsActivity

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [NewCreateGroupsActivity].
 */
@Module
class NewGroupsCreateModule {

    @Provides
    fun provideGroupView(activity: NewCreateGroupsActivity): IGroupsView {
        return activity
    }

    @Provides
    fun provideChatView(activity: NewCreateGroupsActivity): IMemberChatView {
        return activity
    }
}
