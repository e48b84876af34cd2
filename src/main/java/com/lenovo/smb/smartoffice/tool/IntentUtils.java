/*
 * Holds one static object in a shared slot; each set replaces the previous value.
 */
package com.lenovo.smb.smartoffice.tool;

public class IntentUtils {

    public static Object getObj() {
        return obj;
    }

    public static void setObj(Object obj) {
        IntentUtils.obj = obj;
    }

    private static Object obj;

}
