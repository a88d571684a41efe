package chat.rocket.android.dagger.module

import androidx.lifecycle.LifecycleOwner
import chat.rocket.android.app.ui.SearchAllActivity
import chat.rocket.android.app.iView.IGroupsView
import chat.rocket.android.app.iView.IMemberChatView
import chat.rocket.android.app.ui.SearchGroupsActivity
import chat.rocket.android.core.lifecycle.CancelStrategy
import kotlinx.coroutines.Job

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [SearchGroupsActivity].
 */
@Module
class SearchGroupsModule {

    @Provides
    fun provideFriendView(activity: SearchGroupsActivity): IGroupsView {
        return activity
    }

    @Provides
    fun provideMemberChatView(activity: SearchGroupsActivity): IMemberChatView {
        return activity
    }

    @Provides
    fun provideJob(): Job {
        return Job()
    }

    @Provides
    fun provideLifecycleOwner(activity: SearchGroupsActivity): LifecycleOwner {
        return activity
    }

    @Provides
    fun provideCancelStrategy(owner: LifecycleOwner, jobs: Job): CancelStrategy {
        return CancelStrategy(owner, jobs)
    }
}
