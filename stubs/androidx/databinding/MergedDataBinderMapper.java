// Stand-in for the DataBinding runtime (androidx.databinding): asks a set of module mappers in turn.
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/** Holds each mapper once, with the dependencies it collects, and returns the first answer. */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /** Adds PACKAGE.DataBinderMapperImpl if that class is in the build. */
    protected void addMapper(String packageName) {
        try {
            Class<?> c = Class.forName(packageName + ".DataBinderMapperImpl");
            addMapper((DataBinderMapper) c.getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // that module has no bindings in this build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the mapper of " + packageName, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return first(mapper -> mapper.getDataBinder(bindingComponent, view, layoutId), null);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return first(mapper -> mapper.getDataBinder(bindingComponent, view, layoutId), null);
    }

    @Override
    public int getLayoutId(String tag) {
        return first(mapper -> mapper.getLayoutId(tag), 0);
    }

    @Override
    public String convertBrIdToString(int id) {
        return first(mapper -> mapper.convertBrIdToString(id), null);
    }

    /** The first answer of the mappers that differs from none. */
    private <T> T first(Function<DataBinderMapper, T> ask, T none) {
        for (DataBinderMapper mapper : mMappers) {
            T result = ask.apply(mapper);
            if (result != null && !result.equals(none)) {
                return result;
            }
        }
        return none;
    }
}
