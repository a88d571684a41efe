package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.ui.MemberDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MembersDetailModule_ProvideGroupViewFactory implements Factory<IGroupsView> {
  private final MembersDetailModule module;

  private final Provider<MemberDetailsActivity> activityProvider;

  public MembersDetailModule_ProvideGroupViewFactory(MembersDetailModule module,
      Provider<MemberDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IGroupsView get() {
    return provideInstance(module, activityProvider);
  }

  public static IGroupsView provideInstance(MembersDetailModule module,
      Provider<MemberDetailsActivity> activityProvider) {
    return proxyProvideGroupView(module, activityProvider.get());
  }

  public static MembersDetailModule_ProvideGroupViewFactory create(MembersDetailModule module,
      Provider<MemberDetailsActivity> activityProvider) {
    return new MembersDetailModule_ProvideGroupViewFactory(module, activityProvider);
  }

  public static IGroupsView proxyProvideGroupView(MembersDetailModule instance, MemberDetailsActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideGroupView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
