package chat.rocket.android.dagger.module

import chat.rocket.android.app.iView.IGroupsView
import chat.rocket.android.app.ui.MemberDetailsActivity

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [MemberDetailsActivity].
 */
@Module
class MembersDetailModule {

    @Provides
    fun provideGroupView(activity: MemberDetailsActivity): IGroupsView {
        return activity
    }
}
