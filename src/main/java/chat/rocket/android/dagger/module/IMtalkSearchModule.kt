package chat.rocket.android.dagger.module

import chat.rocket.android.app.iView.IIMTalkSearchView
import chat.rocket.android.app.ui.SearchImHistoryActivity

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [SearchImHistoryActivity].
 */
@Module
class IMtalkSearchModule {

    @Provides
    fun provideSrearchIMTalkView(activity: SearchImHistoryActivity): IIMTalkSearchView {
        return activity
    }
}
