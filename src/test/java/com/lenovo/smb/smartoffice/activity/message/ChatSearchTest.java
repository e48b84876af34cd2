/*
 * Checks a chat's history search, opened with the bundle the chat settings use. Two texts are sent
 * to Bob, then the search lists only the text holding the typed word and shows the empty notice
 * when nothing matches. Tapping a hit opens a new chat screen that starts at that message. A
 * second test opens the files search from the same screen and checks that clearing its text hides
 * its empty notice without leaving the screen. Views are looked up on whichever screen is in
 * front, so each step waits for its screen before typing or tapping.
 */
package com.lenovo.smb.smartoffice.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Searching a chat's history from its settings: the texts that hold the words are listed, and a
 * hit opens the chat at it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSearchTest {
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
    public void searchListsTheMatchingTextAndOpensTheChatAtIt() throws Exception {
        // Bob is registered only for his id; Alice, signed in last, does the sending.
        String bob = scene.user("bob@example.com", "Bob");
        scene.user("alice@example.com", "Alice");
        SingleChatActivity chat = scene.single(bob, "Bob");
        for (String text : new String[]{"the budget is ready", "see you tomorrow"}) {
            ((EditText) host.find(R.id.et_content)).setText(text);
            host.tap(host.find(R.id.tv_send));
        }
        // As the chat settings' "find chat content" opens it.
        openChatSearch(bob);

        ((EditText) host.find(R.id.et_content)).setText("budget");
        // Gives the search time to run after the text change before the list is read.
        host.run(500);
        RecyclerView hits = host.find(R.id.lv);
        // Only one of the two sent texts holds "budget".
        assertEquals(1, hits.getAdapter().getItemCount());
        View hit = scene.row(hits, 0);
        assertEquals("the budget is ready", ((TextView) hit.findViewById(R.id.tv_content)).getText().toString());

        ((EditText) host.find(R.id.et_content)).setText("holiday");
        host.run(500);
        // A word found in no message swaps the list for the empty-search notice.
        assertEquals(host.app.getString(R.string.txt_adress_seacher_empty_noticw), ((TextView) host.find(R.id.tv_no_service)).getText().toString());

        ((EditText) host.find(R.id.et_content)).setText("budget");
        host.run(500);
        host.tap(scene.row(hits, 0).findViewById(R.id.ll_parent));
        SingleChatActivity opened = host.waitFor(SingleChatActivity.class);
        // The hit opens a second chat screen, not the one the texts were sent from.
        assertTrue(opened != chat);
        Message first = ChatScene.shown(opened).get(0);
        // The opened chat starts at the hit, and the stored text is turned back into what was
        // typed with PrepostUtil.afterPost.
        assertEquals("the budget is ready", PrepostUtil.afterPost(((MyTextMessage) first.getContent()).getContent()));
        // The newer message follows the hit.
        Message last = ChatScene.shown(opened).get(ChatScene.shown(opened).size() - 1);
        assertEquals("see you tomorrow", PrepostUtil.afterPost(((MyTextMessage) last.getContent()).getContent()));
    }

    @Test
    public void theFilesSearchOfAChatOpenedWithoutAMessageTakesItsTextCleared() throws Exception {
        String bob = scene.user("bob@example.com", "Bob");
        scene.user("alice@example.com", "Alice");
        // As a chat's settings open it before the chat has a message.
        openChatSearch(bob);
        // The files search entry on the chat search screen opens SearchFileActivity.
        host.tap(host.find(R.id.rl_search_chat_file));
        SearchFileActivity files = host.waitFor(SearchFileActivity.class);

        ((EditText) host.find(R.id.et_content)).setText("budget");
        host.run(500);
        // No file matches, so the empty notice shows.
        assertEquals(View.VISIBLE, files.findViewById(R.id.rl_no_service).getVisibility());
        host.tap(host.find(R.id.rl_search_delete));
        // Clearing the text keeps the user on the files search instead of going back.
        assertEquals(files, host.front());
        assertEquals(View.GONE, files.findViewById(R.id.rl_no_service).getVisibility());
    }

    /** The search of the chat with Bob, opened as the chat settings open it. */
    private void openChatSearch(String bob) {
        // Same keys as the chat's own intent, plus the conversation type, given as the name of the
        // PRIVATE type.
        Bundle bundle = new Bundle();
        bundle.putString("roomId", bob);
        bundle.putString("roomName", "Bob");
        bundle.putString("type", Conversation.ConversationType.PRIVATE.getName());
        host.open(new Intent(host.app, SearchChatActivity.class).putExtra("bundleParam", bundle));
        // Waiting makes the search screen the front one, so later host.find calls reach its views.
        host.waitFor(SearchChatActivity.class);
    }
}
