package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * fastjson helpers for the response bodies and the request bodies. Beans are filled through their
 * setters and written through their getters, so a bean property "userId" reads and writes the key
 * "userId". Parsing never throws: text that is empty or not the expected JSON gives null.
 */
public class JsonUtils {
    private static final String TAG1 = "JsonUtils";

    /**
     * One JSON object parsed into a bean of the given class.
     */
    public static <T> T getBaseBean(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return JSON.parseObject(json, cls);
        } catch (Exception e) {
            Log.e(TAG1, "getBaseBean: " + e.getMessage());
            return null;
        }
    }

    /**
     * One JSON array parsed into a list of beans of the given class.
     */
    public static <T> List<T> getArrayBean(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return JSON.parseArray(json, cls);
        } catch (Exception e) {
            Log.e(TAG1, "getArrayBean: " + e.getMessage());
            return null;
        }
    }

    /**
     * A bean (or a map) as a JSON object; null for null.
     */
    public static JSONObject toJson(Object bean) {
        if (bean == null) return null;
        Object json = JSON.toJSON(bean);
        if (json instanceof JSONObject) return (JSONObject) json;
        return JSON.parseObject(JSON.toJSONString(bean));
    }

    /**
     * A list of beans or plain values as a JSON array; an empty array for null.
     */
    public static JSONArray toJsonArray(List<?> list) {
        if (list == null) return new JSONArray();
        Object json = JSON.toJSON(list);
        if (json instanceof JSONArray) return (JSONArray) json;
        return JSON.parseArray(JSON.toJSONString(list));
    }

    /**
     * True when the text is a JSON object or a JSON array.
     */
    public static boolean isJSONValid(String text) {
        if (TextUtils.isEmpty(text)) return false;
        String trimmed = text.trim();
        try {
            if (trimmed.startsWith("{")) {
                JSONObject.parseObject(trimmed);
                return true;
            }
            if (trimmed.startsWith("[")) {
                JSONArray.parseArray(trimmed);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * The text parsed as a JSON object, or null when it is not one.
     */
    public static JSONObject getJsonObject(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return JSON.parseObject(json);
        } catch (Exception e) {
            Log.e(TAG1, "getJsonObject: " + e.getMessage());
            return null;
        }
    }

    /**
     * The value under key in the JSON object text, as a string (an object or array as its JSON
     * text); null when the key is absent or the text is not an object.
     */
    public static String getString(String json, String key) {
        JSONObject object = getJsonObject(json);
        if (object == null || key == null) return null;
        return object.getString(key);
    }

    /**
     * The base object that every request body starts from. The models add their own keys to it,
     * so it starts empty.
     */
    public static JSONObject getJson(Context context) {
        return new JSONObject();
    }
}
