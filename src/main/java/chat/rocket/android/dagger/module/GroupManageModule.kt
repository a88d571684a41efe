/*
 * Gives the injector for GroupManageActivity the activity as LifecycleOwner and IGroupsView, and a
 * CancelStrategy pairing that owner with a new Job.
 */
package chat.rocket.android.dagger.module

import androidx.lifecycle.LifecycleOwner

import chat.rocket.android.app.iView.IGroupsView
import chat.rocket.android.app.ui.GroupManageActivity
import chat.rocket.android.core.lifecycle.CancelStrategy

import com.renvanex.aq.mobilecenter.view.activity.SplashActivity

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.Job

/**Dagger module for [GroupManageActivity]. */
@Module
class GroupManageModule {

    @Provides
    fun provideLifecycleOwner(activity: GroupManageActivity): LifecycleOwner {
        return activity
    }

    /**
     * Dagger keys bindings by return type and ignores the method name, so this supplies
     * IGroupsView to anything in this activity's injector that asks for it.
     */
    @Provides
    fun provideShareView(activity: GroupManageActivity): IGroupsView {
        return activity
    }

    @Provides
    fun provideJob(): Job {
        return Job()
    }

    @Provides
    fun provideCancelStrategy(owner: LifecycleOwner, jobs: Job): CancelStrategy {
        return CancelStrategy(owner, jobs)
    }
}
