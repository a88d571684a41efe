/*
 * Builds a CancelStrategy through SearchChatHistoryModule.provideCancelStrategy from two other
 * bindings, a LifecycleOwner and a Job, each read from its own Provider. get() goes to
 * provideInstance, which resolves both providers, and then to proxyProvideCancelStrategy, which
 * calls the module and checks the result. Nothing is stored, so each get() asks both providers and
 * the module again.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.core.lifecycle.CancelStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.Job;

public final class SearchChatHistoryModule_ProvideCancelStrategyFactory
    implements Factory<CancelStrategy> {
  private final SearchChatHistoryModule module;

  private final Provider<LifecycleOwner> ownerProvider;

  /**
   * Supplies the Job handed to the module. A new one may come back on each call, depending on how
   * that binding is scoped.
   */
  private final Provider<Job> jobsProvider;

  public SearchChatHistoryModule_ProvideCancelStrategyFactory(
      SearchChatHistoryModule module,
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
      SearchChatHistoryModule module,
      Provider<LifecycleOwner> ownerProvider,
      Provider<Job> jobsProvider) {
    // Java evaluates arguments from left to right, so the owner is fetched before the Job. Neither
    // value is null-checked here; only the module's result is.
    return proxyProvideCancelStrategy(module, ownerProvider.get(), jobsProvider.get());
  }

  public static SearchChatHistoryModule_ProvideCancelStrategyFactory create(
      SearchChatHistoryModule module,
      Provider<LifecycleOwner> ownerProvider,
      Provider<Job> jobsProvider) {
    return new SearchChatHistoryModule_ProvideCancelStrategyFactory(
        module, ownerProvider, jobsProvider);
  }

  public static CancelStrategy proxyProvideCancelStrategy(
      SearchChatHistoryModule instance,
      LifecycleOwner owner,
      Job jobs) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideCancelStrategy(owner, jobs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
