package com.lenovo.smb.smartoffice.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A text typed into a single chat and sent shows in the chat's list once sent, and stays in the
 * conversation's history when the chat is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleChatActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.getInstance(app).put(Constants.USER_INFO,
                "{\"token\":\"t\",\"ryToken\":\"im:alice\",\"userInfo\":{\"id\":\"alice\",\"lenovoId\":\"alice\",\"name\":\"Alice\"}}");
        RongIMClient.connect("im:alice", null);
        idle();
    }

    @Test
    public void sentTextShowsInTheChatList() throws Exception {
        SingleChatActivity chat = openChat();
        type(chat, "hello bob");
        chat.findViewById(R.id.tv_send).performClick();
        idle();

        List<Message> shown = messages(chat);
        assertEquals(1, shown.size());
        assertEquals("hello bob", text(shown.get(0)));
        assertEquals(Message.SentStatus.SENT, shown.get(0).getSentStatus());
        assertEquals("", ((EditText) chat.findViewById(R.id.et_content)).getText().toString());

        // Opened again, the chat shows it from the conversation's history.
        List<Message> reopened = messages(openChat());
        assertEquals(1, reopened.size());
        assertEquals("hello bob", text(reopened.get(0)));
    }

    @Test
    public void enterSendsOnlyWhenTheSettingIsOn() throws Exception {
        SingleChatActivity chat = openChat();
        EditText input = chat.findViewById(R.id.et_content);
        type(chat, "first");
        pressEnter(input);
        assertEquals(0, messages(chat).size());

        SharedPreferencesUtils.getInstance(app).put(Constants.ENTER_STATUS, true);
        pressEnter(input);
        assertEquals(1, messages(chat).size());
        assertEquals("first", text(messages(chat).get(0)));
    }

    private void pressEnter(EditText input) {
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    private SingleChatActivity openChat() {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", "bob");
        bundle.putString("roomName", "Bob");
        Intent intent = new Intent(app, SingleChatActivity.class).putExtra("bundleParam", bundle);
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class, intent).setup().get();
        idle();
        return chat;
    }

    private void type(SingleChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_content)).setText(text);
    }

    private List<Message> messages(SingleChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.lv);
        assertTrue(list.getAdapter() instanceof BaseQuickAdapter);
        return ((BaseQuickAdapter<Message, ?>) list.getAdapter()).getData();
    }

    private String text(Message message) throws Exception {
        return PrepostUtil.afterPost(((MyTextMessage) message.getContent()).getContent());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
