/*
 * Binds SearchAllActivity under four view interfaces and LifecycleOwner, so anything asking for
 * any of those types receives the one activity. It also builds a CancelStrategy from that owner
 * and a fresh Job.
 */
package chat.rocket.android.dagger.module

import androidx.lifecycle.LifecycleOwner

import chat.rocket.android.app.iView.IFriendsSearchView
import chat.rocket.android.app.iView.IGroupsView
import chat.rocket.android.app.iView.IMemberChatView
import chat.rocket.android.app.ui.SearchAllActivity
import chat.rocket.android.core.lifecycle.CancelStrategy

import com.renvanex.aq.mobilecenter.presenter.iView.IMyDepartmentView

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.Job

/**
 * Dagger module for [SearchAllActivity].
 */
@Module
class AllSearchModule {

    /**
     * Each view binding just upcasts the activity, so the activity must implement all four
     * interfaces or this module fails to compile.
     */
    @Provides
    fun provideFriendView(activity: SearchAllActivity): IFriendsSearchView {
        return activity
    }

    @Provides
    fun provideGroupView(activity: SearchAllActivity): IGroupsView {
        return activity
    }
    @Provides
    fun provideDepartmentView(activity: SearchAllActivity): IMyDepartmentView {
        return activity
    }
    @Provides
    fun provideMemberChatView(activity: SearchAllActivity): IMemberChatView {
        return activity
    }

    /**
     * There is no scope, so each injection point gets a new Job.
     */
    @Provides
    fun provideJob(): Job {
        return Job()
    }

    @Provides
    fun provideLifecycleOwner(activity: SearchAllActivity): LifecycleOwner {
        return activity
    }

    @Provides
    fun provideCancelStrategy(owner: LifecycleOwner, jobs: Job): CancelStrategy {
        return CancelStrategy(owner, jobs)
    }


}
