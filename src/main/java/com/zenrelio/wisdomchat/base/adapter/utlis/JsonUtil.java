/*
 * Turns an object into JSON with a new Gson on each call; the one shared instance is created
 * lazily by the holder class.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import com.google.gson.Gson;

public class JsonUtil<T> {

    private static class SingletonHolder {
        private static final JsonUtil INSTANCE = new JsonUtil();
    }

    public static JsonUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private JsonUtil() {
    }

    public String toJsonString(T t) {
        return new Gson().toJson(t);
    }
}
