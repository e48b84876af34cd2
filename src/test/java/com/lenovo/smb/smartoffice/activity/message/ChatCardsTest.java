/*
 * Checks that two kinds of card message arrive in their chats and render, using GroupScene to
 * switch the signed-in user and open chats. In the first test, a friend request from Alice is
 * accepted as Bob and pushed through the assistant. Alice then opens the assistant's chat, finds
 * the card and taps it to reach Bob's chat. In the second test, a schedule card injected through
 * RongIMClient.serverPrivateMessage is shown with its meeting name and invitation text. Both tests
 * locate their card by content type with index, and host.run is called after steps that go through
 * the network or start an activity.
 */
package com.lenovo.smb.smartoffice.activity.message;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.group.GroupScene;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.PushThinkPlusMsgUtils;
import com.lenovo.smb.smartoffice.widget.message.ScheduleMessage;
import com.lenovo.smb.smartoffice.widget.message.ThinkPlusLittleAssistantMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Cards in chats: the assistant's notice of an accepted friend request, sent
 * through the push server, and a schedule card from the server, each shown in its chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCardsTest {
    /**
     * Room id that the assistant's chat is opened with, so the card sent by PushThinkPlusMsgUtils
     * can be found there.
     */
    private static final String ASSISTANT = "10168635779";
    private AppHost host;
    private GroupScene scene;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
        scene = new GroupScene(host);
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void anAcceptedFriendRequestsCardLeadsToTheNewFriendsChat() {
        String bob = scene.user("Bob");
        String alice = scene.user("Alice");
        // Alice, the user set last, applies to be Bob's friend with the message "hi". await passes
        // in the listener l.
        await(l -> new AddressNewapplyImpl(host.app).toappleyFriends("hi", bob, "Bob", l));
        // Bob agrees: the app tells Alice through its assistant (as NewApplyDetailPresenter does).
        scene.user("Bob");
        // Sends the ACCEPT notice from Bob to Alice, with an empty string as the first text
        // argument.
        PushThinkPlusMsgUtils.senAddFriendNotice(host.app, "", ThinkPlusLittleAssistantBean.AppLystatusEnum.ACCEPT, bob, alice);
        host.run(1000);

        scene.user("Alice");
        scene.home();
        // scene.open runs the jump from the activity in front and returns the new
        // SingleChatActivity.
        SingleChatActivity assistant = scene.open(SingleChatActivity.class,
                () -> JumpActivityUtils.getInstance(host.front()).jumpSingleChatActivity(ASSISTANT, ""));
        RecyclerView list = assistant.findViewById(R.id.lv);
        int card = index(list, ThinkPlusLittleAssistantMessage.class);
        TextView action = scene.row(list, card).findViewById(R.id.tv_invite_see_details);
        // The card's action must read text_to_conversation, the label for going to the chat.
        assertEquals(assistant.getString(R.string.text_to_conversation), action.getText().toString());
        host.tap(action);
        host.run(1000);
        SingleChatActivity withBob = (SingleChatActivity) host.front();
        // Tapping the action must leave a chat in front whose room is Bob's id.
        assertEquals(bob, withBob.getRoomId());
    }

    @Test
    public void aScheduleCardFromTheServerShowsItsMeeting() {
        String alice = scene.user("Alice");
        scene.home();
        // The meeting starts one hour (3,600,000 ms) ahead and ends one hour after that. Both
        // times go into the JSON as strings of epoch milliseconds.
        long start = System.currentTimeMillis() + 3600000;
        String card = "{\"scheduleName\":\"Budget review\",\"startTime\":\"" + start + "\",\"endTime\":\""
                + (start + 3600000) + "\",\"type\":\"inviteJoin\",\"messageText\":\"Carol invites you\"}";
        // The card is the UTF-8 bytes of that JSON, sent under the message type "LC:ScheduleMsg"
        // to Alice only.
        RongIMClient.serverPrivateMessage("日程", "LC:ScheduleMsg", card.getBytes(StandardCharsets.UTF_8),
                Collections.singletonList(alice));
        SingleChatActivity schedule = scene.open(SingleChatActivity.class,
                () -> JumpActivityUtils.getInstance(host.front()).jumpSingleChatActivity("日程", ""));
        RecyclerView list = schedule.findViewById(R.id.lv);
        android.view.View row = scene.row(list, index(list, ScheduleMessage.class));
        assertEquals("Budget review", ((TextView) row.findViewById(R.id.tv_invite_meetingName)).getText().toString());
        assertEquals("Carol invites you", ((TextView) row.findViewById(R.id.tv_invite_meetingStatus)).getText().toString());
    }

    /** The position of the last message of the content type in the chat's list. */
    private static int index(RecyclerView list, Class<? extends MessageContent> type) {
        // Reads the messages from the adapter's data rather than from the views, so the position
        // is found even for rows not yet laid out.
        List<Message> messages = ((BaseQuickAdapter<Message, ?>) list.getAdapter()).getData();
        int found = -1;
        for (int i = 0; i < messages.size(); i++) {
            // Each match overwrites found, so the last one wins. For example, matches at 0 and 3
            // give 3.
            found = type.isInstance(messages.get(i).getContent()) ? i : found;
        }
        // If nothing matched, found stays -1 and the test fails, naming the missing type.
        assertTrue("no " + type.getSimpleName() + " in the chat", found >= 0);
        return found;
    }
}
