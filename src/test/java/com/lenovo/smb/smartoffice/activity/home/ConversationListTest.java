package com.lenovo.smb.smartoffice.activity.home;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.message.GroupChatActivity;
import com.lenovo.smb.smartoffice.activity.message.SingleChatActivity;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.ChooseMemberModelImpl;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.PushThinkPlusMsgUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The conversations tab on Home: newest chat first; a tap opens the chat; the long-press menu
 * pins a chat above the others and deletes one from the list. A group another account made and
 * the assistant's chat are listed by name with their latest notice, and open.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {
    private static final String ASSISTANT = "10168635779";
    private AppHost host;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void tapOpensTheChatAndTheMenuPinsAndDeletes() {
        String alice = user("alice@example.com", "Alice");
        String bob = user("bob@example.com", "Bob");
        await(l -> new ChatModelImpl(host.app).send(alice, "Alice", Conversation.ConversationType.PRIVATE, MyTextMessage.obtain("hi"), true, l));
        String carol = user("carol@example.com", "Carol");
        await(l -> new ChatModelImpl(host.app).send(alice, "Alice", Conversation.ConversationType.PRIVATE, MyTextMessage.obtain("hello"), true, l));
        user("alice@example.com", "Alice");
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        SharedPreferencesUtils.getInstance(host.app).put("load_frist", false);

        host.launch();
        host.waitFor(HomeActivity.class);
        RecyclerView list = host.find(R.id.lv);
        until("both chats listed", () -> targets(list).size() == 2);
        assertEquals(listOf(carol, bob), targets(list));

        menu(list, bob, R.string.context_contact_fixtop);
        assertEquals(listOf(bob, carol), targets(list));

        host.tap(row(list, bob));
        SingleChatActivity chat = host.waitFor(SingleChatActivity.class);
        assertEquals(bob, chat.getRoomId());
        chat.finish();
        host.waitFor(HomeActivity.class);

        menu(list, carol, R.string.context_contact_delete);
        assertEquals(listOf(bob), targets(list));
    }

    @Test
    public void groupAndAssistantRowsAreNamedSummedUpAndOpen() {
        String alice = user("alice@example.com", "Alice");
        String bob = user("bob@example.com", "Bob");
        String group = await(l -> new ChooseMemberModelImpl(host.app).createGroup("Trip", "0", Collections.singletonList(alice), l));
        // Bob accepts Alice as a friend: the app tells her through its assistant.
        PushThinkPlusMsgUtils.senAddFriendNotice(host.app, "", ThinkPlusLittleAssistantBean.AppLystatusEnum.ACCEPT, bob, alice);
        user("alice@example.com", "Alice");
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        SharedPreferencesUtils.getInstance(host.app).put("load_frist", false);

        host.launch();
        HomeActivity home = host.waitFor(HomeActivity.class);
        RecyclerView list = host.find(R.id.lv);
        // The group's name comes back from the server a moment after the list shows.
        until("the group's row named and summed up", () -> shows(list, group, "Trip",
                home.getString(R.string.txt_group_invite_add, "Bob", "Alice")));
        until("the assistant's row named and summed up", () -> shows(list, ASSISTANT,
                home.getString(R.string.txt_thinkplus_assistant), home.getString(R.string.text_accept_friend, "Bob")));
        // The list holds chats: the empty note is not shown above it.
        assertFalse(home.findViewById(R.id.tv_loading_msg_d).isShown());
        assertFalse(home.findViewById(R.id.img_loading_d).isShown());

        host.tap(row(list, group));
        GroupChatActivity groupChat = host.waitFor(GroupChatActivity.class);
        assertEquals(group, groupChat.getRoomId());
        groupChat.finish();
        host.waitFor(HomeActivity.class);
        host.tap(row(list, ASSISTANT));
        assertEquals(ASSISTANT, host.waitFor(SingleChatActivity.class).getRoomId());
    }

    /** Signs the account in to the backend and the IM; returns its id. */
    private String user(String account, String name) {
        host.run(100);
        RongIMClient.getInstance().logout();
        String id = signIn(host.app, account, name).getUserInfo().getLenovoId();
        RongIMClient.connect("im:" + id, null);
        host.run(100);
        return id;
    }

    private void menu(RecyclerView list, String target, int action) {
        row(list, target).performLongClick();
        host.run(300);
        // The label fills the menu's row, which takes the tap.
        host.tap((View) host.findText(host.app.getString(action)).getParent());
        host.run(500);
    }

    /** True once the list has a row for the target that shows the name and the summary. */
    private boolean shows(RecyclerView list, String target, String name, String detail) {
        if (!targets(list).contains(target)) {
            return false;
        }
        View row = row(list, target);
        return name.equals(text(row, R.id.item_name)) && detail.equals(text(row, R.id.item_detail));
    }

    /** Runs the app until the condition holds, as answers from the server come back; fails after 10 s. */
    private void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("waited for " + what, System.currentTimeMillis() < end);
            host.run(100);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private List<String> targets(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((Conversation) item).getTargetId());
        }
        return out;
    }

    private View row(RecyclerView list, String target) {
        host.run(100);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int position = targets(list).indexOf(target) + adapter.getHeaderLayoutCount();
        // The user scrolls the row into view.
        list.scrollToPosition(position);
        host.run(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row for " + target, holder);
        return holder.itemView;
    }

    private static List<String> listOf(String... ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids) {
            out.add(id);
        }
        return out;
    }
}
