package com.lenovo.smb.smartoffice.activity.message;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.CombBean;
import com.lenovo.smb.smartoffice.bean.CombImgeBean;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.tool.CombTranspondUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.widget.CombMessage;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Forwarding from a chat's long-press menu: a message goes to another conversation as it is, and
 * so do pictures shared from another app, one or several at once. A merged chat record sums up
 * each message under its sender's name, and one that arrives opens with the messages it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatForwardTest {
    private AppHost host;
    private ChatScene scene;
    private String alice;
    private String bob;
    private String carol;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
        scene = new ChatScene(host);
        bob = scene.user("bob@example.com", "Bob");
        carol = scene.user("carol@example.com", "Carol");
        alice = scene.user("alice@example.com", "Alice");
        scene.send(scene.single(carol, "Carol"), "hi carol");
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void forwardedMessageReachesTheChosenConversation() throws Exception {
        SingleChatActivity chat = scene.single(bob, "Bob");
        scene.send(chat, "meeting at 3");
        scene.bubble(chat, 0).performLongClick();
        host.tap(host.find(R.id.ll_menu_transpond));
        host.waitFor(TranspondActivity.class);
        // The chats are listed under a search box, which narrows them to Carol's.
        forwardTo("Carol");

        scene.user("carol@example.com", "Carol");
        List<Message> received = ChatScene.shown(scene.single(alice, "Alice"));
        assertEquals(2, received.size());
        assertEquals("meeting at 3", text(received.get(1)));
        assertEquals("Alice", received.get(1).getContent().getUserInfo().getName());
    }

    @Test
    public void forwardThatCannotGoOutSaysSo() throws Exception {
        SingleChatActivity chat = scene.single(bob, "Bob");
        scene.send(chat, "meeting at 3");
        scene.bubble(chat, 0).performLongClick();
        host.tap(host.find(R.id.ll_menu_transpond));
        host.waitFor(TranspondActivity.class);
        ((EditText) host.find(R.id.et_content)).setText("Carol");
        host.tap(scene.row(host.find(R.id.rv), 1));
        // The connection is lost before the user confirms.
        RongIMClient.getInstance().logout();
        host.tap(host.find(R.id.btn_sure));
        host.awaitPrompt(host.app.getString(R.string.text_transpond_fail));
        host.tap(host.find(android.R.id.button1));
        host.waitFor(SingleChatActivity.class);
    }

    @Test
    public void pictureSharedFromAnotherAppReachesThePickedChat() throws Exception {
        // The gallery's share sheet sends the picture to whichever screen of the app takes it.
        List<Message> received = shareToCarol(new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo("share.png"))));
        assertEquals(2, received.size());
        assertEquals("share.png", ((ImageMessage) received.get(1).getContent()).getLocalUri().getLastPathSegment());
    }

    @Test
    public void picturesSharedTogetherAllReachThePickedChat() throws Exception {
        ArrayList<Uri> photos = new ArrayList<>();
        photos.add(Uri.fromFile(photo("one.png")));
        photos.add(Uri.fromFile(photo("two.png")));
        List<Message> received = shareToCarol(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, photos));
        assertEquals(3, received.size());
        assertEquals("one.png", ((ImageMessage) received.get(1).getContent()).getLocalUri().getLastPathSegment());
        assertEquals("two.png", ((ImageMessage) received.get(2).getContent()).getLocalUri().getLastPathSegment());
    }

    @Test
    public void receivedChatRecordOpensWithItsMessages() throws Exception {
        // Bob's other client merges two messages of his chat with Carol and sends them to Alice.
        scene.user("bob@example.com", "Bob");
        List<String> records = new ArrayList<>();
        for (String text : new String[]{"agenda", "budget"}) {
            CombBean bean = new CombBean();
            bean.setObjectName(MyTextMessage.class.getAnnotation(MessageTag.class).value());
            bean.setContent(PrepostUtil.prePost(text));
            bean.setSenderId(carol);
            bean.setSenderName("Carol");
            bean.setSentTime(System.currentTimeMillis());
            records.add(JsonUtils.toJson(bean).toString());
        }
        await(l -> new ChatModelImpl(host.app).send(alice, "Alice", Conversation.ConversationType.PRIVATE,
                CombMessage.obtain("Chat history", "Carol:agenda\nCarol:budget\n", "", records), true, l));

        scene.user("alice@example.com", "Alice");
        SingleChatActivity chat = scene.single(bob, "Bob");
        host.tap(scene.bubble(chat, 0));
        host.waitFor(CombDetailsActivity.class);
        RecyclerView items = host.find(R.id.lv);
        // Below the header with the record's time: each message with its sender.
        View first = scene.row(items, 1);
        assertEquals("agenda", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("Carol", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("budget", ((TextView) scene.row(items, 2).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void pictureOfAChatRecordOpensAtItself() throws Exception {
        // Bob sends Alice a record of a text and then a picture.
        openSecondOfRecord(new String[]{MyTextMessage.class.getAnnotation(MessageTag.class).value(), PrepostUtil.prePost("agenda")},
                picture("files/a.png"));
        // The record's only picture is the first of the pictures shown.
        PictureStringShowActivity show = host.waitFor(PictureStringShowActivity.class);
        assertEquals(0, show.getIntent().getBundleExtra("bundleParam").getInt("position"));
    }

    @Test
    public void secondPictureOfAChatRecordForwardedFromTheViewerIsTheOneThatArrives() throws Exception {
        // Bob sends Alice a record of two pictures.
        openSecondOfRecord(picture("files/a.png"), picture("files/b.png"));
        host.waitFor(PictureStringShowActivity.class);
        // A long press on the picture shown, the second one (each page is a frame around it).
        ViewGroup pager = host.find(R.id.viewer);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                ((ViewGroup) pager.getChildAt(i)).getChildAt(0).performLongClick();
            }
        }
        host.pickMenu(host.app.getString(R.string.txt_send_to_friend));
        host.waitFor(TranspondActivity.class);
        ((EditText) host.find(R.id.et_content)).setText("Carol");
        host.tap(scene.row(host.find(R.id.rv), 1));
        host.tap(host.find(R.id.btn_sure));
        host.tap(host.find(android.R.id.button1));
        host.waitFor(PictureStringShowActivity.class);

        scene.user("carol@example.com", "Carol");
        List<Message> received = ChatScene.shown(scene.single(alice, "Alice"));
        assertEquals(2, received.size());
        assertEquals("b.png", ((ImageMessage) received.get(1).getContent()).getRemoteUri().getLastPathSegment());
    }

    /**
     * Alice adds "agenda" to her chat with Bob and forwards all of it to Carol as one record, the
     * mode the multi-select's forward hands on: her chat with Carol.
     */
    private SingleChatActivity agendaMergedToCarol() {
        scene.user("alice@example.com", "Alice");
        SingleChatActivity chat = scene.single(bob, "Bob");
        scene.send(chat, "agenda");

        CombTranspondUtils.collectData(chat, chat.getString(R.string.txt_merge_transpond),
                Conversation.ConversationType.PRIVATE, "Bob", new ArrayList<>(ChatScene.shown(chat)));
        host.waitFor(TranspondActivity.class);
        forwardTo("Carol");
        return scene.single(carol, "Carol");
    }

    /** A record item of a picture at the path, as (type, content). */
    private static String[] picture(String path) {
        return new String[]{ImageMessage.class.getAnnotation(MessageTag.class).value(), JsonUtils.toJson(new CombImgeBean(path, 40, 30)).toString()};
    }

    /** Bob sends Alice a record of Carol's items, (type, content) each; Alice opens it and taps its second item. */
    private void openSecondOfRecord(String[]... items) throws Exception {
        scene.user("bob@example.com", "Bob");
        List<String> records = new ArrayList<>();
        for (String[] item : items) {
            CombBean bean = new CombBean();
            bean.setObjectName(item[0]);
            bean.setContent(item[1]);
            bean.setSenderId(carol);
            records.add(JsonUtils.toJson(bean).toString());
        }
        await(l -> new ChatModelImpl(host.app).send(alice, "Alice", Conversation.ConversationType.PRIVATE,
                CombMessage.obtain("Chat history", "", "", records), true, l));

        scene.user("alice@example.com", "Alice");
        host.tap(scene.bubble(scene.single(bob, "Bob"), 0));
        host.waitFor(CombDetailsActivity.class);
        host.tap(scene.row(host.find(R.id.lv), 2).findViewById(R.id.fl_menu));
    }

    @Test
    public void mergedRecordRowNamesEachSenderWithHisText() {
        // Bob's text came from a share of another app's text, which the app sends unencrypted
        // (TranspondActivity.addRichTxtContent).
        scene.user("bob@example.com", "Bob");
        await(l -> new ChatModelImpl(host.app).send(alice, "Alice", Conversation.ConversationType.PRIVATE,
                MyTextMessage.obtain("see this"), true, l));
        SingleChatActivity withCarol = agendaMergedToCarol();
        View record = scene.row(withCarol.getChatLv(), ChatScene.shown(withCarol).size() - 1);
        assertEquals("Bob:see this\nAlice:agenda\n", ((TextView) record.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void mergedRecordLeavesOutACardOfAnotherKindAndOpens() {
        // Bob shares a document's link card with Alice, as the share pickers send it.
        scene.user("bob@example.com", "Bob");
        RichContentMessage card = RichContentMessage.obtain("Q3 report", "Sales up", "", "https://docs.example/r");
        card.setExtra(JsonUtils.toJson(new SendInfoBean("Alice", "docs", "Bob")).toString());
        await(l -> new ChatModelImpl(host.app).send(alice, "Alice", Conversation.ConversationType.PRIVATE, card, true, l));
        SingleChatActivity withCarol = agendaMergedToCarol();
        int last = ChatScene.shown(withCarol).size() - 1;
        assertEquals("Alice:agenda\n", ((TextView) scene.row(withCarol.getChatLv(), last).findViewById(R.id.tv_content)).getText().toString());
        host.tap(scene.bubble(withCarol, last));
        host.waitFor(CombDetailsActivity.class);
        assertEquals("agenda", ((TextView) scene.row(host.find(R.id.lv), 1).findViewById(R.id.tv_content)).getText().toString());
    }

    /** A picture on the phone's storage. */
    private static File photo(String name) throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /**
     * Another app shares to this one, Alice picks Carol and sends; returns what Carol's chat with
     * Alice then shows.
     */
    private List<Message> shareToCarol(Intent share) {
        host.open(share.setPackage(host.app.getPackageName()));
        host.waitFor(TranspondActivity.class);
        ((EditText) host.find(R.id.et_content)).setText("Carol");
        host.tap(scene.row(host.find(R.id.rv), 1));
        host.tap(host.find(R.id.btn_sure));
        host.awaitPrompt(host.app.getString(R.string.text_transpond_success));
        host.tap(host.find(android.R.id.button1));

        scene.user("carol@example.com", "Carol");
        return ChatScene.shown(scene.single(alice, "Alice"));
    }

    /** In the forwarding screen: the chats narrowed to the name, the first one picked and sent. */
    private void forwardTo(String name) {
        ((EditText) host.find(R.id.et_content)).setText(name);
        host.tap(scene.row(host.find(R.id.rv), 1));
        host.tap(host.find(R.id.btn_sure));
        host.tap(host.find(android.R.id.button1));
        host.waitFor(SingleChatActivity.class);
    }

    private static String text(Message message) throws Exception {
        return PrepostUtil.afterPost(((MyTextMessage) message.getContent()).getContent());
    }
}
