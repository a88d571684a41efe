// Stand-in for the AWS Android SDK: LogFactory, loggers that write to android.util.Log under the class's name.
package com.amazonaws.logging;

public class LogFactory {
    public static Log getLog(Class<?> clazz) {
        String tag = clazz.getSimpleName();
        return new Log() {
            @Override
            public void debug(Object message) {
                android.util.Log.d(tag, String.valueOf(message));
            }

            @Override
            public void error(Object message, Throwable t) {
                android.util.Log.e(tag, String.valueOf(message), t);
            }
        };
    }
}
