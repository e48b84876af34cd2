package com.lenovo.smb.smartoffice.activity.address;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.bean.NewApplyFriendsBean;
import com.lenovo.smb.smartoffice.bean.NewEnterpriseApplyBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.model.impl.CreatTeamModelImpl;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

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

    /**
     * The signed-in admin invites the phone into their team and its owner accepts; the invitee
     * stays signed in.
     */
    void join(String phone, String name) {
        String team = Constants.getEnterpriseNumber(host.app);
        await(l -> new AddressNewapplyImpl(host.app).invateJoinCompanyByPhone(team, "join us",
                new ArrayList<>(), phone, name, l));
        user(phone, name);
        List<NewEnterpriseApplyBean> invitations = await(l -> new AddressNewapplyImpl(host.app).getNewApplyCompany(l));
        await(l -> new AddressNewapplyImpl(host.app).agreedUserApplyCompany(invitations.get(0).getId(), "", "", l));
    }

    /**
     * Starts the app with the stored session (closing what runs, as a new start of the app after
     * another sign-in) and opens Home's Contacts tab.
     */
    HomeActivity contacts() {
        while (host.front() != null) {
            host.front().finish();
            host.run(100);
        }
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

    /** Taps the list row (or menu entry) that shows the text. */
    void tapRow(String text) {
        View view = until(() -> host.findText(text));
        while (!(view.getParent() instanceof RecyclerView) && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            // A list view's rows answer through the list, as its touch handling does.
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            host.run(1000);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            host.run(100);
        } else {
            host.tap(view);
        }
    }

    /** What the lookup finds once the app shows it (it may still wait for an answer). */
    <T> T until(Supplier<T> lookup) {
        for (int i = 0; ; i++) {
            try {
                return lookup.get();
            } catch (AssertionError notYet) {
                if (i == 50) {
                    throw notYet;
                }
                host.run(100);
            }
        }
    }

    /** The view with the id that shows on screen (not on a pager's page out of view). */
    <T extends View> T visible(int id) {
        return until(() -> visibleNow(id));
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T visibleNow(int id) {
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        Collections.reverse(windows);
        for (View window : windows) {
            View found = visibleIn(window, id);
            if (found != null) {
                return (T) found;
            }
        }
        throw new AssertionError("nothing on screen with " + host.app.getResources().getResourceName(id));
    }

    private static View visibleIn(View view, int id) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = visibleIn(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The pager moves to the page a tap selected: its smooth scroll steps on as the pager is
     * drawn, which Robolectric does not do, so the steps are made here as the clock runs.
     */
    void settle(ViewPager pager, int page) {
        assertEquals(page, pager.getCurrentItem());
        for (int i = 0; i < 60 && pager.getScrollX() != page * pager.getWidth(); i++) {
            host.run(16);
            pager.computeScroll();
        }
        host.run(100);
    }
}
