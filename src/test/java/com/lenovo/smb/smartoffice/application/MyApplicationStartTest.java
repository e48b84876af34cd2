/*
 * Runs two tests against the Application that Robolectric creates for the run. The first connects
 * the IM client and sends one message of each of the app's own content types, and expects both
 * sends to end in onSuccess. The second stores a gesture lock flag and a signed-in user in shared
 * preferences, then drives one Activity through its lifecycle to see when the lock screen is
 * started. MyApplication.IS_Background and MyApplication.takeTodo are static, so their values
 * carry over to any other test in the same process.
 */
package com.lenovo.smb.smartoffice.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lenovo.smb.smartoffice.activity.my.OnGrsturePwdActivity;
import com.lenovo.smb.smartoffice.bean.UpdateVersionMessage;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the Application sets up at start: the app's message types can be sent over the IM
 * client, and coming back from the background shows the gesture lock when the user set one.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationStartTest {

    @Test
    public void appMessageTypesAreRegisteredAtStart() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The static getContext() must already equal the context of the instance Robolectric
        // built, so it is set while the application starts.
        assertEquals(app.getApplicationContext(), MyApplication.getContext());
        RongIMClient.connect("im:alice", null);
        // Runs whatever the connect posted to the main looper before the first send.
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> results = new ArrayList<>();
        UpdateVersionMessage update = new UpdateVersionMessage();
        update.setVersion("9.9.9");
        update.setForceUpdate("true");
        MessageContent[] contents = {MyTextMessage.obtain("hi"), update};
        // Each send adds exactly one entry: the content's class on success or the ErrorCode on
        // failure. Two entries that are both classes therefore mean that neither type was refused.
        for (MessageContent content : contents) {
            RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, "bob", content, null, null,
                    new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {
                        }

                        @Override
                        public void onSuccess(Message message) {
                            results.add(message.getContent().getClass());
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            results.add(errorCode);
                        }
                    });
        }
        // Idles again so that the send callbacks posted to the main looper run before the results
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, results.size());
        assertTrue(results.contains(MyTextMessage.class));
        assertTrue(results.contains(UpdateVersionMessage.class));
    }

    @Test
    public void comingBackShowsTheGestureLockUnlessTheAppAskedToLeave() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The gesture lock is switched on and a saved user with a token is present, the two
        // preferences this test sets before any activity starts.
        SharedPreferencesUtils.getInstance(app).put(Constants.GESTURE_STATUS, true);
        SharedPreferencesUtils.getInstance(app).put(Constants.USER_INFO, "{\"token\":\"t\"}");

        // setup() runs create, start and resume, so the first start already counts as coming to
        // the foreground and launches the lock screen with from set to "0".
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(MyApplication.IS_Background);
        // getNextStartedActivity removes the intent it returns, so later calls see only activities
        // started after this point.
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(OnGrsturePwdActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals("0", lock.getStringExtra("from"));

        // The camera was opened by the app: coming back does not lock, once.
        MyApplication.takeTodo = 1;
        // Stopping the only started activity puts the app in the background.
        screen.pause().stop();
        assertTrue(MyApplication.IS_Background);
        // With takeTodo at 1 the return starts nothing and resets takeTodo to 0, so the skip
        // applies to a single return only.
        screen.restart();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, MyApplication.takeTodo);

        // With takeTodo now 0, a second trip to the background and back starts the lock screen
        // again.
        screen.stop();
        screen.restart();
        assertEquals(OnGrsturePwdActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
