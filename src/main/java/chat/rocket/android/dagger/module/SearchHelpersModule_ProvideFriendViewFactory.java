/*
 * Provides an IMyDepartmentView by calling SearchHelpersModule.provideFriendView with the
 * SearchHelpersActivity from activityProvider. Control passes from get() to provideInstance, which
 * resolves the activity, and then to proxyProvideFriendView, which calls the module and
 * null-checks the result. Nothing is stored between calls, so each get() fetches the activity and
 * calls the module again.
 */
package chat.rocket.android.dagger.module;

import chat.rocket.android.app.ui.SearchHelpersActivity;

import com.renvanex.aq.mobilecenter.presenter.iView.IMyDepartmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchHelpersModule_ProvideFriendViewFactory implements Factory<IMyDepartmentView> {
private final SearchHelpersModule module;
private final Provider<SearchHelpersActivity> activityProvider;

public SearchHelpersModule_ProvideFriendViewFactory(SearchHelpersModule module,
        Provider<SearchHelpersActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        }

@Override
        public IMyDepartmentView get() {
            return provideInstance(module, activityProvider);
        }

public static IMyDepartmentView provideInstance(SearchHelpersModule module,
        Provider<SearchHelpersActivity> activityProvider) {
        // The activity is resolved at this point on every call. The factory keeps only the
        // provider, never the activity itself.
        return proxyProvideFriendView(module, activityProvider.get());
        }

public static SearchHelpersModule_ProvideFriendViewFactory create(SearchHelpersModule module,
        Provider<SearchHelpersActivity> activityProvider) {
        return new SearchHelpersModule_ProvideFriendViewFactory(module, activityProvider);
        }

public static IMyDepartmentView proxyProvideFriendView(SearchHelpersModule instance,
        SearchHelpersActivity activity) {
        // A null view from the module throws a NullPointerException with the message below rather
        // than being returned.
        return Preconditions.checkNotNull(
        instance.provideFriendView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
        }
        }
