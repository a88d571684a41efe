/*
 * Builds a CancelStrategy from a LifecycleOwner and a coroutine Job through
 * AllGroupModule.provideCancelStrategy. get passes both providers to provideInstance, which
 * resolves the owner and then the job. It hands both values to the static proxy method, and the
 * proxy refuses a null result. Nothing is cached here, so each get resolves both inputs again and
 * calls the module again.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.core.lifecycle.CancelStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.Job;

public final class AllGroupModule_ProvideCancelStrategyFactory implements Factory<CancelStrategy> {
  /**
   * Module whose provideCancelStrategy method combines the owner and the job.
   */
  private final AllGroupModule module;

  /**
   * Source of the lifecycle the strategy is tied to; it is resolved on each get.
   */
  private final Provider<LifecycleOwner> ownerProvider;

  /**
   * Source of the Job handed to the strategy; whether the same Job returns each time depends on
   * that binding's own scope.
   */
  private final Provider<Job> jobsProvider;

  public AllGroupModule_ProvideCancelStrategyFactory(AllGroupModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    this.module = module;
    this.ownerProvider = ownerProvider;
    this.jobsProvider = jobsProvider;
  }

  @Override
  public CancelStrategy get() {
    return provideInstance(module, ownerProvider, jobsProvider);
  }

  public static CancelStrategy provideInstance(AllGroupModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    // Java evaluates arguments left to right, so the owner is fetched before the job, and a
    // failing owner provider stops the call before the job is requested.
    return proxyProvideCancelStrategy(module, ownerProvider.get(), jobsProvider.get());
  }

  public static AllGroupModule_ProvideCancelStrategyFactory create(AllGroupModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    // Stores the three arguments unchanged; none is resolved until get.
    return new AllGroupModule_ProvideCancelStrategyFactory(module, ownerProvider, jobsProvider);
  }

  public static CancelStrategy proxyProvideCancelStrategy(AllGroupModule instance,
      LifecycleOwner owner, Job jobs) {
    // A null strategy from the module ends in a NullPointerException with this message, so
    // consumers never get null.
    return Preconditions.checkNotNull(
        instance.provideCancelStrategy(owner, jobs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
