/*
 * Produces a Job by calling ShareModule.provideJob and rejects a null result. The module is the
 * only stored state, so each get call invokes provideJob anew.
 */
package chat.rocket.android.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.Job;

public final class ShareModule_ProvideJobFactory implements Factory<Job> {
  private final ShareModule module;

  public ShareModule_ProvideJobFactory(ShareModule module) {
    this.module = module;
  }

  @Override
  public Job get() {
    return provideInstance(module);
  }

  public static Job provideInstance(ShareModule module) {
    return proxyProvideJob(module);
  }

  public static ShareModule_ProvideJobFactory create(ShareModule module) {
    return new ShareModule_ProvideJobFactory(module);
  }

  public static Job proxyProvideJob(ShareModule module) {
    // No provider is involved, so this call to the module is the whole cost of a request.
    return Preconditions.checkNotNull(
        module.provideJob(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
