/*
 * Robolectric tests that drive a one-to-one chat with Bob through its views. Each test sets text
 * in the input field, sends it with a tap or the Enter key, and reads the result back from the
 * list adapter's data. setUp builds a fresh AppHost and ChatScene for each test, and the host is
 * closed after it. The helpers openChat, type, messages and text are chained in that order.
 */
package com.lenovo.smb.smartoffice.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;

import io.rong.imlib.model.Message;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A text typed into a single chat and sent shows in the chat's list once sent, and stays in the
 * conversation's history when the chat is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleChatActivityTest {
    private AppHost host;
    private ChatScene scene;
    private String bob;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        scene = new ChatScene(host);
        // The id returned here is the chat partner that openChat passes to scene.single.
        bob = scene.user("bob@example.com", "Bob");
        scene.user("alice@example.com", "Alice");
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void sentTextShowsInTheChatList() throws Exception {
        SingleChatActivity chat = openChat();
        type(chat, "hello bob");
        host.tap(chat.findViewById(R.id.tv_send));

        List<Message> shown = messages(chat);
        assertEquals(1, shown.size());
        assertEquals("hello bob", text(shown.get(0)));
        assertEquals(Message.SentStatus.SENT, shown.get(0).getSentStatus());
        // A successful send must also empty the input field.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_content)).getText().toString());

        // Opened again, the chat shows it from the conversation's history.
        List<Message> reopened = messages(openChat());
        // This is a new activity instance, so the single entry can only come from the stored
        // history, and it is not shown twice.
        assertEquals(1, reopened.size());
        assertEquals("hello bob", text(reopened.get(0)));
    }

    @Test
    public void enterSendsOnlyWhenTheSettingIsOn() throws Exception {
        SingleChatActivity chat = openChat();
        EditText input = chat.findViewById(R.id.et_content);
        type(chat, "first");
        pressEnter(input);
        // With the Enter setting off, Enter sends nothing and leaves the text in the field; the
        // later send still finds "first".
        assertEquals(0, messages(chat).size());

        // The setting is flipped on the chat that is already open, so the test passes only if the
        // key handling reads it when the key arrives, not when the chat opened.
        SharedPreferencesUtils.getInstance(host.app).put(Constants.ENTER_STATUS, true);
        pressEnter(input);
        assertEquals(1, messages(chat).size());
        assertEquals("first", text(messages(chat).get(0)));
    }

    private void pressEnter(EditText input) {
        // A full key press, down then up, followed by host.run(100) so that work posted by the
        // send runs before the caller asserts.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        host.run(100);
    }

    private SingleChatActivity openChat() {
        return scene.single(bob, "Bob");
    }

    private void type(SingleChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_content)).setText(text);
    }

    private List<Message> messages(SingleChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.lv);
        // The cast below is unchecked, so this check fails first, with a clear message, if the
        // list uses another adapter.
        assertTrue(list.getAdapter() instanceof BaseQuickAdapter);
        return ((BaseQuickAdapter<Message, ?>) list.getAdapter()).getData();
    }

    private String text(Message message) throws Exception {
        // The message content is cast to MyTextMessage and passed through PrepostUtil.afterPost,
        // so the assertions compare against the text as typed.
        return PrepostUtil.afterPost(((MyTextMessage) message.getContent()).getContent());
    }
}
