package chat.rocket.android.chatrooms.di

import chat.rocket.android.app.iView.IRedBagHisView
import chat.rocket.android.dagger.scope.PerFragment
import com.renvanex.aq.mobilecenter.view.fragment.RedPackHisFrament

import dagger.Module
import dagger.Provides

/**
 * Dagger module for [RedPackHisFrament].
 */
@Module
class RedPackHisFragModule {

    @PerFragment
    @Provides
    fun redBagHisView(frag: RedPackHisFrament): IRedBagHisView = frag
}
