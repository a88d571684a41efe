package chat.rocket.android.dagger;

import android.app.Application;

import chat.rocket.android.dagger.module.ActivityBuilder;

import com.renvanex.aq.mobilecenter.app.MyApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

/**
 * Application graph of MyApplication: the activity, fragment and service injectors declared in
 * ActivityBuilder.
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class, ActivityBuilder.class})
public interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    void inject(MyApplication application);
}
