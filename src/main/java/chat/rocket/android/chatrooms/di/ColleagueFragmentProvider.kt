package chat.rocket.android.chatrooms.di

import chat.rocket.android.dagger.scope.PerFragment

import com.renvanex.aq.mobilecenter.view.fragment.ColleagueFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ColleagueFragmentProvider {
    @PerFragment
    @ContributesAndroidInjector(modules = [ColleagueFragmentModule::class])
    abstract fun provideColleagueFragment(): ColleagueFragment
}
