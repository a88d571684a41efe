package chat.rocket.android.dagger.module

import com.renvanex.aq.mobilecenter.view.activity.SplashActivity

import dagger.Module

/**
 * Dagger module for [SplashActivity]. The splash screen injects nothing, so it binds nothing.
 */
@Module
class SplashModule
