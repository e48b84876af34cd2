/*
 * Drives the workbench page of HomeActivity, the message centre and the app manager through an
 * AppHost, with apps and dynamic messages seeded in the host's backend. Each test seeds data,
 * opens a screen and runs the host's clock so loads can finish. It then taps views and checks the
 * lists, which screens open and the URL each intent carries. Two tests also read the server state
 * back through WorkPlatformModelImpl. JUnit runs signIn before each test, creating the account,
 * its team and the lenovoId and team number that every seeding call needs, and stopHost closes the
 * host afterwards.
 */
package com.lenovo.smb.smartoffice.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.dynamicmsg.DynamicMsgActivity;
import com.lenovo.smb.smartoffice.activity.dynamicmsg.DynamicMsgDetailActivity;
import com.lenovo.smb.smartoffice.activity.manage.AppManageActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.ScheduleActivity;
import com.lenovo.smb.smartoffice.bean.ApplicationsBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.model.impl.WorkPlatformModelImpl;
import com.lenovo.smb.smartoffice.start.Accounts;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.webview.AllWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.WorkRoutes;

/**
 * The workbench page (which HomeActivity creates but its tab list leaves out, so it is shown here
 * with the screen's own setFragment): the team's apps, the dynamic messages with read marks, the
 * message centre and the app manager.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {
    private AppHost host;
    private String lenovoId;
    private String number;

    @Before
    public void signIn() throws Exception {
        // A fresh host per test, so seeds and sign-ins from one test do not reach the next.
        host = new AppHost();
        // Messages are seeded under this lenovoId, so they reach only the signed-in user.
        lenovoId = Accounts.signInWithTeam(host, "alice@example.com", "Alice", "Alice's Bakery").getUserInfo().getLenovoId();
        // Read after sign-in because the team number comes from the team just created; every app
        // is seeded under it.
        number = Constants.getEnterpriseNumber(host.app);
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void workbenchShowsTheTeamAppsAndMarksMessagesRead() {
        WorkRoutes.seedApp(host.backend(), number, "Expenses", "https://apps.example/expenses", false, "");
        WorkRoutes.seedDynamicMessage(host.backend(), lenovoId, "Payroll", "Payslips are out", "");
        // Seeded second, this message is expected at position 0 below, so the list shows the
        // newest first; only this one has a link.
        WorkRoutes.seedDynamicMessage(host.backend(), lenovoId, "Events", "Summer party", "https://events.example/party");
        showWorkbench();

        RecyclerView messages = host.find(R.id.fragment_work_place2_msgrv);
        assertEquals(2, messages.getAdapter().getItemCount());
        // A message with a link opens it as a page.
        host.tap(messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.msg_item_layout_title));
        AllWebViewActivity party = host.waitFor(AllWebViewActivity.class);
        assertEquals("https://events.example/party", party.getIntent().getStringExtra("url"));
        party.finish();
        // Back on Home, the list and its view holders are the ones held above, so they can be read
        // again.
        host.waitFor(HomeActivity.class);
        // Ticking the newest message marks it read on the server; it leaves the list.
        host.tap(messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.msg_item_layout_checkbox));
        // Gives the read request and the list refresh a second of the host's clock before the
        // count is checked.
        host.run(1000);
        assertEquals(1, messages.getAdapter().getItemCount());
        assertEquals("Payroll", ((TextView) messages.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.msg_item_layout_title)).getText().toString());
        // The all-read control marks the one remaining message read, leaving the list empty.
        host.tap(host.find(R.id.fragment_work_place2_allread2));
        host.run(1000);
        assertEquals(0, messages.getAdapter().getItemCount());
        // With no messages left, the lookall1 view is expected to show.
        assertEquals(View.VISIBLE, host.find(R.id.fragment_work_place2_lookall1).getVisibility());

        // tappable finds the app by its shown name; an app seeded with an empty last argument
        // opens its URL in AllWebViewActivity.
        host.tap(host.tappable("Expenses"));
        AllWebViewActivity page = host.waitFor(AllWebViewActivity.class);
        assertEquals("https://apps.example/expenses", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void anOffice365AppOpensOnceItsUseIsRecordedAndTheCalendarAppOpensTheSchedule() {
        // Seeded with "365" as its last argument, the kind the test name names; the test still
        // expects its own URL in the web page.
        WorkRoutes.seedApp(host.backend(), number, "Mail", "https://mail.example/inbox", false, "365");
        WorkRoutes.seedApp(host.backend(), number, "日程", "https://apps.example/calendar", false, "");
        showWorkbench();
        host.tap(host.tappable("Mail"));
        AllWebViewActivity page = host.waitFor(AllWebViewActivity.class);
        assertEquals("https://mail.example/inbox", page.getIntent().getStringExtra("url"));
        page.finish();
        host.waitFor(HomeActivity.class);

        // This app has an ordinary URL yet is expected to open ScheduleActivity instead of a web
        // page.
        host.tap(host.tappable("日程"));
        host.waitFor(ScheduleActivity.class);
    }

    @Test
    public void theLastOfManyAppsIsReachedByScrollingTheListAboveTheTabBar() {
        // 24 apps, more than fit above the tab bar, so the last one starts off screen.
        for (int i = 1; i <= 24; i++) {
            WorkRoutes.seedApp(host.backend(), number, "App " + i, "https://apps.example/" + i, false, "");
        }
        WorkRoutes.seedDynamicMessage(host.backend(), lenovoId, "Payroll", "Payslips are out", "");
        WorkRoutes.seedDynamicMessage(host.backend(), lenovoId, "Events", "Summer party", "");
        showWorkbench();
        // Swiped up, the banner and the messages give way to the apps, which scroll above the tab bar.
        for (int i = 0; i < 4; i++) {
            // Four swipes on the app list; each swipe runs the host clock for a second so
            // scrolling settles before the next.
            swipeUp(host.find(R.id.fragment_work_place2_rv));
        }
        View last = host.tappable("App 24");
        Rect seen = new Rect();
        // getGlobalVisibleRect is true when any part shows, so the height check asks that the
        // whole row shows, not a clipped edge.
        assertTrue("not on screen", last.getGlobalVisibleRect(seen) && seen.height() == last.getHeight());
        host.tap(last);
        AllWebViewActivity page = host.waitFor(AllWebViewActivity.class);
        assertEquals("https://apps.example/24", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void messageCentreListsUnreadAndReadAndOpensADetail() {
        WorkRoutes.seedDynamicMessage(host.backend(), lenovoId, "Payroll", "Payslips are out", "");
        // The id of the second message, kept to mark it read directly.
        String read = WorkRoutes.seedDynamicMessage(host.backend(), lenovoId, "Events", "Summer party", "");
        // Only the id is set, since readDynamicMsg is given this bean just to name the message.
        com.lenovo.smb.smartoffice.bean.DynamicMsgBean bean = new com.lenovo.smb.smartoffice.bean.DynamicMsgBean();
        bean.setId(read);
        // Marks it read through the model and blocks until its listener answers, so the centre
        // then holds one unread and one read message.
        LoginModelImplTest.<String>await(l -> new WorkPlatformModelImpl(host.app).readDynamicMsg(bean, l));

        host.open(new Intent(host.app, DynamicMsgActivity.class));
        host.run(1500);
        ViewPager pages = host.find(R.id.activity_dynamic_msg_vp);
        // Pager position 0 is the unread list.
        RecyclerView unread = visibleList(pages);
        assertEquals(1, unread.getAdapter().getItemCount());
        View row = unread.findViewHolderForAdapterPosition(0).itemView;
        host.tap(row);
        DynamicMsgDetailActivity detail = host.waitFor(DynamicMsgDetailActivity.class);
        assertEquals("Payroll", ((TextView) detail.findViewById(R.id.activity_dynamic_msg_detail_title)).getText().toString());
        assertEquals("Payslips are out", ((TextView) detail.findViewById(R.id.activity_dynamic_msg_detail_content)).getText().toString());
        detail.finish();
        host.waitFor(DynamicMsgActivity.class);

        // false switches without animation, so the read page is current at once.
        pages.setCurrentItem(1, false);
        host.run(1000);
        RecyclerView readList = visibleList(pages);
        assertEquals(1, readList.getAdapter().getItemCount());
        assertEquals("Summer party", ((TextView) readList.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.already_read_dynamic_msg_item_layout_content)).getText().toString());
    }

    @Test
    public void addingASubscribedAppPutsItOnTheWorkbench() {
        // The true flag seeds a subscribed app; the returned id is checked against the personal
        // list below.
        String app = WorkRoutes.seedApp(host.backend(), number, "Travel", "https://apps.example/travel", true, "");
        host.open(new Intent(host.app, AppManageActivity.class));
        host.run(1500);
        // Adding the app, then completing, saves the personal list to the server.
        host.tap(host.tappable(host.app.getString(R.string.text_add)));
        host.run(500);
        host.tap(host.findText(host.app.getString(R.string.txt_complete)));
        host.run(1500);

        // Reads the apps back from the server; the added app must be the only personal one.
        ApplicationsBean apps = LoginModelImplTest.<ApplicationsBean>await(l -> new WorkPlatformModelImpl(host.app).getApplications(l));
        assertEquals(1, apps.getPersonal().size());
        assertEquals(app, apps.getPersonal().get(0).getId());
        assertEquals("Travel", apps.getPersonal().get(0).getName());
    }

    /** Opens home and shows its workbench page. */
    private void showWorkbench() {
        HomeActivity home = (HomeActivity) host.open(new Intent(host.app, HomeActivity.class));
        host.run(500);
        // Index 2 is the workbench page, shown this way rather than through a tab.
        home.setFragment(2, true);
        // Two seconds of the host's clock for the page's apps and messages to load.
        host.run(2000);
    }

    /** The list of the page the pager shows (it keeps the other page ready beside it). */
    private RecyclerView visibleList(ViewPager pages) {
        // The pager keeps the neighbouring page's fragment alive too, so the manager can hold
        // both; each fragment's "status" argument equals its pager position, which picks the
        // visible one.
        for (Fragment page : ((DynamicMsgActivity) host.front()).getSupportFragmentManager().getFragments()) {
            if (page.getArguments().getInt("status") == pages.getCurrentItem()) {
                return page.getView().findViewById(R.id.fragment_dynamic_msg_list_layout_rv);
            }
        }
        // No fragment for the current position means that page never loaded.
        throw new AssertionError("no page " + pages.getCurrentItem());
    }

    /** A finger drags up over the view, from near its bottom to near its top. */
    private void swipeUp(View view) {
        // One timestamp for the down event; each later event comes 16 ms after the one before.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Starts at 90% of the height and ends at 10%, inside the view so every touch lands on it.
        float from = view.getHeight() * 0.9f;
        float to = view.getHeight() * 0.1f;
        for (int i = 0; i <= 10; i++) {
            // Eleven events: i = 0 is the down, i = 10 the up, and the nine between are moves.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Steps y evenly: for a 1000 px view, i = 5 gives 900 + (100 - 900) * 5 / 10 = 500.
            MotionEvent event = MotionEvent.obtain(t, t + i * 16, action, x, from + (to - from) * i / 10, 0);
            view.dispatchTouchEvent(event);
            // recycle returns the obtained event to the pool once it has been dispatched.
            event.recycle();
        }
        // Lets the fling and any layout finish before the caller looks at positions.
        host.run(1000);
    }
}
