package com.lenovo.smb.smartoffice.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson helpers. Gson reads and writes the beans' fields by their names, so a field "userId" is
 * the key "userId". Parsing never throws: bad text gives null, or an empty list.
 */
public class GsonUtil {
    private static final String TAG1 = "GsonUtil";
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T getBean(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            Log.e(TAG1, "getBean: " + e.getMessage());
            return null;
        }
    }

    /**
     * A JSON array of objects as a list of beans; an empty list when the text is empty or not an
     * array.
     */
    public static <T> List<T> getBeanList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) return list;
        try {
            JsonElement element = JsonParser.parseString(json);
            if (!element.isJsonArray()) return list;
            JsonArray array = element.getAsJsonArray();
            for (JsonElement item : array) {
                list.add(gson.fromJson(item, cls));
            }
        } catch (Exception e) {
            Log.e(TAG1, "getBeanList: " + e.getMessage());
        }
        return list;
    }
}
