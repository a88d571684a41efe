package chat.rocket.android.dagger.module

import androidx.lifecycle.LifecycleOwner
import chat.rocket.android.app.iView.IGroupsView
import chat.rocket.android.app.iView.IMemberChatView
import chat.rocket.android.app.iView.IRocketMsgView
import chat.rocket.android.core.lifecycle.CancelStrategy
import com.renvanex.aq.mobilecenter.view.activity.SharePersonCardActivity
import kotlinx.coroutines.Job

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [SharePersonCardActivity].
 */
@Module
class ShareCardModule {

    @Provides
    fun provideRocketMsgView(activity: SharePersonCardActivity): IRocketMsgView {
        return activity
    }

    @Provides
    fun provideGroupView(activity: SharePersonCardActivity): IGroupsView {
        return activity
    }

    @Provides
    fun provideChatView(activity: SharePersonCardActivity): IMemberChatView {
        return activity
    }

    @Provides
    fun provideJob(): Job {
        return Job()
    }

    @Provides
    fun provideLifecycleOwner(activity: SharePersonCardActivity): LifecycleOwner {
        return activity
    }

    @Provides
    fun provideCancelStrategy(owner: LifecycleOwner, jobs: Job): CancelStrategy {
        return CancelStrategy(owner, jobs)
    }
}
