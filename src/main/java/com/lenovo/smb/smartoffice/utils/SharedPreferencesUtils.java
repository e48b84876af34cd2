/*
 * Wraps one private SharedPreferences file in a process-wide singleton. It offers typed put and
 * get, key removal, clears that keep a few keys, and an hourly attempt limit. The constructor
 * fills static preference and editor fields that every instance method uses, so getInstance must
 * run before any other call. Writes go through the one shared editor and are applied
 * asynchronously, while clear and remove commit first. The limit methods work as a pair:
 * setValidateCode counts each attempt and stamps the start of a window, and isValidateCode refuses
 * once five attempts fall inside one hour.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.SharedPreferencesCompat;

import java.util.Map;

public class SharedPreferencesUtils {
    private SharedPreferencesUtils(Context context) {
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Built lazily by getInstance; it holds no state of its own, since the preference handles are
     * static.
     */
    private static SharedPreferencesUtils mInstance;

    /**
     * 单例模式获取SharedPreferencesUtils实例
     *
     * @param context
     * @return
     */
    public static SharedPreferencesUtils getInstance(Context context) {
        // The instance is built only once, from the first context passed; no context is kept.
        if (mInstance == null) {
            synchronized (SharedPreferencesUtils.class) {
                mInstance = new SharedPreferencesUtils(context);
            }
        }
        return mInstance;
    }

    private static final String SP_NAME = "xiaodian_client";
    /**
     * Shared by every call and set only in the constructor, so both are null until getInstance has
     * run once.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    /**
     * 存储int、String、Boolean、Float、Long类型的数据
     *
     * @param key
     * @param object
     */
    public void put(String key, Object object) {
        // The value's runtime type picks the typed setter. A null value writes nothing, and any
        // other type is stored as its toString text, so reading it back needs a String default.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            return;
        } else {
            editor.putString(key, object.toString());
        }

        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }


    /**
     * 获取int、String、Boolean、Float、Long类型的数据
     *
     * @param key
     * @param defaultObject
     * @return
     */
    public Object get(String key, Object defaultObject) {
        // The type of defaultObject, not the stored value, picks the typed getter, so callers cast
        // the result to that same type. A null or unlisted default reads the key as a String.
        Object object = null;
        if (defaultObject instanceof String) {
            object = getSharedString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            object = sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            object = sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            object = sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            object = sharedPreferences.getLong(key, (Long) defaultObject);
        } else {
            object = getSharedString(key, "");
        }
        return object;
    }

    private String getSharedString(String key, String defaultValue) {
        String value = "";
        value = sharedPreferences.getString(key, defaultValue);
        return value;
    }

    /**
     * 移除某个key值对应的值
     *
     * @param key
     */
    public void remove(String key) {
        editor.remove(key).commit();
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    /**
     * 清除数据，保留用户名和语言
     */
    public void clear() {
        // username and language are read before the commit wipes the file, then written back along
        // with first_start set to true.
        String account = (String) get("username", "");
        String language = (String) get("language", "");
        editor.clear().commit();
        put("username", account);
        put("first_start", true);
        put("language", language);

    }

    /**
     * 清除数据，保留用户名和语言
     */
    public void clearWithOutLyncStatus() {
        // Same as clear, but additionally sets first_run to true.
        String account = (String) get("username", "");
        String language = (String) get("language", "");
        editor.clear().commit();
        put("username", account);
        put("first_start", true);
        put("first_run", true);
        put("language", language);

    }

    /**
     * 查询某个key值是否存在
     *
     * @param key
     * @return
     */

    public boolean contains(String key) {
        return sharedPreferences.contains(key);

    }

    /**
     * 返回所有的键值对
     *
     * @return
     */
    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }

    /**
     * Refuses only when five or more attempts are recorded and the window start is at most one
     * hour old. Example: a count of 5 stamped 30 minutes ago returns false; stamped 70 minutes
     * ago, the window restarts at now with count 1 and the call returns true. A missing time key
     * defaults to now.
     */
    public boolean isValidateCode(Context context, String timeKey, String numKey) {
        SharedPreferencesUtils preferences = SharedPreferencesUtils.getInstance(context);
        int num = (int) preferences.get(numKey, 0);
        long time = (long) preferences.get(timeKey, System.currentTimeMillis());
        if (num >= 5) {
            if (time + 60 * 60 * 1000 >= System.currentTimeMillis()) {
                return false;
            } else {
                preferences.put(timeKey, System.currentTimeMillis());
                preferences.put(numKey, 1);
            }
        }
        return true;
    }

    /**
     * The first attempt, when the count is 0, stamps the window start. Each call then raises the
     * count by one, which isValidateCode compares against 5.
     */
    public void setValidateCode(Context context, String timeKey, String numKey) {
        SharedPreferencesUtils preferences = SharedPreferencesUtils.getInstance(context);
        int num = (int) preferences.get(numKey, 0);
        if (num == 0) {
            preferences.put(timeKey, System.currentTimeMillis());
        }
        preferences.put(numKey, num + 1);
    }
}
