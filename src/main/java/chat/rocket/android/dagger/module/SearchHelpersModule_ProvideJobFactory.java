/*
 * Supplies a kotlinx Job from SearchHelpersModule.provideJob, the Job binding that the
 * CancelStrategy factories consume through a Provider. It has no inputs of its own, and each get()
 * calls the module again.
 */
package chat.rocket.android.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.Job;

public final class SearchHelpersModule_ProvideJobFactory implements Factory<Job> {
private final SearchHelpersModule module;

public SearchHelpersModule_ProvideJobFactory(SearchHelpersModule module) {
        this.module = module;
        }

@Override
        public Job get() {
            return provideInstance(module);
        }

public static Job provideInstance(SearchHelpersModule module) {
        // No provider needs resolving, so this forwards straight to the checked module call.
        return proxyProvideJob(module);
        }

public static SearchHelpersModule_ProvideJobFactory create(SearchHelpersModule module) {
        return new SearchHelpersModule_ProvideJobFactory(module);
        }

public static Job proxyProvideJob(SearchHelpersModule instance) {
        // Throws a NullPointerException with the message below if the module returns a null Job,
        // so the CancelStrategy factories never receive null from this binding.
        return Preconditions.checkNotNull(
        instance.provideJob(),
        "Cannot return null from a non-@Nullable @Provides method");
        }
        }
