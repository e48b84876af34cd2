package com.lenovo.smb.smartoffice.activity.message.group;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.signIn;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.bean.NewApplyFriendsBean;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.model.impl.ChooseMemberModelImpl;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import java.util.Arrays;
import java.util.List;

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

    /** The item view of the list's row at the adapter position (headers included). */
    public View row(RecyclerView list, int position) {
        host.run(100);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
