// Stand-in for WorkManager (androidx.work, work-runtime is not served): its configuration and builder.
package androidx.work;

import android.util.Log;

/** WorkManager settings; the project sets the minimum log level. */
public final class Configuration {
    private final int mLoggingLevel;

    Configuration(Builder builder) {
        mLoggingLevel = builder.mLoggingLevel;
    }

    public int getMinimumLoggingLevel() {
        return mLoggingLevel;
    }

    public static final class Builder {
        int mLoggingLevel = Log.INFO;

        public Builder setMinimumLoggingLevel(int loggingLevel) {
            mLoggingLevel = loggingLevel;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
