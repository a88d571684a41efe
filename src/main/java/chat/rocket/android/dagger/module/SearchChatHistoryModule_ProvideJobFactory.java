/*
 * Provides a kotlinx Job by calling SearchChatHistoryModule.provideJob. It has no other inputs.
 * Because each get() calls the module again, whether the Job is shared depends only on the module
 * and on scoping.
 */
package chat.rocket.android.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.Job;

public final class SearchChatHistoryModule_ProvideJobFactory implements Factory<Job> {
  private final SearchChatHistoryModule module;

  public SearchChatHistoryModule_ProvideJobFactory(SearchChatHistoryModule module) {
    this.module = module;
  }

  @Override
  public Job get() {
    return provideInstance(module);
  }

  public static Job provideInstance(SearchChatHistoryModule module) {
    // There is nothing to resolve first, so this simply forwards to the checked module call.
    return proxyProvideJob(module);
  }

  public static SearchChatHistoryModule_ProvideJobFactory create(SearchChatHistoryModule module) {
    return new SearchChatHistoryModule_ProvideJobFactory(module);
  }

  public static Job proxyProvideJob(SearchChatHistoryModule instance) {
    // A null Job is rejected with a NullPointerException using the message below.
    return Preconditions.checkNotNull(
        instance.provideJob(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
