/*
 * Binds SearchChatHistoryActivity as LifecycleOwner and IFriendsSearchView, and builds a
 * CancelStrategy pairing that owner with a new Job.
 */
package chat.rocket.android.dagger.module

import androidx.lifecycle.LifecycleOwner

import chat.rocket.android.app.iView.IFriendsSearchView
import chat.rocket.android.app.ui.SearchAllActivity
import chat.rocket.android.app.ui.SearchChatHistoryActivity
import chat.rocket.android.core.lifecycle.CancelStrategy

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.Job

/**
 * Dagger module for [SearchChatHistoryActivity].
 */
@Module
class SearchChatHistoryModule {

    /**
     * SearchAllActivity binds the same interface, but the two bindings live in separate activity
     * subcomponents.
     */
    @Provides
    fun provideFriendView(activity: SearchChatHistoryActivity): IFriendsSearchView {
        return activity
    }

    /**
     * There is no scope annotation, so Dagger calls this again for every Job request, including
     * each CancelStrategy built below.
     */
    @Provides
    fun provideJob(): Job {
        return Job()
    }

    @Provides
    fun provideLifecycleOwner(activity: SearchChatHistoryActivity): LifecycleOwner {
        return activity
    }

    @Provides
    fun provideCancelStrategy(owner: LifecycleOwner, jobs: Job): CancelStrategy {
        return CancelStrategy(owner, jobs)
    }


}
