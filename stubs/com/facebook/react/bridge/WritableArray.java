// Stand-in for React Native: WritableArray, an array built on the native side for JavaScript.
package com.facebook.react.bridge;

public interface WritableArray {
    void pushMap(WritableMap map);
}
