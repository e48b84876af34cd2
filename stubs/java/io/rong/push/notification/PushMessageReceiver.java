/*
 * In-process stand-in written for this app: the receiver of push notifications. There is no push
 * service here; a broadcast with ACTION_ARRIVED or ACTION_CLICKED and the notification's fields as
 * extras reaches the app's subclass the way a push would.
 */
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.imlib.model.Conversation;
import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = new PushNotificationMessage();
        message.setConversationType(Conversation.ConversationType.setValue(intent.getIntExtra("conversationType", 1)));
        message.setSenderName(intent.getStringExtra("senderName"));
        message.setPushContent(intent.getStringExtra("pushContent"));
        if (ACTION_ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, PushType.RONG, message);
        } else if (ACTION_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, PushType.RONG, message);
        }
    }

    /** Returns true when the app shows the notification itself. */
    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    /** Returns true when the app handles the click itself. */
    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    /** A third-party push channel reports the result of an action (e.g. getting its token). */
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    }
}
