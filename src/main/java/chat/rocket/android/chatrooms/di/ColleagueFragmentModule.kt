package chat.rocket.android.chatrooms.di

import chat.rocket.android.dagger.scope.PerFragment
import com.renvanex.aq.mobilecenter.presenter.iView.IColleagueView
import com.renvanex.aq.mobilecenter.view.fragment.ColleagueFragment

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [ColleagueFragment].
 */
@Module
class ColleagueFragmentModule {

    @PerFragment
    @Provides
    fun colleagueView(frag: ColleagueFragment): IColleagueView = frag
}
