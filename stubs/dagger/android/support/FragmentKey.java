// Stand-in for dagger-android-support (its served 2.16 is typed on the old support Fragment): for androidx.fragment.
package dagger.android.support;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import androidx.fragment.app.Fragment;

import dagger.MapKey;

/** The map key of a fragment's injector factory. */
@MapKey
@Documented
@Target(ElementType.METHOD)
public @interface FragmentKey {
    Class<? extends Fragment> value();
}
