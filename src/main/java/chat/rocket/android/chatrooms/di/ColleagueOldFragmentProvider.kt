/*
 * Makes Dagger generate a @PerFragment injector subcomponent for ColleagueOldFragment, holding
 * ColleagueOldFragmentModule's bindings; its parent is whichever component installs this module.
 */
package chat.rocket.android.chatrooms.di

import chat.rocket.android.dagger.scope.PerFragment

import com.renvanex.aq.mobilecenter.view.fragment.ColleagueOldFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ColleagueOldFragmentProvider {
    @PerFragment
    @ContributesAndroidInjector(modules = [ColleagueOldFragmentModule::class])
    abstract fun provideColleagueFragment(): ColleagueOldFragment
}
