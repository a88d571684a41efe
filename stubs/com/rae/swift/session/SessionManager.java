// Stand-in for the rae swift session library (com.rae.swift.session, not served): the logged-in user and token kept in SharedPreferences as JSON (Gson).
package com.rae.swift.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The session: a user object and a token object, of the classes given in the config, stored as JSON
 * in the "swift_session" preferences so they outlive the process. Logged in = a user is stored.
 */
public class SessionManager {
    private static final String PREFS = "swift_session";
    private static final String KEY_USER = "user";
    private static final String KEY_TOKEN = "token";
    private static SessionManager sDefault;

    private final Config mConfig;
    private final SharedPreferences mPrefs;
    private final Gson mGson = new Gson();

    private SessionManager(Config config) {
        mConfig = config;
        mPrefs = config.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized void initWithConfig(Config config) {
        sDefault = new SessionManager(config);
    }

    public static synchronized SessionManager getDefault() {
        if (sDefault == null) {
            throw new IllegalStateException("SessionManager.initWithConfig was not called");
        }
        return sDefault;
    }

    public boolean isLogin() {
        return getUser() != null;
    }

    public Object getUser() {
        return read(KEY_USER, mConfig.userClass);
    }

    public void setUser(Object user) {
        write(KEY_USER, user);
    }

    public Object getUserToken() {
        return read(KEY_TOKEN, mConfig.tokenClass);
    }

    public void setUserToken(Object token) {
        write(KEY_TOKEN, token);
    }

    /** Ends the session: user and token are removed. */
    public void clear() {
        mPrefs.edit().remove(KEY_USER).remove(KEY_TOKEN).apply();
    }

    private Object read(String key, Class<?> type) {
        String json = mPrefs.getString(key, null);
        return json == null || type == null ? null : mGson.fromJson(json, type);
    }

    private void write(String key, Object value) {
        if (value == null) {
            mPrefs.edit().remove(key).apply();
        } else {
            mPrefs.edit().putString(key, mGson.toJson(value)).apply();
        }
    }

    public static class Config {
        final Context context;
        final Class<?> tokenClass;
        final Class<?> userClass;

        Config(ConfigBuilder builder) {
            context = builder.context;
            tokenClass = builder.tokenClass;
            userClass = builder.userClass;
        }
    }

    public static class ConfigBuilder {
        private Context context;
        private Class<?> tokenClass;
        private Class<?> userClass;

        public ConfigBuilder context(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            return this;
        }

        public ConfigBuilder tokenClass(Class<?> tokenClass) {
            this.tokenClass = tokenClass;
            return this;
        }

        public ConfigBuilder userClass(Class<?> userClass) {
            this.userClass = userClass;
            return this;
        }

        public Config build() {
            if (context == null) {
                throw new IllegalStateException("context is required");
            }
            return new Config(this);
        }
    }
}
