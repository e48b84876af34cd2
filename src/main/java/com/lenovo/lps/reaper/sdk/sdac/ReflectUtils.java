/*
 * Calls methods by name through reflection, logging failures and returning null instead of
 * throwing. A null result can mean a failed call, a missing method or a method that itself
 * returned null. Each invoke first checks hasMethod, which scans only methods declared directly on
 * the class, and then looks the method up with getMethod, which finds only public ones.
 */
package com.lenovo.lps.reaper.sdk.sdac;

import com.lenovo.lps.reaper.sdk.util.ReaperLog;

import java.lang.reflect.Method;

public final class ReflectUtils {

    public static Object invokeMethod(Object object, String method) {
        try {
            if (hasMethod(object.getClass(), method)) {
                Method m = object.getClass().getMethod(method);
                return m.invoke(object);
            }
        } catch (Exception e) {
            ReaperLog.error("ReflectUtils", e.getMessage());
        }
        return null;
    }

    public static Object invokeMethodWithArgs(Object object, String method, Class[] paramterTypes, Object... args) {
        try {
            if (hasMethod(object.getClass(), method)) {
                Method m = object.getClass().getMethod(method, paramterTypes);
                return m.invoke(object, args);
            }
        } catch (Exception e) {
            ReaperLog.error("ReflectUtils", e.getMessage());
        }
        return null;
    }

    public static Object invokeStaticMethod(String clazzName, String method, Class[] paramterTypes, Object... args) {
        Class clazz = null;
        try {
            clazz = Class.forName(clazzName);
            if (hasMethod(clazz, method)) {
                Method m = clazz.getMethod(method, paramterTypes);
                // For a static method the target passed to invoke is ignored, so passing the Class
                // object works.
                return m.invoke(clazz, args);
            }
        } catch (Exception e) {
            ReaperLog.error("ReflectUtils", e.getMessage());
        }
        return null;
    }

    /**
     * Matches by name alone, so any overload with that name counts. A null cls or method throws
     * inside the try, is logged, and gives false.
     */
    public static boolean hasMethod(Class cls, String method) {
        try {
            Method[] methods = cls.getDeclaredMethods();
            for (Method m : methods) {
                if (method.equals(m.getName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            ReaperLog.error("ReflectUtils", e.getMessage());
        }
        return false;
    }

}
