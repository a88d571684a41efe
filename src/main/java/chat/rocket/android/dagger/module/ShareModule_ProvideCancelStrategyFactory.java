/*
 * Produces a CancelStrategy for ShareModule by resolving a LifecycleOwner and a Job from providers
 * and passing them to provideCancelStrategy. The flow matches the share-card variant: the
 * constructor stores the inputs, provideInstance resolves them in argument order, and the proxy
 * enforces non-null. Nothing is cached, so each get resolves both providers again.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.core.lifecycle.CancelStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.Job;

public final class ShareModule_ProvideCancelStrategyFactory implements Factory<CancelStrategy> {
  private final ShareModule module;

  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<Job> jobsProvider;

  public ShareModule_ProvideCancelStrategyFactory(ShareModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    this.module = module;
    this.ownerProvider = ownerProvider;
    this.jobsProvider = jobsProvider;
  }

  @Override
  public CancelStrategy get() {
    return provideInstance(module, ownerProvider, jobsProvider);
  }

  public static CancelStrategy provideInstance(ShareModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    // The owner is resolved first and the job second, because Java evaluates arguments left to
    // right; an exception from the owner provider means the job is never requested.
    return proxyProvideCancelStrategy(module, ownerProvider.get(), jobsProvider.get());
  }

  public static ShareModule_ProvideCancelStrategyFactory create(ShareModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<Job> jobsProvider) {
    return new ShareModule_ProvideCancelStrategyFactory(module, ownerProvider, jobsProvider);
  }

  public static CancelStrategy proxyProvideCancelStrategy(ShareModule module, LifecycleOwner owner,
      Job jobs) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideCancelStrategy(owner, jobs), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
