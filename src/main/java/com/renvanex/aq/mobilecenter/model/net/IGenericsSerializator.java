package com.renvanex.aq.mobilecenter.model.net;

/**
 * Turns a response body into an object of the requested class.
 */
public interface IGenericsSerializator {
    <T> T transform(String response, Class<T> classOfT);
}
