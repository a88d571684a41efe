package com.renvanex.aq.mobilecenter.model.net;

import com.google.gson.Gson;

/**
 * JSON bodies, read with Gson.
 */
public class JsonGenericsSerializator implements IGenericsSerializator {
    private final Gson mGson = new Gson();

    @Override
    public <T> T transform(String response, Class<T> classOfT) {
        return mGson.fromJson(response, classOfT);
    }
}
