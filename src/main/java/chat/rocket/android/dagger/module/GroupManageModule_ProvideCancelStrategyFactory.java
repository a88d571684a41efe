/*
 * Builds a CancelStrategy for GroupManageModule out of a LifecycleOwner and a Job that other
 * bindings supply. Each get resolves both providers, passes their values with the module to
 * provideCancelStrategy, and null-checks the result.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.core.lifecycle.CancelStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.Job;

public final class GroupManageModule_ProvideCancelStrategyFactory implements Factory<CancelStrategy> {
  private final GroupManageModule module;

  /**
   * Both providers are stored rather than their values, so the owner and job are resolved again on
   * each get.
   */
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<Job> jobsProvider;

  public GroupManageModule_ProvideCancelStrategyFactory(GroupManageModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    this.module = module;
    this.ownerProvider = ownerProvider;
    this.jobsProvider = jobsProvider;
  }

  @Override
  public CancelStrategy get() {
    return provideInstance(module, ownerProvider, jobsProvider);
  }

  public static CancelStrategy provideInstance(GroupManageModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    // Arguments evaluate left to right, so the owner is obtained before the job.
    return proxyProvideCancelStrategy(module, ownerProvider.get(), jobsProvider.get());
  }

  public static GroupManageModule_ProvideCancelStrategyFactory create(GroupManageModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    return new GroupManageModule_ProvideCancelStrategyFactory(module, ownerProvider, jobsProvider);
  }

  public static CancelStrategy proxyProvideCancelStrategy(GroupManageModule instance,
      LifecycleOwner owner, Job jobs) {
    // A null strategy makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCancelStrategy(owner, jobs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
