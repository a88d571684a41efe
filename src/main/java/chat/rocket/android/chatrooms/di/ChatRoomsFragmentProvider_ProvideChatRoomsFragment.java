package chat.rocket.android.chatrooms.di;

import androidx.fragment.app.Fragment;

import chat.rocket.android.dagger.scope.PerFragment;

import com.renvanex.aq.mobilecenter.view.fragment.IMTalkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ChatRoomsFragmentProvider_ProvideChatRoomsFragment.IMTalkFragmentSubcomponent.class)
public abstract class ChatRoomsFragmentProvider_ProvideChatRoomsFragment {
  private ChatRoomsFragmentProvider_ProvideChatRoomsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(IMTalkFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(IMTalkFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent
  public interface IMTalkFragmentSubcomponent extends AndroidInjector<IMTalkFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IMTalkFragment> {}
  }
}
