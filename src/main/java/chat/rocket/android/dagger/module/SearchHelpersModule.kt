package chat.rocket.android.dagger.module

import androidx.lifecycle.LifecycleOwner
import chat.rocket.android.app.ui.SearchAllActivity
import chat.rocket.android.app.ui.SearchHelpersActivity
import chat.rocket.android.core.lifecycle.CancelStrategy
import com.renvanex.aq.mobilecenter.presenter.iView.IMyDepartmentView
import kotlinx.coroutines.Job

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [SearchHelpersActivity].
 */
@Module
class SearchHelpersModule {

    @Provides
    fun provideFriendView(activity: SearchHelpersActivity): IMyDepartmentView {
        return activity
    }

    @Provides
    fun provideJob(): Job {
        return Job()
    }

    @Provides
    fun provideLifecycleOwner(activity: SearchHelpersActivity): LifecycleOwner {
        return activity
    }

    @Provides
    fun provideCancelStrategy(owner: LifecycleOwner, jobs: Job): CancelStrategy {
        return CancelStrategy(owner, jobs)
    }
}
