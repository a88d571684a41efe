/*
 * Builds a CancelStrategy for AllSearchModule from two inputs that other bindings supply. Each get
 * resolves a LifecycleOwner and a Job through their providers, hands both with the module to
 * provideCancelStrategy, and null-checks what comes back.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.core.lifecycle.CancelStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.Job;

public final class AllSearchModule_ProvideCancelStrategyFactory implements Factory<CancelStrategy> {
  private final AllSearchModule module;

  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<Job> jobsProvider;

  public AllSearchModule_ProvideCancelStrategyFactory(AllSearchModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    this.module = module;
    this.ownerProvider = ownerProvider;
    this.jobsProvider = jobsProvider;
  }

  @Override
  public CancelStrategy get() {
    return provideInstance(module, ownerProvider, jobsProvider);
  }

  public static CancelStrategy provideInstance(AllSearchModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    // Java evaluates arguments left to right, so the owner provider is queried before the job
    // provider, and both are queried again on every call.
    return proxyProvideCancelStrategy(module, ownerProvider.get(), jobsProvider.get());
  }

  public static AllSearchModule_ProvideCancelStrategyFactory create(AllSearchModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    return new AllSearchModule_ProvideCancelStrategyFactory(module, ownerProvider, jobsProvider);
  }

  public static CancelStrategy proxyProvideCancelStrategy(AllSearchModule instance,
      LifecycleOwner owner, Job jobs) {
    // A null strategy raises a NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideCancelStrategy(owner, jobs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
