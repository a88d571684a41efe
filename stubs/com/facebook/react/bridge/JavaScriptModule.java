// Stand-in for React Native: JavaScriptModule, the interfaces ReactContext.getJSModule hands out.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
