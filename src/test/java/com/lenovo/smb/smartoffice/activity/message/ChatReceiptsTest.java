/*
 * Checks that a text sent in a single chat shows the unread label until the peer has opened the
 * chat, and the read label once the sender opens it again. Each test gets a new AppHost and a
 * ChatScene over it, and the host is closed after the test. Switching users goes through the
 * scene's sign-in, so whoever signed in last acts next. The status helper reads the read-status
 * label from the first row of a chat's list.
 */
package com.lenovo.smb.smartoffice.activity.message;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.start.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Read receipts of a single chat: a sent text shows as unread until the peer opens the chat, and
 * as read after.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatReceiptsTest {
    private AppHost host;
    private ChatScene scene;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
        scene = new ChatScene(host);
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void sentTextTurnsReadOnceThePeerOpensTheChat() {
        String bob = scene.user("bob@example.com", "Bob");
        // Bob signs in first only to register him and get his id; Alice signing in afterwards
        // makes her the one who sends.
        String alice = scene.user("alice@example.com", "Alice");
        SingleChatActivity chat = scene.single(bob, "Bob");
        ((EditText) chat.findViewById(R.id.et_content)).setText("are you in?");
        host.tap(chat.findViewById(R.id.tv_send));
        // Bob has not opened the chat yet, so the only row shows the unread label.
        assertEquals(host.app.getString(R.string.txt_unread), status(chat));

        // Bob signs in and opens his chat with Alice, which is the peer opening the chat.
        scene.user("bob@example.com", "Bob");
        scene.single(alice, "Alice");

        scene.user("alice@example.com", "Alice");
        // Alice signs in again and opens the chat as a new screen, whose first row is the same
        // sent text.
        assertEquals(host.app.getString(R.string.txt_read), status(scene.single(bob, "Bob")));
    }

    private String status(ChatActivity<?, ?> chat) {
        return ((TextView) scene.row(chat.getChatLv(), 0).findViewById(R.id.tv_read_status)).getText().toString();
    }
}
