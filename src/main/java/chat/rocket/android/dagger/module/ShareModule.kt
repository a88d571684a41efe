package chat.rocket.android.dagger.module

import androidx.lifecycle.LifecycleOwner
import chat.rocket.android.app.iView.IRocketMsgView
import chat.rocket.android.app.ui.ShareActivity
import chat.rocket.android.core.lifecycle.CancelStrategy
import com.renvanex.aq.mobilecenter.view.activity.SplashActivity
import kotlinx.coroutines.Job

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [ShareActivity].
 */
@Module
class ShareModule {

    @Provides
    fun provideShareView(activity: ShareActivity): IRocketMsgView {
        return activity
    }

    @Provides
    fun provideJob(): Job {
        return Job()
    }

    @Provides
    fun provideLifecycleOwner(activity: ShareActivity): LifecycleOwner {
        return activity
    }

    @Provides
    fun provideCancelStrategy(owner: LifecycleOwner, jobs: Job): CancelStrategy {
        return CancelStrategy(owner, jobs)
    }
}
