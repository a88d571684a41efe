/*
 * Supplies the injector for AllGroupMemberActivity with the activity as LifecycleOwner and
 * IGroupsView, plus a CancelStrategy built from that owner and a Job.
 */
package chat.rocket.android.dagger.module

import androidx.lifecycle.LifecycleOwner

import chat.rocket.android.app.iView.IGroupsView
import chat.rocket.android.app.ui.AllGroupMemberActivity
import chat.rocket.android.core.lifecycle.CancelStrategy

import com.renvanex.aq.mobilecenter.view.activity.SplashActivity

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.Job

/**Dagger module for [AllGroupMemberActivity]. */
@Module
class AllGroupModule {

    @Provides
    fun provideLifecycleOwner(activity: AllGroupMemberActivity): LifecycleOwner {
        return activity
    }

    @Provides
    fun provideGroupManage(activity: AllGroupMemberActivity): IGroupsView {
        return activity
    }

    /**
     * This is unscoped, so every request builds a new Job; only the one passed into
     * provideCancelStrategy is tied to that CancelStrategy.
     */
    @Provides
    fun provideJob(): Job {
        return Job()
    }

    @Provides
    fun provideCancelStrategy(owner: LifecycleOwner, jobs: Job): CancelStrategy {
        return CancelStrategy(owner, jobs)
    }
}
