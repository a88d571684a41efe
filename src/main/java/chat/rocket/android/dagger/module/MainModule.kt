/*
 * Binds MainActivity as LifecycleOwner, IMemberChatView, IMyDepartmentView and IGroupsView, and
 * builds a CancelStrategy from that owner and a new Job. Because ActivityBuilder nests fragment
 * injectors under MainActivity's subcomponent, those fragments can request these bindings too.
 */
package chat.rocket.android.dagger.module

import androidx.lifecycle.LifecycleOwner

import chat.rocket.android.app.iView.IGroupsView
import chat.rocket.android.app.iView.IMemberChatView
import chat.rocket.android.core.lifecycle.CancelStrategy

import com.renvanex.aq.mobilecenter.presenter.iView.IMyDepartmentView
import com.renvanex.aq.mobilecenter.view.activity.MainActivity

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.Job

/**Dagger module for [MainActivity]. */
@Module
class MainModule {

    @Provides
    fun provideLifecycleOwner(activity: MainActivity): LifecycleOwner {
        return activity
    }

    @Provides
    fun provideChatView(activity: MainActivity): IMemberChatView {
        return activity
    }

    @Provides
    fun provideMyDepartmentView(activity: MainActivity): IMyDepartmentView {
        return activity
    }

    @Provides
    fun provideGroupsView(activity: MainActivity): IGroupsView {
        return activity
    }

    @Provides
    fun provideJob(): Job {
        return Job()
    }

    /**
     * owner resolves to provideLifecycleOwner above, and jobs to a Job that provideJob makes fresh
     * for this call.
     */
    @Provides
    fun provideCancelStrategy(owner: LifecycleOwner, jobs: Job): CancelStrategy {
        return CancelStrategy(owner, jobs)
    }
}
