package chat.rocket.android.dagger.module

import chat.rocket.android.app.iView.IRedBagActHisView
import chat.rocket.android.app.ui.RedBagHistoryActivity

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [RedBagHistoryActivity].
 */
@Module
class RedBagHisoryModule {

    @Provides
    fun provideRedBagHisView(activity: RedBagHistoryActivity): IRedBagActHisView {
        return activity
    }
}
