/*
 * Drives ChatModelImpl under Robolectric against the IM client, with each helper following one
 * pattern: it makes one asynchronous call, collects the callback's result in a local list, then
 * idles the main looper so the callback has run before the list is read. Switching users means
 * logging out and then connecting again through signIn, so the same stored messages are checked
 * first from alice's side and then from bob's. onlyConversation reads the list through
 * IMessageModelImpl rather than the chat model. It asserts there is exactly one entry, so the
 * store must hold only this test's conversation.
 */
package com.lenovo.smb.smartoffice.model.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A text sent from a single chat through the chat model comes back in the chat's history and in
 * the sender's conversation list, and as an unread conversation in the peer's list; a recall
 * replaces it for both, and only its sender may recall it.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleChatTextTest {
    private Application app;
    private ChatModelImpl chat;

    @Before
    public void setUp() {
        // The Application has started the IM client and registered the app's message types.
        app = RuntimeEnvironment.getApplication();
        // Built fresh for each test from the Robolectric application; the signed-in user is
        // whatever signIn last connected.
        chat = new ChatModelImpl(app);
    }

    @Test
    public void sentTextShowsInHistoryAndInBothConversationLists() {
        signIn("alice");
        Message sent = sendText("bob", "hello");
        // The returned Message is the object handed to onSuccess, so this checks the status the
        // client reported for it.
        assertEquals(Message.SentStatus.SENT, sent.getSentStatus());

        List<Message> history = history("bob");
        assertEquals(1, history.size());
        assertEquals("hello", ((MyTextMessage) history.get(0).getContent()).getContent());
        assertEquals("alice", history.get(0).getSenderUserId());

        Conversation own = onlyConversation();
        assertEquals("bob", own.getTargetId());
        assertEquals("hello", ((MyTextMessage) own.getLatestMessage()).getContent());
        // A user's own message does not count as unread: 0 here for alice, while bob's side shows
        // 1 below.
        assertEquals(0, own.getUnreadMessageCount());

        // Logging out before connecting as bob switches the client's current user, so the next
        // list is read from bob's side.
        RongIMClient.getInstance().logout();
        signIn("bob");
        Conversation peer = onlyConversation();
        assertEquals("alice", peer.getTargetId());
        assertEquals(1, peer.getUnreadMessageCount());

        // From bob's side the conversation's target is alice; the empty Listener drops the
        // outcome, so only the count read after idle() shows the clear worked.
        chat.clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "alice", new Listener());
        idle();
        assertEquals(0, onlyConversation().getUnreadMessageCount());
    }

    @Test
    public void onlyTheSenderRecallsAndTheRecallReachesThePeer() {
        signIn("alice");
        // Kept so alice can recall exactly the message her send returned.
        Message sent = sendText("bob", "oops");
        RongIMClient.getInstance().logout();
        signIn("bob");
        // Bob tries to recall his copy of alice's message, taken from his history with alice; when
        // refused, the helper stores the error code at index 0.
        List<Object> refused = recall(history("alice").get(0));
        assertEquals(RongIMClient.ErrorCode.RC_RECALL_NOT_ALLOWED, refused.get(0));

        RongIMClient.getInstance().logout();
        signIn("alice");
        List<Object> recalled = recall(sent);
        // The notice names the user who recalled, so it must be alice.
        assertEquals("alice", ((RecallNotificationMessage) recalled.get(0)).getOperatorId());
        RongIMClient.getInstance().logout();
        signIn("bob");
        // The recall replaced the content in bob's history, so his first entry now holds the
        // notice instead of the text.
        assertTrue(history("alice").get(0).getContent() instanceof RecallNotificationMessage);
    }

    private Message sendText(String targetId, String text) {
        final List<Object> sent = new ArrayList<>();
        chat.send(targetId, targetId, Conversation.ConversationType.PRIVATE, MyTextMessage.obtain(text), true,
                new Listener() {
                    @Override
                    public void onSuccess(Object result) {
                        sent.add(result);
                    }
                });
        idle();
        // Listener's onFailed stores nothing, so a failed send leaves the list empty and fails
        // here, before the cast below.
        assertEquals(1, sent.size());
        return (Message) sent.get(0);
    }

    private List<Message> history(String targetId) {
        final List<Message> history = new ArrayList<>();
        chat.getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, 0, 20, 0,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // onError below adds nothing, so a failed read returns an empty list and
                        // callers using get(0) fail with an index error.
                        history.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        idle();
        return history;
    }

    private List<Object> recall(Message message) {
        final List<Object> out = new ArrayList<>();
        // Both outcomes go into one list: a RecallNotificationMessage on success or an ErrorCode
        // on refusal, so callers check index 0 by its type.
        chat.recallMessage(message, "", new RongIMClient.ResultCallback<RecallNotificationMessage>() {
            @Override
            public void onSuccess(RecallNotificationMessage notice) {
                out.add(notice);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                out.add(errorCode);
            }
        });
        idle();
        return out;
    }

    private void signIn(String userId) {
        final List<String> connected = new ArrayList<>();
        // The token is the user id with an "im:" prefix, and the assertion below expects the
        // client to report the bare id back on success.
        RongIMClient.connect("im:" + userId, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String id) {
                connected.add(id);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        idle();
        // get(0) throws if no success was reported, so a rejected token fails here.
        assertEquals(userId, connected.get(0));
    }

    private Conversation onlyConversation() {
        final List<Object> lists = new ArrayList<>();
        new IMessageModelImpl(app).getConversationList(new Listener() {
            @Override
            public void onSuccess(Object result) {
                lists.add(result);
            }
        });
        idle();
        // The listener receives an untyped Object; it is cast to a list that must hold exactly one
        // conversation.
        List<?> conversations = (List<?>) lists.get(0);
        assertEquals(1, conversations.size());
        return (Conversation) conversations.get(0);
    }

    private static void idle() {
        // Runs every task now due on the main looper, where these tests expect the IM callbacks to
        // be posted; without it the result lists would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * No-op base for the listener type: helpers override only onSuccess, and failures are dropped.
     */
    private static class Listener extends OnResponseListener<Object> {
        @Override
        public void onSuccess(Object result) {
        }

        @Override
        public void onFailed(String errType, String errMsg) {
        }
    }
}
