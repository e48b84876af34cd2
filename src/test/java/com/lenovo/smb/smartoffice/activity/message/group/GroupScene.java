package com.lenovo.smb.smartoffice.activity.message.group;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.signIn;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.bean.NewApplyFriendsBean;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.model.impl.ChooseMemberModelImpl;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Sets the scene for the chat and group tests through the app's own models: accounts signed in
 * (the last one stays the app's session), friendships and groups; then starts the app with that
 * session on Home.
 */
public final class GroupScene {
    private final AppHost host;

    public GroupScene(AppHost host) {
        this.host = host;
    }

    /** Signs the account in (registering it with the name on first use); returns its lenovoId. */
    public String user(String name) {
        return signIn(host.app, name.toLowerCase() + "@example.com", name).getUserInfo().getLenovoId();
    }

    /** {@code from} asks {@code to} to be friends and {@code to} agrees; {@code to} stays signed in. */
    public void befriend(String from, String to) {
        String toId = user(to);
        user(from);
        await(l -> new AddressNewapplyImpl(host.app).toappleyFriends("hi", toId, to, l));
        user(to);
        List<NewApplyFriendsBean> asks = await(l -> new AddressNewapplyImpl(host.app).getNewApplyFriends(l));
        await(l -> new AddressNewapplyImpl(host.app).agreedApplyFriends(asks.get(0).getId(), l));
    }

    /** The signed-in user creates a group ("inner" or "outer") with the members; returns its id. */
    public String group(String name, String property, String... memberIds) {
        return await(l -> new ChooseMemberModelImpl(host.app).createGroup(name, property, Arrays.asList(memberIds), l));
    }

    /** Starts the app with the stored session and waits for Home. */
    public HomeActivity home() {
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        HomeActivity home = host.waitFor(HomeActivity.class);
        host.run(500);
        return home;
    }

    /** Runs the jump as the app would from the screen in front, and waits for the screen. */
    public <T extends Activity> T open(Class<T> screen, Runnable jump) {
        host.run(1000);
        jump.run();
        return host.waitFor(screen);
    }

    /** Runs the app until the condition holds (the answers it waits for came in); fails after 15 s. */
    public void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("the app did not get there", System.currentTimeMillis() < end);
            host.run(100);
        }
    }

    /** A tap on the list row (a menu's, a sheet's) that shows the text. */
    public void tapRow(TextView text) {
        View row = text;
        while (row.getParent() instanceof View && !(row.getParent() instanceof AbsListView)
                && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) row.getParent();
            host.run(1000);
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
            host.run(100);
        } else {
            host.tap(row);
        }
    }

    /** From the group chat's settings: the notice list, and on it a new notice's editor. */
    public GroupNoticeActivity newNotice() {
        host.tap(host.find(R.id.ll_group_notice));
        GroupNoticeActivity notices = host.waitFor(GroupNoticeActivity.class);
        host.tap(host.find(R.id.tv_right));
        host.waitFor(GroupCreateNoticeActivity.class);
        return notices;
    }

    /** From the group's settings: publishes a notice of the text and waits until it is listed. */
    public GroupNoticeActivity publishNotice(String text) {
        newNotice();
        ((TextView) host.find(R.id.et_content)).setText(text);
        host.tap(host.findText(host.front().getString(R.string.txt_complete)));
        GroupNoticeActivity notices = host.waitFor(GroupNoticeActivity.class);
        RecyclerView rows = notices.findViewById(R.id.lv);
        until(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        return notices;
    }

    /** In the group chat: opens the last notice card, as a member taps it. */
    public void openNoticeCard(RecyclerView chatList) {
        List<?> messages = ((BaseQuickAdapter<?, ?>) chatList.getAdapter()).getData();
        int card = -1;
        for (int i = 0; i < messages.size(); i++) {
            card = ((Message) messages.get(i)).getContent() instanceof RichContentMessage ? i : card;
        }
        host.tap(row(chatList, card).findViewById(R.id.fl_menu));
        host.waitFor(GroupBulletinActivity.class);
        host.run(1000);
    }

    /** The item view of the list's row at the adapter position (headers included), scrolled to. */
    public View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        host.run(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
