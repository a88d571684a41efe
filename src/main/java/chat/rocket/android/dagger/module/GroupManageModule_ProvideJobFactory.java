/*
 * Supplies a kotlinx Job for GroupManageModule. Each get passes the module through provideInstance
 * to proxyProvideJob, which calls provideJob and null-checks the result, keeping no copy between
 * calls.
 */
package chat.rocket.android.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.Job;

public final class GroupManageModule_ProvideJobFactory implements Factory<Job> {
  private final GroupManageModule module;

  public GroupManageModule_ProvideJobFactory(GroupManageModule module) {
    this.module = module;
  }

  @Override
  public Job get() {
    return provideInstance(module);
  }

  public static Job provideInstance(GroupManageModule module) {
    return proxyProvideJob(module);
  }

  public static GroupManageModule_ProvideJobFactory create(GroupManageModule module) {
    return new GroupManageModule_ProvideJobFactory(module);
  }

  public static Job proxyProvideJob(GroupManageModule instance) {
    // A null Job throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideJob(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
