package chat.rocket.android.chatrooms.di

import chat.rocket.android.dagger.scope.PerFragment

import chat.rocket.android.app.ui.UserListFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UserListFragmentProvider {
    @PerFragment
    @ContributesAndroidInjector(modules = [UserListFragmentModule::class])
    abstract fun provideUserListFragment(): UserListFragment
}
