package chat.rocket.android.chatrooms.di

import chat.rocket.android.dagger.scope.PerFragment

import com.renvanex.aq.mobilecenter.view.fragment.IMTalkFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ChatRoomsFragmentProvider {
    @PerFragment
    @ContributesAndroidInjector(modules = [])
    abstract fun provideChatRoomsFragment(): IMTalkFragment
}
