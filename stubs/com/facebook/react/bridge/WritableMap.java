// Stand-in for React Native: WritableMap, a map built on the native side for JavaScript.
package com.facebook.react.bridge;

public interface WritableMap {
    void putString(String key, String value);

    void putArray(String key, WritableArray value);
}
