/*
 * Intercepts Rong push notifications. On the two ROMs Rom checks for, an arrival turns on voice
 * and vibration and returns false, leaving display to the system, and a click opens HomeActivity.
 * On other ROMs every arrival returns true. It is shown through MessageNotificationManager only
 * outside quiet time and only when the conversation type is not "system", and clicks return false.
 */
package com.lenovo.smb.smartoffice.receiver;

import android.content.Context;
import android.content.Intent;

import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.notification.MessageNotificationManager;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.Rom;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class SealNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        LogUtils.e("------onNotificationMessageArrived----" + JsonUtils.toJson(pushNotificationMessage));
        JsonUtils.toJson(pushNotificationMessage);
        if (Rom.isMiui()||Rom.isEmui()) {
            MessageNotificationManager.getInstance().openVoiceVibrate(context);//开启震动和声音
            return false;//不拦截华为和小米 自身响应
        } else {
            boolean in = MessageNotificationManager.getInstance().isInQuietTime();
            if (in) {//免打扰时间
                // In quiet time nothing is shown, and returning true keeps the push from being
                // displayed.
                return true;
            } else {
                if (pushNotificationMessage.getConversationType().getName().equals("system")) {
                    // System-type conversations are consumed without showing anything, even
                    // outside quiet time.
                    return true;

                }
                MessageNotificationManager.getInstance().notify(context, pushNotificationMessage, 0);
                return true;
            }
        }
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        LogUtils.e("------onNotificationMessageClicked----" + pushType + "类型" + JsonUtils.toJson(pushNotificationMessage));
        if (Rom.isMiui()||Rom.isEmui()) {
            // The conversation type is read only for logging. getIntent always puts 0 as the
            // "type" extra, whatever this value is.
            String type = JsonUtils.toJson(pushNotificationMessage).getString("conversationType");
            getIntent(context, type);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        // The default handling runs first; the result code and action are only logged.
        super.onThirdPartyPushState(pushType, action, resultCode);
        LogUtils.e("错误码--" + resultCode + "  action--" + action + "  Type--" + pushType);

    }

    private static void getIntent(Context context, String type) {
        LogUtils.e("------type---" + type);
        Intent intent = new Intent(context, HomeActivity.class);
        // A receiver's context is no activity: the screen needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", 0);
        context.startActivity(intent);

    }


}
