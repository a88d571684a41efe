/*
 * Returns the kotlinx Job made by SearchGroupsModule.provideJob. It has no other dependency. Every
 * get() calls the module again, leaving sharing of the Job to the module and to scoping.
 */
package chat.rocket.android.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.Job;

public final class SearchGroupsModule_ProvideJobFactory implements Factory<Job> {
  private final SearchGroupsModule module;

  public SearchGroupsModule_ProvideJobFactory(SearchGroupsModule module) {
    this.module = module;
  }

  @Override
  public Job get() {
    return provideInstance(module);
  }

  public static Job provideInstance(SearchGroupsModule module) {
    // With no providers to resolve, this only forwards to the checked module call.
    return proxyProvideJob(module);
  }

  public static SearchGroupsModule_ProvideJobFactory create(SearchGroupsModule module) {
    return new SearchGroupsModule_ProvideJobFactory(module);
  }

  public static Job proxyProvideJob(SearchGroupsModule instance) {
    // A null Job from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideJob(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
