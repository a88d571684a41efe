/*
 * Binds MainFragment as both LifecycleOwner and IMainView, so anything asking for either type gets
 * that same fragment.
 */
package chat.rocket.android.chatrooms.di

import androidx.lifecycle.LifecycleOwner

import chat.rocket.android.dagger.scope.PerFragment

import com.renvanex.aq.mobilecenter.presenter.iView.IMainView
import com.renvanex.aq.mobilecenter.view.fragment.MainFragment

import dagger.Module
import dagger.Provides

@Module
class MainFragmentModule {

    @PerFragment
    @Provides
    fun provideLifecycleOwner(frag: MainFragment): LifecycleOwner = frag

    /**
     * The fragment argument is bound by the injector that MainFragmentProvider generates.
     */
    @PerFragment
    @Provides
    fun chatRoomsView(frag: MainFragment): IMainView = frag
}
