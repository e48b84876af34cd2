package com.lenovo.smb.smartoffice.activity.address;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.signIn;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.bean.NewApplyFriendsBean;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.model.impl.CreatTeamModelImpl;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import java.util.List;

/**
 * Sets the scene for the contacts and organisation tests through the app's own models: accounts
 * signed in (the last one stays the app's session), friendships, teams, and Home's Contacts tab.
 */
final class OrgScene {
    private final AppHost host;

    OrgScene(AppHost host) {
        this.host = host;
    }

    /** Signs the account in (registering it with the name on first use); returns its lenovoId. */
    String user(String account, String name) {
        return signIn(host.app, account, name).getUserInfo().getLenovoId();
    }

    /** {@code from} asks {@code to} to be friends and {@code to} agrees. */
    void befriend(String fromAccount, String fromName, String toAccount, String toName) {
        String to = user(toAccount, toName);
        user(fromAccount, fromName);
        await(l -> new AddressNewapplyImpl(host.app).toappleyFriends("hi", to, toName, l));
        user(toAccount, toName);
        List<NewApplyFriendsBean> asks = await(l -> new AddressNewapplyImpl(host.app).getNewApplyFriends(l));
        await(l -> new AddressNewapplyImpl(host.app).agreedApplyFriends(asks.get(0).getId(), l));
    }

    /** The signed-in user creates a team and becomes its admin. */
    void team(String name) {
        await(l -> new CreatTeamModelImpl(host.app).creatEnterprise("IT", name, "Beijing", "1-10", l));
    }

    /** Starts the app with the stored session and opens Home's Contacts tab. */
    HomeActivity contacts() {
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        HomeActivity home = host.waitFor(HomeActivity.class);
        host.tap(row(host.find(R.id.ll_rv), 2).findViewById(R.id.item_dialog_ff));
        host.run(500);
        return home;
    }

    /** The item view of the list's row at the adapter position (headers included). */
    View row(RecyclerView list, int position) {
        host.run(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // Below the fold: scrolled into view as a user would.
            list.scrollToPosition(position);
            host.run(100);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
