package chat.rocket.android.chatrooms.di

import chat.rocket.android.dagger.scope.PerFragment

import com.renvanex.aq.mobilecenter.view.fragment.RedPackHisFrament

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RedPackHisFragProvider {
    @PerFragment
    @ContributesAndroidInjector(modules = [RedPackHisFragModule::class])
    abstract fun provideReceiveRedBagHisFragment(): RedPackHisFrament
}
