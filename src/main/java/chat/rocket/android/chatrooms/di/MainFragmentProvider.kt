/*
 * Makes Dagger generate a @PerFragment injector subcomponent for MainFragment, installing
 * MainFragmentModule; ActivityBuilder installs it under MainActivity's subcomponent.
 */
package chat.rocket.android.chatrooms.di

import chat.rocket.android.dagger.scope.PerFragment

import com.renvanex.aq.mobilecenter.view.fragment.MainFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainFragmentProvider {
    @PerFragment
    @ContributesAndroidInjector(modules = arrayOf(MainFragmentModule::class))
    abstract fun provideMainFragment(): MainFragment
}
