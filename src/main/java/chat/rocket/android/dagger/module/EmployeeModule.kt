package chat.rocket.android.dagger.module

import chat.rocket.android.app.iView.IFriendsSearchView
import chat.rocket.android.app.iView.IMemberChatView
import com.renvanex.aq.mobilecenter.view.activity.EmployeeActivity

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [EmployeeActivity].
 */
@Module
class EmployeeModule {

    @Provides
    fun provideMemberView(activity: EmployeeActivity): IMemberChatView {
        return activity
    }

    @Provides
    fun provideFriendView(activity: EmployeeActivity): IFriendsSearchView {
        return activity
    }
}
