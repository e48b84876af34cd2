/*
 * Finds a device id for SIM slot n by trying three sources in order, moving on whenever the last
 * gave null or an empty string: the multi-SIM helper, then getDeviceIdGemini called by reflection,
 * then the plain getDeviceId.
 */
package com.lenovo.lps.reaper.sdk.sdac;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.lenovo.lps.reaper.sdk.util.ReaperLog;

public final class DeviceIdProvider {

    public String getDeviceId2(Context context, int n) {
        try {
            // multiple sim
            String deviceId = null;
            deviceId = MultiSIMDeviceInfo.getInstance(context).getDeviceId(n);
            TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if (deviceId == null || deviceId.length() == 0) {
                // fall back to getDeviceIdGemini via reflection
                try {
                    deviceId = (String)ReflectUtils.invokeMethodWithArgs(manager, "getDeviceIdGemini", 
                        new Class[] {int.class}, n);
                } catch (Exception e) {
                    ReaperLog.error("DeviceDataImpl", e.getMessage());
                }
            }
            if (deviceId == null || deviceId.length() == 0) {
                // This last fallback ignores n and returns whatever the default getDeviceId gives.
                deviceId = manager.getDeviceId();
            }
            return deviceId;
        } catch (Exception e) {
            // A failure outside the reflective call, such as a null manager, ends in null rather
            // than an exception.
            ReaperLog.logException("DeviceDataImpl", "", e);
            return null;
        }
    }

}
