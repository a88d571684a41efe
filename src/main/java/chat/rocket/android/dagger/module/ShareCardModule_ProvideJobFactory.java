/*
 * Produces a Job by calling ShareCardModule.provideJob with no further inputs, and fails rather
 * than returning null. Only the module is stored, so each get runs provideJob again.
 */
package chat.rocket.android.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.Job;

public final class ShareCardModule_ProvideJobFactory implements Factory<Job> {
  private final ShareCardModule module;

  public ShareCardModule_ProvideJobFactory(ShareCardModule module) {
    this.module = module;
  }

  @Override
  public Job get() {
    return provideInstance(module);
  }

  public static Job provideInstance(ShareCardModule module) {
    return proxyProvideJob(module);
  }

  public static ShareCardModule_ProvideJobFactory create(ShareCardModule module) {
    return new ShareCardModule_ProvideJobFactory(module);
  }

  public static Job proxyProvideJob(ShareCardModule module) {
    // The only dependency is the module itself, so no provider is resolved before this call.
    return Preconditions.checkNotNull(
        module.provideJob(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
