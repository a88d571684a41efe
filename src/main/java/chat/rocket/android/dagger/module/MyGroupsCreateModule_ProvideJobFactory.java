/*
 * Supplies a kotlinx Job from MyGroupsCreateModule.provideJob. It needs no other dependency. Each
 * get() calls the module again, so the module decides whether callers share one Job or get a fresh
 * one.
 */
package chat.rocket.android.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.Job;

public final class MyGroupsCreateModule_ProvideJobFactory implements Factory<Job> {
  private final MyGroupsCreateModule module;

  public MyGroupsCreateModule_ProvideJobFactory(MyGroupsCreateModule module) {
    this.module = module;
  }

  @Override
  public Job get() {
    return provideInstance(module);
  }

  public static Job provideInstance(MyGroupsCreateModule module) {
    return proxyProvideJob(module);
  }

  public static MyGroupsCreateModule_ProvideJobFactory create(MyGroupsCreateModule module) {
    return new MyGroupsCreateModule_ProvideJobFactory(module);
  }

  public static Job proxyProvideJob(MyGroupsCreateModule instance) {
    // A null Job stops here with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideJob(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
