/*
 * Creates a CancelStrategy by giving SearchHelpersModule.provideCancelStrategy a LifecycleOwner
 * and a Job, each drawn from its own Provider. get() goes to provideInstance, which resolves both
 * providers, and then to proxyProvideCancelStrategy, which invokes the module and checks the
 * result. Since nothing is cached, each get() resolves the owner and the Job again and asks the
 * module for a new value.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.core.lifecycle.CancelStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.Job;

public final class SearchHelpersModule_ProvideCancelStrategyFactory implements Factory<CancelStrategy> {
private final SearchHelpersModule module;
private final Provider<LifecycleOwner> ownerProvider;
/**
 * Supplies the Job argument; it is read afresh on every get().
 */
private final Provider<Job> jobsProvider;

public SearchHelpersModule_ProvideCancelStrategyFactory(
        SearchHelpersModule module,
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
        SearchHelpersModule module,
        Provider<LifecycleOwner> ownerProvider,
        Provider<Job> jobsProvider) {
        // The owner is read first and the Job second, following Java's left-to-right argument
        // evaluation. Neither value is null-checked before reaching the module.
        return proxyProvideCancelStrategy(module, ownerProvider.get(), jobsProvider.get());
        }

public static SearchHelpersModule_ProvideCancelStrategyFactory create(
        SearchHelpersModule module,
        Provider<LifecycleOwner> ownerProvider,
        Provider<Job> jobsProvider) {
        return new SearchHelpersModule_ProvideCancelStrategyFactory(module, ownerProvider, jobsProvider);
        }

public static CancelStrategy proxyProvideCancelStrategy(
        SearchHelpersModule instance,
        LifecycleOwner owner,
        Job jobs) {
        // If provideCancelStrategy returns null, this throws a NullPointerException with the
        // message below instead of returning it.
        return Preconditions.checkNotNull(
        instance.provideCancelStrategy(owner, jobs),
        "Cannot return null from a non-@Nullable @Provides method");
        }
        }
