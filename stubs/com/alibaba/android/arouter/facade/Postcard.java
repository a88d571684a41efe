// Stand-in for ARouter (com.alibaba.android.arouter): a route path with its extras; navigation() starts the
// activity or returns a new fragment of the class whose @Route has that path (see launcher.ARouter).
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    /** Uses the given bundle as the extras (null keeps them). */
    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras = bundle;
        }
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Postcard withFloat(String key, float value) {
        extras.putFloat(key, value);
        return this;
    }

    public Postcard withDouble(String key, double value) {
        extras.putDouble(key, value);
        return this;
    }

    public Postcard withBundle(String key, Bundle value) {
        extras.putBundle(key, value);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return navigation(context, -1);
    }

    /**
     * An activity route starts the activity (for a result when requestCode >= 0 and context is an
     * activity) and returns null; a fragment route returns a new fragment with the extras as arguments.
     */
    public Object navigation(Context context, int requestCode) {
        Class<?> destination = ARouter.getInstance().findRoute(path);
        final Context current = context == null ? ARouter.getInstance().getContext() : context;
        if (destination == null) {
            Log.w("ARouter::", "There is no route matched, path = [" + path + "]");
            if (current != null && ARouter.debuggable()) {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(current,
                        "There's no route matched!\n Path = [" + path + "]", Toast.LENGTH_LONG).show());
            }
            return null;
        }
        if (Activity.class.isAssignableFrom(destination)) {
            final Intent intent = new Intent(current, destination);
            intent.putExtras(extras);
            if (!(current instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            Runnable start = () -> {
                if (requestCode >= 0 && current instanceof Activity) {
                    ((Activity) current).startActivityForResult(intent, requestCode);
                } else {
                    current.startActivity(intent);
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                start.run();
            } else {
                new Handler(Looper.getMainLooper()).post(start);
            }
            return null;
        }
        try {
            Object instance = destination.getDeclaredConstructor().newInstance();
            if (instance instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) instance).setArguments(extras);
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter cannot create " + destination.getName(), e);
        }
    }
}
