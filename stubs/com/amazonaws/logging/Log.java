// Stand-in for the AWS Android SDK: Log, the SDK's logger interface.
package com.amazonaws.logging;

public interface Log {
    void debug(Object message);

    void error(Object message, Throwable t);
}
