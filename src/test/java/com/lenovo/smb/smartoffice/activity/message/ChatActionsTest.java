/*
 * Drives one chat's long-press menu under Robolectric. Each test signs users in through ChatScene
 * and opens the chat with Bob. The menu helper then long-presses a bubble at a list position and
 * taps one entry. Results are read from the clipboard, from the adapter's messages
 * (ChatScene.shown) and from the rendered rows (scene.row). Each test builds a fresh AppHost in
 * startHost and closes it in stopHost. Reopening the chat with scene.single shows whether a change
 * reached the stored history and not only the open screen.
 */
package com.lenovo.smb.smartoffice.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.start.AppHost;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.RichContentMessage;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A message's long-press menu in a chat: copy puts its text on the clipboard, delete takes it out
 * of the chat for good, recall leaves a notice whose "edit" brings the text back to the input,
 * reply sends a text shown under the one it quotes.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActionsTest {
    private AppHost host;
    private ChatScene scene;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
        // ChatScene is built on this test's host, so a new one is needed each time startHost makes
        // a new AppHost.
        scene = new ChatScene(host);
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void copyDeleteAndRecallFromTheMenu() {
        String bob = scene.user("bob@example.com", "Bob");
        scene.user("alice@example.com", "Alice");
        SingleChatActivity chat = scene.single(bob, "Bob");
        EditText input = chat.findViewById(R.id.et_content);
        // Three sends in order leave "first", "second" and "third" at list positions 0, 1 and 2,
        // which the later menu positions rely on.
        for (String text : new String[]{"first", "second", "third"}) {
            input.setText(text);
            host.tap(chat.findViewById(R.id.tv_send));
        }

        menu(chat, 0, R.id.ll_menu_copy);
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("first", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Deleting position 1 removes "second", so two rows remain: "first" at 0 and "third" at 1.
        menu(chat, 1, R.id.ll_menu_delete);
        assertEquals(2, ChatScene.shown(chat).size());

        // After the delete, position 1 is "third". A recall swaps it for a
        // RecallNotificationMessage at the same position instead of removing the row.
        menu(chat, 1, R.id.ll_menu_withdraw);
        List<Message> shown = ChatScene.shown(chat);
        assertTrue(shown.get(1).getContent() instanceof RecallNotificationMessage);
        View notice = scene.row(chat.getChatLv(), 1);
        // The notice text is txt_recall_msg formatted with txt_you_y as the recaller, because the
        // user who recalled it is the one viewing.
        assertEquals(String.format(host.app.getString(R.string.txt_recall_msg), host.app.getString(R.string.txt_you_y)),
                ((TextView) notice.findViewById(R.id.tv_sys_content)).getText().toString());
        // The notice's edit link puts the recalled text, "third", back into the input box.
        host.tap(notice.findViewById(R.id.tv_recallmessage_edit));
        assertEquals("third", input.getText().toString());

        // Opened again, the chat holds what is left: the first text and the recall notice.
        shown = ChatScene.shown(scene.single(bob, "Bob"));
        assertEquals(2, shown.size());
        assertTrue(shown.get(1).getContent() instanceof RecallNotificationMessage);
    }

    @Test
    public void replyShowsItsTextUnderTheQuotedOne() {
        String alice = scene.user("alice@example.com", "Alice");
        String bob = scene.user("bob@example.com", "Bob");
        // "lunch?" is sent in the chat with Alice while Bob, the user set just before, is signed
        // in. The next line switches back to Alice.
        scene.send(scene.single(alice, "Alice"), "lunch?");
        scene.user("alice@example.com", "Alice");
        SingleChatActivity chat = scene.single(bob, "Bob");

        // The reply entry has the id ll_menu_replay. It quotes the message at position 0,
        // "lunch?", and the reply sent next lands at position 1.
        menu(chat, 0, R.id.ll_menu_replay);
        scene.send(chat, "at noon");
        assertReply(scene.row(chat.getChatLv(), 1));
        // Opened again, the chat shows it so from the history.
        assertReply(scene.row(scene.single(bob, "Bob").getChatLv(), 1));
    }

    @Test
    public void menuOpensOnALinkCardWhoseExtraIsPlainText() {
        String alice = scene.user("alice@example.com", "Alice");
        String bob = scene.user("bob@example.com", "Bob");
        // A link card with title, text, an empty image address and a page address. Its extra is
        // set to text that is not JSON.
        RichContentMessage card = RichContentMessage.obtain("Menu", "New bread", "", "https://bakery.example/menu");
        card.setExtra("from the bakery");
        // Sent into the private conversation with Alice with no push text, push data or callback.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, alice, card, null, null, null);
        scene.user("alice@example.com", "Alice");
        SingleChatActivity chat = scene.single(bob, "Bob");

        // Deleting the only message empties the list, which can only happen if the long-press menu
        // opened on the card.
        menu(chat, 0, R.id.ll_menu_delete);
        assertEquals(0, ChatScene.shown(chat).size());
    }

    private static void assertReply(View row) {
        assertEquals("at noon", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("lunch?", ((TextView) row.findViewById(R.id.tv_reply_content)).getText().toString());
        // Only the start of the quoted sender's label is checked: the name "Bob" followed by a
        // space.
        assertTrue(((TextView) row.findViewById(R.id.tv_replyed_name)).getText().toString().startsWith("Bob "));
    }

    /** Long-presses the message's bubble and picks the menu action. */
    private void menu(ChatActivity<?, ?> chat, int position, int action) {
        // The long-press on the bubble opens the menu. host.find then looks up the chosen entry,
        // which only exists once the menu is showing.
        scene.bubble(chat, position).performLongClick();
        host.tap(host.find(action));
    }
}
