/*
 * Robolectric tests of the one-to-one chat's settings screen, reached from the chat with Bob
 * through the title bar's right icon. setUp uses GroupScene to make Bob and Carol friends of
 * Alice, registers Bob and then Alice, and opens Home. Each test then opens the chat by jumping
 * from the front activity. One test pins, mutes and clears the chat, then checks both the IM
 * client's Conversation and the server's top list. The other adds Carol from the settings and
 * expects a group chat of three.
 */
package com.lenovo.smb.smartoffice.activity.message;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.meeting.choosepeople.ChoosePeopleActivity;
import com.lenovo.smb.smartoffice.activity.message.group.CreateGroupChatActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupScene;
import com.lenovo.smb.smartoffice.bean.TopBean;
import com.lenovo.smb.smartoffice.model.impl.IMessageModelImpl;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Single-chat settings: pin, mute and clear a one-to-one chat, and start a group from it
 * with more people, through the app's screens against the backend and IM stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleChatSettingTest {
    private AppHost host;
    private GroupScene scene;
    private String bob;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
        scene = new GroupScene(host);
        scene.befriend("Alice", "Bob");
        scene.befriend("Alice", "Carol");
        // Bob's id is used to open the chat, to query the IM conversation and to match the pinned
        // entry.
        bob = scene.user("Bob");
        scene.user("Alice");
        // Home must be the front activity, because chatWithBob jumps from host.front().
        scene.home();
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void pinMuteAndClearTheChat() {
        SingleChatActivity chat = chatWithBob();
        RecyclerView list = chat.findViewById(R.id.lv);
        ((TextView) host.find(R.id.et_content)).setText("hello bob");
        host.tap(host.find(R.id.tv_send));
        // The test waits for the sent message to show, so that the later empty list proves the
        // clear removed it.
        scene.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        settings();
        assertEquals("Bob", ((TextView) host.find(R.id.tv_name)).getText().toString());
        host.tap(host.find(R.id.tb_top_chat));
        host.tap(host.find(R.id.tb_no_disturb));
        host.tap(host.find(R.id.ll_clear_history));
        // This confirms the clear-history dialog; the pin and mute toggles above take effect
        // without a dialog.
        host.tap(host.find(R.id.positiveButton));
        // The chat behind the settings shows the cleared history.
        scene.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());

        // The IM client is read only after the UI has settled, so it reflects both toggles.
        Conversation conversation = conversation();
        assertTrue(conversation.isTop());
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, conversation.getNotificationStatus());
        List<TopBean> pinned = await(l -> new IMessageModelImpl(host.app).getTopList(l));
        // The first entry of the server's top list must carry Bob's id, which means the pinned
        // chat is stored there as well.
        assertEquals(bob, pinned.get(0).getTid());
    }

    @Test
    public void addingPeopleStartsAGroupWithThePartner() {
        chatWithBob();
        settings();
        host.tap(host.find(R.id.iv_add));
        host.waitFor(ChoosePeopleActivity.class);
        // Bob is already in; Carol is the second friend.
        host.tap(scene.row(host.find(R.id.lv), 2));
        // Bob is listed as already a member, so only Carol is picked before confirming.
        host.tap(host.find(R.id.bt_success));
        host.waitFor(CreateGroupChatActivity.class);
        host.tap(host.find(R.id.tv_create));
        host.waitFor(GroupChatActivity.class);
        // The title gains its "(count)" suffix once the group is known. Its expected form puts the
        // partner first, then the user, then the people picked.
        scene.until(() -> ((TextView) host.find(R.id.tv_title)).getText().toString().endsWith(")"));
        assertEquals("Bob,Alice,Carol(3)", ((TextView) host.find(R.id.tv_title)).getText().toString());
    }

    private SingleChatActivity chatWithBob() {
        // scene.open runs the jump and returns the SingleChatActivity it opens.
        return scene.open(SingleChatActivity.class,
                () -> JumpActivityUtils.getInstance(host.front()).jumpSingleChatActivity(bob, "Bob"));
    }

    private void settings() {
        host.tap(host.find(R.id.iv_right));
        host.waitFor(SingleChatSettingActivity.class);
        // This gives the settings screen time to load before the tests tap its switches.
        host.run(1000);
    }

    private Conversation conversation() {
        // The one-element array lets the anonymous callback hand its result back to this method.
        Conversation[] found = new Conversation[1];
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, bob,
                new RongIMClient.ResultCallback<Conversation>() {
                    @Override
                    public void onSuccess(Conversation conversation) {
                        found[0] = conversation;
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        // This lets the callback be delivered; if it has not arrived by then, null is returned.
        host.run(100);
        return found[0];
    }
}
