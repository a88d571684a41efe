/*
 * Hands a kotlinx Job to the injector by calling AllGroupModule.provideJob anew on each get, and
 * nothing is cached here.
 */
package chat.rocket.android.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.Job;

public final class AllGroupModule_ProvideJobFactory implements Factory<Job> {
  private final AllGroupModule module;

  public AllGroupModule_ProvideJobFactory(AllGroupModule module) {
    this.module = module;
  }

  @Override
  public Job get() {
    return provideInstance(module);
  }

  public static Job provideInstance(AllGroupModule module) {
    return proxyProvideJob(module);
  }

  public static AllGroupModule_ProvideJobFactory create(AllGroupModule module) {
    return new AllGroupModule_ProvideJobFactory(module);
  }

  public static Job proxyProvideJob(AllGroupModule instance) {
    // If provideJob returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.provideJob(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
