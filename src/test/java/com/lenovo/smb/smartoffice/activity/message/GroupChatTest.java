/*
 * Checks a group chat made by Alice with Bob and Carol: the title counts three members, typing '@'
 * opens the member picker, and a picked member or the everyone row turns into a mention in the
 * sent text. Setup registers all three users, signs Alice in last so she is the creator and
 * sender, and creates the group once for every test. Other tests switch users through the scene to
 * check that the message reaches Bob, that the read list moves from unread to read, that a
 * non-member is shown a prompt and the chat closes, and that a sender-less notice still shows. Row
 * 0 of each chat is the group's creation notice.
 */
package com.lenovo.smb.smartoffice.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;
import com.lenovo.smb.smartoffice.widget.NotifyMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A group chat: its title counts the members, '@' picks a member to mention, a sent text reaches
 * the members, and its read status tells who has read it.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    private AppHost host;
    private ChatScene scene;
    private String bob;
    private String group;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
        scene = new ChatScene(host);
        // Bob's id is kept for the mention and the red-packet notice checks.
        bob = scene.user("bob@example.com", "Bob");
        String carol = scene.user("carol@example.com", "Carol");
        scene.user("alice@example.com", "Alice");
        // The creator plus two members gives the three members counted in the title.
        group = scene.newGroup("Team", bob, carol);
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void typedAtPicksAMemberAndTheTextMentionsHim() throws Exception {
        GroupChatActivity chat = scene.group(group, "Team");
        host.run(500);
        // Group name with the member count in brackets.
        assertEquals("Team(3)", ((TextView) host.find(R.id.tv_title)).getText().toString());

        EditText input = host.find(R.id.et_content);
        // Appending '@' rather than setting the text is what brings up the member picker.
        input.append("@");
        host.waitFor(MentionedActivity.class);
        RecyclerView members = host.find(R.id.rv);
        host.run(500);
        // Everyone (the header row) or one of the other two members.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) members.getAdapter()).getData().size());
        // Position 0 is the everyone header, so position 1 is the first member row, which the
        // check below shows is Bob.
        host.tap(scene.row(members, 1));
        host.waitFor(GroupChatActivity.class);
        // Picking fills the input with "@", the member's name and a space, ready for the rest of
        // the text.
        assertEquals("@Bob ", input.getText().toString());
        input.append("lunch?");
        host.tap(host.find(R.id.tv_send));

        // After the group's creation notice.
        Message sent = ChatScene.shown(chat).get(1);
        MyTextMessage text = (MyTextMessage) sent.getContent();
        assertEquals("@Bob lunch?", PrepostUtil.afterPost(text.getContent()));
        // A mention of chosen members is of type PART and lists only Bob's id.
        assertEquals(MentionedInfo.MentionedType.PART, text.getMentionedInfo().getType());
        assertEquals(Collections.singletonList(bob), text.getMentionedInfo().getMentionedUserIdList());

        scene.user("bob@example.com", "Bob");
        List<Message> received = ChatScene.shown(scene.group(group, "Team"));
        // Bob sees the creation notice and Alice's text; same UId and a RECEIVE direction show it
        // is the message she sent.
        assertEquals(2, received.size());
        assertEquals(sent.getUId(), received.get(1).getUId());
        assertEquals(Message.MessageDirection.RECEIVE, received.get(1).getMessageDirection());
    }

    @Test
    public void pullingTheMemberListDownShowsEachMemberOnce() {
        scene.group(group, "Team");
        ((EditText) host.find(R.id.et_content)).append("@");
        host.waitFor(MentionedActivity.class);
        RecyclerView members = host.find(R.id.rv);
        host.run(500);
        View pull = host.find(R.id.srl_refresh);
        long time = SystemClock.uptimeMillis();
        // One down event at y 10, then moves every 100 px down to y 810, nine events in all, each
        // timed y ms after the start.
        for (int y = 10, action = MotionEvent.ACTION_DOWN; y <= 810; y += 100, action = MotionEvent.ACTION_MOVE) {
            MotionEvent event = MotionEvent.obtain(time, time + y, action, 100, y, 0);
            pull.dispatchTouchEvent(event);
            event.recycle();
        }
        // Lifting at the last move's point ends the pull that starts the refresh.
        MotionEvent up = MotionEvent.obtain(time, time + 900, MotionEvent.ACTION_UP, 100, 810, 0);
        pull.dispatchTouchEvent(up);
        up.recycle();
        host.run(1000);
        // After the refresh reloads, the list still holds the same two entries, with no member
        // added twice.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) members.getAdapter()).getData().size());
    }

    @Test
    public void theHeaderRowMentionsEveryone() {
        GroupChatActivity chat = scene.group(group, "Team");
        EditText input = host.find(R.id.et_content);
        input.append("@");
        host.waitFor(MentionedActivity.class);
        // The header row is found by its everyone label.
        host.tap(host.tappable(host.app.getString(R.string.all_invite)));
        host.waitFor(GroupChatActivity.class);
        // The everyone row fills the input with "@All ", and the text sent with it is an ALL
        // mention.
        assertEquals("@All ", input.getText().toString());
        host.tap(host.find(R.id.tv_send));
        MyTextMessage text = (MyTextMessage) ChatScene.shown(chat).get(1).getContent();
        assertEquals(MentionedInfo.MentionedType.ALL, text.getMentionedInfo().getType());
    }

    @Test
    public void readStatusListsWhoHasReadTheMessage() {
        GroupChatActivity chat = scene.group(group, "Team");
        ((EditText) host.find(R.id.et_content)).setText("minutes are out");
        host.tap(host.find(R.id.tv_send));
        // Row 1 is the sent text; its read-status label opens the list of who has read it.
        host.tap(scene.row(chat.getChatLv(), 1).findViewById(R.id.tv_read_status));
        host.waitFor(MsgReceivePersonActivity.class);
        host.run(500);
        // Right after sending, neither Bob nor Carol has read it.
        assertEquals("Unread(2)", ((TextView) host.find(R.id.tv_unread)).getText().toString());

        // Bob opens the chat and sees the message.
        scene.user("bob@example.com", "Bob");
        scene.group(group, "Team");
        host.run(500);

        scene.user("alice@example.com", "Alice");
        GroupChatActivity again = scene.group(group, "Team");
        host.tap(scene.row(again.getChatLv(), 1).findViewById(R.id.tv_read_status));
        host.waitFor(MsgReceivePersonActivity.class);
        host.run(500);
        // Bob has now read the message; Carol has not.
        assertEquals("Unread(1)", ((TextView) host.find(R.id.tv_unread)).getText().toString());
        assertEquals("Read(1)", ((TextView) host.find(R.id.tv_already)).getText().toString());
    }

    @Test
    public void aNonMemberIsToldAndTheChatClosesWithItsPrompt() {
        // Dave is signed in but is not in the group.
        scene.user("dave@example.com", "Dave");
        scene.group(group, "Team");
        host.awaitPrompt(host.app.getString(R.string.txt_exit_this_group));
        // Gives the chat time to close after the prompt.
        host.run(1500);
        assertFalse(host.front() instanceof GroupChatActivity);
        // The prompt's dialog must be closed along with the chat, so none is still showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("still shown: " + dialog, dialog.isShowing());
        }
    }

    @Test
    public void redPacketNoticeWithoutSenderInfoShowsInTheChat() {
        // A notice as the cloud gives it: who took the red packet, with no user info attached.
        scene.user("bob@example.com", "Bob");
        // Sent while Bob is signed in, as a notice carrying only his id.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.GROUP, group,
                NotifyMessage.obtain(bob, "redPacket_not"), null, null, null);
        scene.user("alice@example.com", "Alice");
        GroupChatActivity chat = scene.group(group, "Team");
        host.run(500);
        // The creation notice plus the red-packet notice.
        assertEquals(2, ChatScene.shown(chat).size());
    }
}
