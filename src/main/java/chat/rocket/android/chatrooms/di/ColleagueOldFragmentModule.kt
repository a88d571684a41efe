/*
 * Binds ColleagueOldFragment as both LifecycleOwner and IColleagueOldView, so anything asking for
 * either type gets that same fragment instance.
 */
package chat.rocket.android.chatrooms.di

import androidx.lifecycle.LifecycleOwner

import chat.rocket.android.dagger.scope.PerFragment

import com.renvanex.aq.mobilecenter.presenter.iView.IColleagueOldView
import com.renvanex.aq.mobilecenter.view.fragment.ColleagueOldFragment

import dagger.Module
import dagger.Provides

@Module
class ColleagueOldFragmentModule {

    /**
     * The fragment argument is bound by the injector that ColleagueOldFragmentProvider generates.
     */
    @PerFragment
    @Provides
    fun provideLifecycleOwner(frag: ColleagueOldFragment): LifecycleOwner = frag

    @PerFragment
    @Provides
    fun colleagueView(frag: ColleagueOldFragment): IColleagueOldView = frag
}
