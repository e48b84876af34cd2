/*
 * Drives the app's launch chain end to end through one AppHost per test, created before and closed
 * after each test. Each test first seeds state (an account signed in through
 * LoginModelImplTest.signIn, the first_start preference), then launches, taps views found by id or
 * by visible text, and waits for the expected activity before it looks at that screen. The host's
 * started list records the activity classes in launch order, so one assertion can check the whole
 * path a start took. Private helpers pick rows from picker screens, find the pager's current page
 * and check the home screen's tabs.
 */
package com.lenovo.smb.smartoffice.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lenovo.lsf.lenovoid.LenovoIDApi;
import com.lenovo.lsf.lenovoid.ui.PsLoginActivity;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.GuideActivity;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.home.AddressListFragment;
import com.lenovo.smb.smartoffice.activity.home.MessageFragment;
import com.lenovo.smb.smartoffice.activity.home.MyFragment;
import com.lenovo.smb.smartoffice.activity.home.ServiceFragment;
import com.lenovo.smb.smartoffice.activity.login.CountryActivity;
import com.lenovo.smb.smartoffice.activity.login.LoginNewActivity;
import com.lenovo.smb.smartoffice.activity.regist.CreateTeamActivity;
import com.lenovo.smb.smartoffice.activity.regist.CreateTeamSuccessActivity;
import com.lenovo.smb.smartoffice.activity.regist.JoinTeamActivity;
import com.lenovo.smb.smartoffice.activity.regist.RegisterActivity;
import com.lenovo.smb.smartoffice.activity.regist.SelectIndustryActivity;
import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import io.rong.imlib.RongIMClient;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start chain as the app runs it from its launcher, against the backend stand-in: the guide
 * pages on a first run, sign-in through the sign-in SDK's screen, registration and team creation
 * for a new account, the stored session, and the login screen's refusals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartChainTest {
    /**
     * A new host for each test; its app is the application whose preferences and session the tests
     * seed before launching.
     */
    private AppHost host;

    @Before
    public void startHost() throws Exception {
        // Nothing is launched here, so a test can still store a session or first_start before it
        // calls launch.
        host = new AppHost();
    }

    @After
    public void stopHost() {
        // Runs even when an assertion failed, so no host outlives its test.
        host.close();
    }

    @Test
    public void firstRunShowsTheGuidePagesAndTheLastPageOpensLogin() {
        // With no first_start stored, the launcher activity must be the guide, or this cast fails.
        GuideActivity guide = (GuideActivity) host.launch();
        ViewPager pages = host.find(R.id.vp);
        assertEquals(5, pages.getAdapter().getCount());
        // Three seconds pass, and the assertion below shows the guide is still in front.
        host.run(3000);
        // A first run waits on the guide; no timer moves it on.
        assertSame(guide, host.front());

        // Jumps to the last of the five pages (index 4) without scrolling; the short run lets the
        // pager lay it out so currentPage can find it by its scroll offset.
        pages.setCurrentItem(4, false);
        host.run(100);
        host.tap(currentPage(pages).findViewById(R.id.iv_guide));
        host.waitFor(LoginNewActivity.class);
        // Destroyed, not just covered: the guide finishes itself when it opens login.
        assertTrue(guide.isDestroyed());
        // The guide is seen: the next start goes on by itself.
        assertEquals(true, SharedPreferencesUtils.getInstance(host.app).get("first_start", false));
    }

    @Test
    public void knownAccountSignsInToHomeWithItsTabs() {
        LoginInfoBean known = LoginModelImplTest.signIn(host.app, "bob@example.com", "Bob");
        // Clearing the preferences after signIn means the start cannot skip to home, and the
        // started list at the end shows the login screens in between.
        SharedPreferencesUtils.getInstance(host.app).clear();

        toLogin();
        signIn("bob@example.com", "secret");
        HomeActivity home = host.waitFor(HomeActivity.class);
        // The same Lenovo id as the first sign-in shows that the backend found the existing
        // account rather than creating a new one.
        assertEquals(known.getUserInfo().getLenovoId(), Constants.getUserInfo(host.app).getUserInfo().getLenovoId());
        assertHomeWithTabs(home);
        // No team yet: Contacts has no invite button.
        assertEquals(View.GONE, contactsInvite(home));
        // No registration screens appear in this order, since the account was already known.
        assertEquals(Arrays.asList(GuideActivity.class, LoginNewActivity.class, PsLoginActivity.class, HomeActivity.class),
                host.started);
    }

    @Test
    public void newAccountRegistersCreatesATeamAndReachesHome() {
        toLogin();
        // This account was never seeded, so signing in leads to registration instead of home.
        signIn("dave@example.com", "secret");
        host.waitFor(RegisterActivity.class);
        View complete = host.find(R.id.btn_complete);
        TextView name = host.find(R.id.et_name);
        name.setText("Dave");
        // The row shows what it asks for; a tap on those words opens the industries.
        String industry = pick(host.tappable(host.app.getString(R.string.txt_enterprise_hangye)),
                SelectIndustryActivity.class, R.id.rv, 0);
        // The picker closes itself after the tap, returning to the registration screen.
        host.waitFor(RegisterActivity.class);
        assertEquals(industry, ((TextView) host.find(R.id.tv_industry)).getText().toString());
        host.tap(complete);

        host.waitFor(JoinTeamActivity.class);
        host.tap(host.find(R.id.rl_create_team));
        host.waitFor(CreateTeamActivity.class);
        ((TextView) host.find(R.id.actv_team_name)).setText("Dave's Bakery");
        // Picks the second industry (position 1) for the team, after the registration step picked
        // the first.
        pick(host.find(R.id.tv_industry), SelectIndustryActivity.class, R.id.rv, 1);
        host.waitFor(CreateTeamActivity.class);
        host.tap(host.find(R.id.tv_people_num));
        // Tapping the count field shows a list in the same activity; its first row holds the first
        // range, which is asserted as "1-49" below.
        host.tap(row(host.find(R.id.rv), 0).findViewById(R.id.tv_people_num));
        // The area list may begin a row with its letter heading, so pick returns the row's last
        // text, the area name itself.
        String area = pick(host.find(R.id.tv_address), CountryActivity.class, R.id.lv, 0);
        host.waitFor(CreateTeamActivity.class);
        assertEquals("1-49", ((TextView) host.find(R.id.tv_people_num)).getText().toString());
        assertEquals(area, ((TextView) host.find(R.id.tv_address)).getText().toString());
        host.tap(host.find(R.id.tv_next));

        host.waitFor(CreateTeamSuccessActivity.class);
        assertEquals("Dave's Bakery", Constants.getEnterprise(host.app).getName());
        assertTrue(((TextView) host.find(R.id.tv_success)).getText().toString()
                .endsWith(Constants.getEnterpriseNumber(host.app)));
        // Checked on its own because endsWith an empty number would pass for any success text.
        assertFalse(Constants.getEnterpriseNumber(host.app).isEmpty());
        host.tap(host.find(R.id.btn_join_team));
        HomeActivity home = host.waitFor(HomeActivity.class);
        assertEquals("Dave", Constants.getUserInfo(host.app).getUserInfo().getName());
        assertHomeWithTabs(home);
        // The new team is the user's: Contacts offers to invite into it.
        assertEquals(View.VISIBLE, contactsInvite(home));
    }

    @Test
    public void storedSessionGoesFromTheGuideStraightToHome() {
        LoginModelImplTest.signIn(host.app, "erin@example.com", "Erin");
        // A stored session and a guide already seen: the launch should go from the guide straight
        // to home.
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);

        host.launch();
        HomeActivity home = host.waitFor(HomeActivity.class);
        assertEquals(Arrays.asList(GuideActivity.class, HomeActivity.class), host.started);
        assertHomeWithTabs(home);
    }

    @Test
    public void backOnTheGuideAtOnceLeavesTheAppClosed() {
        LoginModelImplTest.signIn(host.app, "erin@example.com", "Erin");
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);

        host.launch().onBackPressed();
        // Three seconds give the guide time to move on; the started list shows that no later
        // activity was opened after back.
        host.run(3000);
        assertEquals(Arrays.asList(GuideActivity.class), host.started);
    }

    @Test
    public void emptyAccountOrPasswordStaysOnTheLoginScreen() {
        LoginNewActivity login = toLogin();
        CheckBox agreed = host.find(R.id.activity_login_new_cb);
        host.tap(agreed);
        // toLogin left the box checked, so this one tap unchecks it.
        assertFalse(agreed.isChecked());
        // With the agreement unchecked, login shows the agreement prompt and opens nothing.
        host.tap(host.find(R.id.btn_login));
        // The app's own message: the agreement must be accepted first.
        assertEquals(login.getString(R.string.please_look_secret_state),
                ((TextView) host.find(R.id.tv_prompt_text)).getText().toString());
        assertSame(login, host.front());

        host.tap(agreed);
        host.tap(host.find(R.id.btn_login));
        PsLoginActivity signIn = host.waitFor(PsLoginActivity.class);
        TextView account = host.findText("Account");
        TextView password = host.findText("Password");
        password.setText("secret");
        // A password without an account leaves the sign-in screen in front.
        host.tap(host.findText("Sign in"));
        assertSame(signIn, host.front());
        account.setText("frank@example.com");
        password.setText("");
        // An account with an empty password is refused the same way.
        host.tap(host.findText("Sign in"));
        assertSame(signIn, host.front());

        signIn.onBackPressed();
        host.run(1000);
        assertSame(login, host.front());
        // Backing out of the sign-in screen stores neither the SDK user name nor the app's user
        // info.
        assertNull(LenovoIDApi.getUserName(host.app));
        assertNull(Constants.getUserInfo(host.app));
    }

    /** Past the guide (seen before), the launcher goes on to the login screen, whose first start asks to accept the agreement. */
    private LoginNewActivity toLogin() {
        // Marks the guide as seen, so the launch goes past it to the login screen.
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        LoginNewActivity login = host.waitFor(LoginNewActivity.class);
        // The agreement prompt of the login screen's first start; accepting it checks the box,
        // asserted just below.
        host.tap(host.find(R.id.btn_agree));
        assertTrue(((CheckBox) host.find(R.id.activity_login_new_cb)).isChecked());
        return login;
    }

    /** Taps login and signs in on the sign-in SDK's screen. */
    private void signIn(String account, String password) {
        host.tap(host.find(R.id.btn_login));
        host.waitFor(PsLoginActivity.class);
        // The sign-in screen is found by its visible texts, not by ids; the result of the tap is
        // not awaited, so each caller waits for the screen it expects next.
        host.findText("Account").setText(account);
        host.findText("Password").setText(password);
        host.tap(host.findText("Sign in"));
    }

    /** Opens a picker by tapping the view, taps the row at the position of its list and returns its text. */
    private String pick(View opener, Class<? extends android.app.Activity> picker, int list, int position) {
        host.tap(opener);
        host.waitFor(picker);
        View row = row(host.find(list), position);
        // Read before the tap, since the tap can close the picker.
        String text = lastText(row);
        // A row without its own click handling is tapped through its first descendant that has a
        // click listener.
        host.tap(row.isClickable() ? row : clickableIn(row));
        return text;
    }

    private View row(RecyclerView list, int position) {
        // Lets the list lay out first; findViewHolderForAdapterPosition returns null for a row
        // that is not laid out.
        host.run(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The last text the row shows (a row may start with its letter's heading). */
    private static String lastText(View view) {
        // A non-empty text view ends the search at once; otherwise children are searched from the
        // last back, depth first, so a row of heading "A" then name "Alice" gives "Alice". Null
        // when the row shows no text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                String text = lastText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private static View clickableIn(View view) {
        // Depth-first from the view itself, returning the first view with a click listener, or
        // null when there is none.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickableIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View currentPage(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The pager lays pages side by side and scrolls to the current one, so its left edge
            // equals scrollX; a 720 px wide pager on page 4 has scrollX 2880.
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                return pages.getChildAt(i);
            }
        }
        // No child at the scroll offset means the pager has not settled on a page.
        throw new AssertionError("no page in view");
    }

    /**
     * Home shows the four tabs (messages, device service, contacts, me), each opening its own
     * page, and the IM client is connected as the signed-in user.
     */
    private void assertHomeWithTabs(HomeActivity home) {
        RecyclerView tabs = host.find(R.id.ll_rv);
        assertEquals(4, tabs.getAdapter().getItemCount());
        // The IM client's current user must be the same id the app stored for the signed-in user.
        assertEquals(Constants.getUserInfo(host.app).getUserInfo().getLenovoId(),
                RongIMClient.getInstance().getCurrentUserId());
        int[] titles = {R.string.txt_message, R.string.txt_device_service, R.string.addressBook, R.string.txt_my};
        Class<?>[] pages = {MessageFragment.class, ServiceFragment.class, AddressListFragment.class, MyFragment.class};
        // Each tab's tap must set the top title and show exactly the matching fragment; the two
        // arrays list them in tab order.
        for (int i = tabs.getAdapter().getItemCount() - 1; i >= 0; i--) {
            host.tap(row(tabs, i).findViewById(R.id.item_dialog_ff));
            assertEquals(home.getString(titles[i]), ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(pages[i], shownPage(home).getClass());
        }
    }

    /** Visibility of the top bar's invite button on the Contacts tab. */
    private int contactsInvite(HomeActivity home) {
        // Position 2 is the Contacts tab, by the tab order checked in assertHomeWithTabs.
        host.tap(row(host.find(R.id.ll_rv), 2).findViewById(R.id.item_dialog_ff));
        return home.findViewById(R.id.iv_right).getVisibility();
    }

    private static Fragment shownPage(HomeActivity home) {
        Fragment shown = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Only the page whose view is shown counts; pages created earlier stay in the fragment
            // manager while hidden.
            if (fragment.getView() != null && fragment.getView().isShown()) {
                assertNull("two pages shown", shown);
                shown = fragment;
            }
        }
        assertNotNull("no page shown", shown);
        return shown;
    }
}
