/*
 * Holds one shared RongCallModule in a static field and forwards lifecycle calls to it: init runs
 * onCreate and then onInitialized, onConnected forwards the connection event, and onLoaded
 * forwards view creation.
 */
package com.dalromex.manager;

import android.content.Context;

import com.dalromex.RongCallModule;
import com.dalromex.util.CallKitLogUtils;

public class InternalModuleManager {
    /**
     * Static and shared by the static methods and the singleton; init and onConnected fetch it if
     * it is still null, while onLoaded only forwards when it is already set.
     */
    private static RongCallModule module = null;

    private InternalModuleManager() {
        module = RongCallModule.getInstance();
    }

    public static InternalModuleManager getInstance() {
        return InternalModuleManager.SingletonHolder.sInstance;
    }



    public static void init(Context context) {
        try {
            if (module == null) {
                module = RongCallModule.getInstance();
            }
            module.onCreate(context);
            module.onInitialized("");
        } catch (Exception e) {
            // Any exception from fetching or starting the module is logged and swallowed, so init
            // ends quietly; onConnected has no such catch and lets exceptions reach its caller.
            CallKitLogUtils.i("InternalModuleManager", "Can not find RongCallModule.");
        }

    }

    public static void onConnected(){
        if (module == null) {
            module = RongCallModule.getInstance();
        }
        module.onConnected();

    }

    public void onLoaded() {
        if (module != null) {
            module.onViewCreated();
        }

    }

    static class SingletonHolder {
        static InternalModuleManager sInstance = new InternalModuleManager();


    }
}
