/*
 * Produces a CancelStrategy by passing a LifecycleOwner and a Job, each from its own Provider, to
 * SearchGroupsModule.provideCancelStrategy. Calls move from get() to provideInstance, which
 * resolves both providers, and then to proxyProvideCancelStrategy, which calls the module and
 * null-checks the result. No state is kept beyond the module and the two providers, so each get()
 * repeats every lookup.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.core.lifecycle.CancelStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.Job;

public final class SearchGroupsModule_ProvideCancelStrategyFactory implements Factory<CancelStrategy> {
  private final SearchGroupsModule module;

  private final Provider<LifecycleOwner> ownerProvider;

  /**
   * Source of the Job passed to the module. It is read again on each get().
   */
  private final Provider<Job> jobsProvider;

  public SearchGroupsModule_ProvideCancelStrategyFactory(
      SearchGroupsModule module,
      Provider<LifecycleOwner> ownerProvider,
      Provider<Job> jobsProvider) {
    this.module = module;
    this.ownerProvider = ownerProvider;
    this.jobsProvider = jobsProvider;
  }

  @Override
  public CancelStrategy get() {
    return provideInstance(module, ownerProvider, jobsProvider);
  }

  public static CancelStrategy provideInstance(
      SearchGroupsModule module,
      Provider<LifecycleOwner> ownerProvider,
      Provider<Job> jobsProvider) {
    // The owner is resolved before the Job because Java evaluates arguments from left to right.
    // The module then receives both values unchecked.
    return proxyProvideCancelStrategy(module, ownerProvider.get(), jobsProvider.get());
  }

  public static SearchGroupsModule_ProvideCancelStrategyFactory create(
      SearchGroupsModule module,
      Provider<LifecycleOwner> ownerProvider,
      Provider<Job> jobsProvider) {
    return new SearchGroupsModule_ProvideCancelStrategyFactory(
        module, ownerProvider, jobsProvider);
  }

  public static CancelStrategy proxyProvideCancelStrategy(
      SearchGroupsModule instance,
      LifecycleOwner owner,
      Job jobs) {
    // A null CancelStrategy from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideCancelStrategy(owner, jobs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
