/*
 * Produces a CancelStrategy by resolving a LifecycleOwner and a Job from their providers and
 * passing both to ShareCardModule.provideCancelStrategy. The constructor only stores the module
 * and the two providers. provideInstance resolves both values at call time, and
 * proxyProvideCancelStrategy then enforces a non-null result. The static methods let a caller skip
 * the factory instance and pass values straight in.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.core.lifecycle.CancelStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.Job;

public final class ShareCardModule_ProvideCancelStrategyFactory implements Factory<CancelStrategy> {
  private final ShareCardModule module;

  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<Job> jobsProvider;

  public ShareCardModule_ProvideCancelStrategyFactory(ShareCardModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    this.module = module;
    this.ownerProvider = ownerProvider;
    this.jobsProvider = jobsProvider;
  }

  @Override
  public CancelStrategy get() {
    return provideInstance(module, ownerProvider, jobsProvider);
  }

  public static CancelStrategy provideInstance(ShareCardModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    // Java evaluates arguments left to right, so the owner is resolved before the job; if
    // resolving the owner throws, the job provider is never asked.
    return proxyProvideCancelStrategy(module, ownerProvider.get(), jobsProvider.get());
  }

  public static ShareCardModule_ProvideCancelStrategyFactory create(ShareCardModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    return new ShareCardModule_ProvideCancelStrategyFactory(module, ownerProvider, jobsProvider);
  }

  public static CancelStrategy proxyProvideCancelStrategy(ShareCardModule module,
      LifecycleOwner owner, Job jobs) {
    // A null strategy from the module ends the call with a NullPointerException carrying this
    // message instead of handing null to the injection site.
    return Preconditions.checkNotNull(
        module.provideCancelStrategy(owner, jobs), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
