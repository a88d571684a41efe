/*
 * Builds a CancelStrategy for MyGroupsCreateModule from a LifecycleOwner and a Job supplied by
 * other bindings. Each get resolves both providers, gives their values and the module to
 * provideCancelStrategy, and null-checks the result.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.core.lifecycle.CancelStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.Job;

public final class MyGroupsCreateModule_ProvideCancelStrategyFactory implements Factory<CancelStrategy> {
  private final MyGroupsCreateModule module;

  /**
   * The two providers are held rather than their values, so an owner and a job are requested again
   * on every get.
   */
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<Job> jobsProvider;

  public MyGroupsCreateModule_ProvideCancelStrategyFactory(MyGroupsCreateModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    this.module = module;
    this.ownerProvider = ownerProvider;
    this.jobsProvider = jobsProvider;
  }

  @Override
  public CancelStrategy get() {
    return provideInstance(module, ownerProvider, jobsProvider);
  }

  public static CancelStrategy provideInstance(MyGroupsCreateModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    // Left-to-right evaluation means the owner provider is called before the job provider.
    return proxyProvideCancelStrategy(module, ownerProvider.get(), jobsProvider.get());
  }

  public static MyGroupsCreateModule_ProvideCancelStrategyFactory create(
      MyGroupsCreateModule module, Provider<LifecycleOwner> ownerProvider,
      Provider<Job> jobsProvider) {
    // This only stores references, and no provider is queried until get runs.
    return new MyGroupsCreateModule_ProvideCancelStrategyFactory(module, ownerProvider, jobsProvider);
  }

  public static CancelStrategy proxyProvideCancelStrategy(MyGroupsCreateModule instance,
      LifecycleOwner owner, Job jobs) {
    // A null strategy throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCancelStrategy(owner, jobs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
