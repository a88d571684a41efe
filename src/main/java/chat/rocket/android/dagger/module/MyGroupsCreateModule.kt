/*
 * Binds MyCreateGroupActivity as LifecycleOwner, IGroupsView and IMemberChatView, and builds a
 * CancelStrategy from that owner and a new Job.
 */
package chat.rocket.android.dagger.module

import androidx.lifecycle.LifecycleOwner

import chat.rocket.android.app.iView.IGroupsView
import chat.rocket.android.app.iView.IMemberChatView
import chat.rocket.android.core.lifecycle.CancelStrategy

import com.renvanex.aq.mobilecenter.view.activity.MyCreateGroupActivity

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.Job

/**Dagger module for [MyCreateGroupActivity]. */
@Module
class MyGroupsCreateModule {

    @Provides
    fun provideLifecycleOwner(activity: MyCreateGroupActivity): LifecycleOwner {
        return activity
    }

    /**
     * The activity must implement both view interfaces, and each binding returns the same
     * instance.
     */
    @Provides
    fun provideGroupView(activity: MyCreateGroupActivity): IGroupsView{
        return activity
    }

    @Provides
    fun provideChatView(activity: MyCreateGroupActivity): IMemberChatView{
        return activity
    }

    @Provides
    fun provideJob(): Job {
        return Job()
    }

    /**
     * This is unscoped, so each injection site that receives a CancelStrategy gets its own
     * instance, each with its own Job.
     */
    @Provides
    fun provideCancelStrategy(owner: LifecycleOwner, jobs: Job): CancelStrategy {
        return CancelStrategy(owner, jobs)
    }
}
