package com.zenrelio.wisdomchat.base.adapter.utlis;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * 本地共用的 Gson
 */
public class GsonUtils {
    private static final Gson LOCAL_GSON = new Gson();

    public static Gson getLocalGson() {
        return LOCAL_GSON;
    }

    /**
     * json 为 null 时返回 null，格式错误时抛出 JsonSyntaxException
     */
    public static <T> T fromLocalJson(String json, Class<T> clazz) {
        return LOCAL_GSON.fromJson(json, clazz);
    }

    /**
     * 泛型类型用 TypeToken 给出
     */
    public static <T> T fromLocalJson(String json, Type type) {
        return LOCAL_GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return LOCAL_GSON.toJson(object);
    }

    /**
     * 是否为 json 对象或数组
     */
    public static boolean validateJson(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() || element.isJsonArray();
        } catch (JsonSyntaxException e) {
            return false;
        }
    }
}
