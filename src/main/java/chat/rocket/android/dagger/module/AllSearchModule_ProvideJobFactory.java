/*
 * Supplies a kotlinx Job for AllSearchModule by calling provideJob on each get through
 * provideInstance and proxyProvideJob. The factory needs no other input and keeps no result.
 */
package chat.rocket.android.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.Job;

public final class AllSearchModule_ProvideJobFactory implements Factory<Job> {
  private final AllSearchModule module;

  public AllSearchModule_ProvideJobFactory(AllSearchModule module) {
    this.module = module;
  }

  @Override
  public Job get() {
    return provideInstance(module);
  }

  public static Job provideInstance(AllSearchModule module) {
    return proxyProvideJob(module);
  }

  public static AllSearchModule_ProvideJobFactory create(AllSearchModule module) {
    return new AllSearchModule_ProvideJobFactory(module);
  }

  public static Job proxyProvideJob(AllSearchModule instance) {
    // A null Job throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideJob(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
