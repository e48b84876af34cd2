/*
 * Sends each of the app's custom IM message types through the chat model and checks every field it
 * carries after the trip. sendAndReadBack sends to a second user and fetches one message of that
 * private conversation. It requires a new object of the same class, so the checked fields come
 * from the rebuilt content. sendTo alone is used for command messages to oneself, whose effects
 * are checked in the stored preferences or on the EventBus. Each step that waits on the IM client
 * drains the main looper before its result is asserted.
 */
package com.lenovo.smb.smartoffice.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.widget.message.LenovoDynamicMessage;
import com.lenovo.smb.smartoffice.widget.message.ScheduleMessage;
import com.lenovo.smb.smartoffice.widget.message.ThinkPlusLittleAssistantMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each of the app's own message types goes through the IM stand-in as the chat sends it (the chat
 * model) and comes back from the conversation's history, or, for the command types that are not
 * stored, through the receive listener, with every field the screens read.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTypesRoundTripTest {
    private Application app;
    private ChatModelImpl chat;
    /**
     * Messages delivered to this test's EventBus subscriber; filled only in the test that
     * registers it.
     */
    private final List<Object> posted = new ArrayList<>();

    @Before
    public void setUp() {
        // The Application has started the IM client, registered the message types and set the
        // receive listener.
        app = RuntimeEnvironment.getApplication();
        // The chat model is built on the application and carries every send and history read
        // below.
        chat = new ChatModelImpl(app);
        // Connects as the sender before each test, because sendTo and sendAndReadBack need a
        // connected client.
        signIn("alice");
    }

    @After
    public void tearDown() {
        // The default bus is shared by all tests, so a registration left behind would keep
        // delivering to this object; only a registered object is removed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Collects GoodsMessage posts, and receives them only while goodsToShareArriveOnTheEventBus
     * has registered this object.
     */
    @Subscribe
    public void onGoods(GoodsMessage message) {
        posted.add(message);
    }

    @Test
    public void textCarriesExtraSenderAndMentions() {
        // The content text must come back unchanged, together with the extra, the sender's id and
        // name, and the mention list.
        MyTextMessage sent = MyTextMessage.obtain("encrypted text");
        sent.setExtra("{\"api_type\":\"lync\"}");
        sent.setUserInfo(new UserInfo("alice", "Alice", null));
        // A PART mention with two user ids and a display text; the type and the id list are
        // compared after the trip.
        sent.setMentionedInfo(new MentionedInfo(MentionedInfo.MentionedType.PART, Arrays.asList("bob", "carol"), "@Bob"));

        MyTextMessage back = (MyTextMessage) sendAndReadBack(sent);
        assertEquals("encrypted text", back.getContent());
        assertEquals("{\"api_type\":\"lync\"}", back.getExtra());
        assertEquals("alice", back.getUserInfo().getUserId());
        assertEquals("Alice", back.getUserInfo().getName());
        assertEquals(MentionedInfo.MentionedType.PART, back.getMentionedInfo().getType());
        assertEquals(Arrays.asList("bob", "carol"), back.getMentionedInfo().getMentionedUserIdList());
    }

    @Test
    public void replyCarriesTheQuotedMessage() {
        // The quoted message is kept as a JSON string. The send time 1600000000123 is a long that
        // must come back equal.
        ReplyMessage sent = ReplyMessage.obtain("answer", "{\"objectName\":\"RC:ImgMsg\",\"imageUrl\":\"http://x/1.png\"}",
                "Bob", 1600000000123L);
        sent.setExtra("{\"msg\":1}");

        ReplyMessage back = (ReplyMessage) sendAndReadBack(sent);
        assertEquals("answer", back.getContent());
        assertEquals("{\"objectName\":\"RC:ImgMsg\",\"imageUrl\":\"http://x/1.png\"}", back.getReplyMessage());
        assertEquals("Bob", back.getReplyMessageSendName());
        assertEquals(1600000000123L, back.getReplyMessageSendTime());
        assertEquals("{\"msg\":1}", back.getExtra());
    }

    @Test
    public void combinedMessageKeepsEveryOriginal() {
        List<String> originals = Arrays.asList("{\"objectName\":\"LC:TxtMsg\",\"content\":\"a\"}",
                "{\"objectName\":\"RC:ImgMsg\"}");
        // Takes a title, a summary, the combined message ids as a comma-separated string and the
        // originals as JSON strings. The list must come back equal, in the same order.
        CombMessage sent = CombMessage.obtain("Chat history", "Alice: a\nBob: [Photo]", "11,12", originals);
        sent.setExtra("{\"k\":\"v\"}");

        CombMessage back = (CombMessage) sendAndReadBack(sent);
        assertEquals("Chat history", back.getTitle());
        assertEquals("Alice: a\nBob: [Photo]", back.getContent());
        assertEquals("11,12", back.getMessageIds());
        assertEquals(originals, back.getCombineMessages());
        assertEquals("{\"k\":\"v\"}", back.getExtra());
    }

    @Test
    public void stickersKeepTheirContentAndKind() {
        // An emoji keeps its content and extra; the custom sticker, given by url, keeps its
        // content, kind and md5 code.
        EmojiMessage emoji = EmojiMessage.obtain("[smile]");
        emoji.setExtra("{\"api_type\":\"lync\"}");
        EmojiMessage emojiBack = (EmojiMessage) sendAndReadBack(emoji);
        assertEquals("[smile]", emojiBack.getContent());
        assertEquals("{\"api_type\":\"lync\"}", emojiBack.getExtra());

        CustomEmojiMessage custom = CustomEmojiMessage.obtain("http://x/e.gif", "url", "md5abc");
        CustomEmojiMessage customBack = (CustomEmojiMessage) sendAndReadBack(custom);
        assertEquals("http://x/e.gif", customBack.getContent());
        assertEquals("url", customBack.getType());
        assertEquals("md5abc", customBack.getMd5Code());
    }

    @Test
    public void noticeKeepsWhoDidWhatToWhom() {
        // A locally built notice with sender id, kind, content and sender name set through
        // setters.
        NotifyMessage sent = NotifyMessage.obtain("alice", "no_response");
        sent.setNotifyType("group_invite_add");
        sent.setNotifyContent("Ann,Bob");
        sent.setNotifyUserName("Alice");
        NotifyMessage back = (NotifyMessage) sendAndReadBack(sent);
        assertEquals("alice", back.getNotifyUserId());
        assertEquals("group_invite_add", back.getNotifyType());
        assertEquals("Ann,Bob", back.getNotifyContent());
        assertEquals("Alice", back.getNotifyUserName());

        // Ids and extra only come from other clients, so this one arrives as the cloud gives it.
        NotifyMessage received = new NotifyMessage(json("{\"notifyUserId\":\"bob\",\"notifyType\":\"group_kick_user\","
                + "\"notifyContent\":\"Ann\",\"userLenovoIds\":\"ann\",\"extra\":\"{\\\"kick_users\\\":\\\"ann\\\"}\"}"));
        // Built from raw JSON with a user ids field and an extra that is itself escaped JSON; both
        // must come back as text equal to the inner values.
        NotifyMessage receivedBack = (NotifyMessage) sendAndReadBack(received);
        assertEquals("ann", receivedBack.getUserLenovoIds());
        assertEquals("{\"kick_users\":\"ann\"}", receivedBack.getExtra());
        assertEquals("group_kick_user", receivedBack.getNotifyType());
    }

    @Test
    public void serviceAndShopMessagesKeepTheirFields() {
        // These types are built from their JSON bytes, and only the fields the screens read are
        // compared.
        ShareGoodsMessage goods = (ShareGoodsMessage) sendAndReadBack(new ShareGoodsMessage(
                json("{\"title\":\"Laptop\",\"describe\":\"14 inch\",\"mainImageUrl\":\"http://x/l.png\"}")));
        assertEquals("Laptop", goods.getTitle());
        assertEquals("14 inch", goods.getDescribe());
        assertEquals("http://x/l.png", goods.getMainImageUrl());

        PnImageMessage image = (PnImageMessage) sendAndReadBack(new PnImageMessage(json("{\"url\":\"http://x/p.png\",\"extra\":\"e\"}")));
        assertEquals("http://x/p.png", image.getUrl());
        assertEquals("e", image.getExtra());

        RedPacketMessage packet = (RedPacketMessage) sendAndReadBack(new RedPacketMessage(json("{\"money_greeting\":\"Best wishes\"}")));
        assertEquals("Best wishes", packet.getMoney_greeting());

        RichMessage rich = (RichMessage) sendAndReadBack(new RichMessage(json("{\"title\":\"Weekly\",\"extra\":\"{}\"}")));
        assertEquals("Weekly", rich.getTitle());
        assertEquals("{}", rich.getExtra());

        GroupNoticeMessage notice = (GroupNoticeMessage) sendAndReadBack(new GroupNoticeMessage(json("{\"content\":\"Meeting at 9\"}")));
        assertEquals("Meeting at 9", notice.getContent());

        // The extra holds escaped JSON and must come back as the inner JSON text.
        LenovoDynamicMessage dynamic = (LenovoDynamicMessage) sendAndReadBack(new LenovoDynamicMessage(
                json("{\"content\":\"news\",\"extra\":\"{\\\"isShopMessage\\\":true,\\\"type\\\":1}\"}")));
        assertEquals("news", dynamic.getContent());
        assertEquals("{\"isShopMessage\":true,\"type\":1}", dynamic.getExtra());

        // The assistant's content is itself a JSON string and is returned unescaped.
        ThinkPlusLittleAssistantMessage assistant = (ThinkPlusLittleAssistantMessage) sendAndReadBack(
                new ThinkPlusLittleAssistantMessage(json("{\"content\":\"{\\\"type\\\":\\\"kaoqin\\\"}\"}")));
        assertEquals("{\"type\":\"kaoqin\"}", assistant.getContent());

        // Start and end times are millisecond values held as strings, and are compared as strings.
        ScheduleMessage schedule = (ScheduleMessage) sendAndReadBack(new ScheduleMessage(json("{\"scheduleName\":\"Review\","
                + "\"startTime\":\"1600000000000\",\"endTime\":\"1600003600000\",\"type\":\"accept\",\"messageText\":\"Accepted\"}")));
        assertEquals("Review", schedule.getScheduleName());
        assertEquals("1600000000000", schedule.getStartTime());
        assertEquals("1600003600000", schedule.getEndTime());
        assertEquals("accept", schedule.getType());
        assertEquals("Accepted", schedule.getMessageText());
    }

    @Test
    public void loginSyncSentToOneselfMarksThePcAsSignedIn() {
        // Stores false first, so the check sees the change the Login sync makes. The LoginOut read
        // uses true as its default, so only a stored false passes.
        SharedPreferencesUtils.getInstance(app).put("pc_status", false);
        // The sync message is sent to the signed-in user's own id; its effect is read from the
        // stored preferences, not from a conversation.
        sendTo("alice", SyncMessage.obtain("", "Login"));
        assertEquals(true, SharedPreferencesUtils.getInstance(app).get("pc_status", false));

        sendTo("alice", SyncMessage.obtain("", "LoginOut"));
        assertEquals(false, SharedPreferencesUtils.getInstance(app).get("pc_status", true));
    }

    @Test
    public void goodsToShareArriveOnTheEventBus() {
        // Registers so that onGoods collects what the receive listener posts for the incoming
        // goods message.
        EventBus.getDefault().register(this);
        sendTo("alice", new GoodsMessage(json("{\"title\":\"Mouse\",\"desc\":\"wireless\","
                + "\"imageUrl\":\"http://x/m.png\",\"detailUrl\":\"http://x/m\"}")));
        // Exactly one post is expected, carrying the title, description, image url and detail url.
        assertEquals(1, posted.size());
        GoodsMessage goods = (GoodsMessage) posted.get(0);
        assertEquals("Mouse", goods.getTitle());
        assertEquals("wireless", goods.getDesc());
        assertEquals("http://x/m.png", goods.getImageUrl());
        assertEquals("http://x/m", goods.getDetailUrl());
    }

    /**
     * UTF-8 bytes for the message types' constructors that take JSON.
     */
    private static byte[] json(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Sends the content from alice to bob and returns what bob's conversation history holds.
     */
    private MessageContent sendAndReadBack(MessageContent content) {
        // The send to the second user must report SENT before its history is read.
        Message sent = sendTo("bob", content);
        assertEquals(Message.SentStatus.SENT, sent.getSentStatus());
        final List<Message> history = new ArrayList<>();
        // Asks the chat model for the private conversation's history with the arguments 0, 1 and
        // 0. Exactly one message, the one just sent, is expected.
        chat.getHistoryMessages(Conversation.ConversationType.PRIVATE, "bob", 0, 1, 0,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        history.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        // Draining the looper runs the history callback. The content must then exist, be a
        // different object from the one sent, and have the same class.
        idle();
        assertEquals(1, history.size());
        MessageContent back = history.get(0).getContent();
        assertNotNull(back);
        assertTrue(back != content);
        assertEquals(content.getClass(), back.getClass());
        return back;
    }

    /**
     * Sends through the chat model with the target id passed for both id arguments and true after
     * the content. The success callback hands back the IM Message, collected once the looper
     * drains.
     */
    private Message sendTo(String targetId, MessageContent content) {
        final List<Message> sent = new ArrayList<>();
        chat.send(targetId, targetId, Conversation.ConversationType.PRIVATE, content, true, new OnResponseListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                sent.add((Message) result);
            }

            @Override
            public void onFailed(String errType, String errMsg) {
            }
        });
        idle();
        // A failure callback adds nothing, so a failed send shows up as this size check.
        assertEquals(1, sent.size());
        return sent.get(0);
    }

    /**
     * Connects with the token "im:" plus the user id and requires the success callback to report
     * that same id.
     */
    private void signIn(String userId) {
        final List<String> connected = new ArrayList<>();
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
        assertEquals(userId, connected.get(0));
    }

    /**
     * Runs every task queued on the main looper; each caller asserts on callback results only
     * after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
