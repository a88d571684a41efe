package chat.rocket.android.dagger.module

import chat.rocket.android.app.iView.IGroupsView
import chat.rocket.android.app.iView.IMemberChatView
import chat.rocket.android.app.ui.ChooseDepartmentActivity

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [ChooseDepartmentActivity].
 */
@Module
class ChooseDepartmentModule {

    @Provides
    fun provideGroupView(activity: ChooseDepartmentActivity): IGroupsView {
        return activity
    }

    @Provides
    fun provideChatView(activity: ChooseDepartmentActivity): IMemberChatView {
        return activity
    }
}
