/*
 * Ends a signed-in session in the ways the app handles: a second client connecting for the same
 * user, the session alarm firing, and the server answering that the session is overdue. A final
 * test covers a stored token the server no longer accepts, which is renewed. Most tests reach Home
 * through homeActivity, then trigger the event. Where the app starts SessionService, the test
 * finds the started intent on the shadow application and runs the service itself, because
 * Robolectric only records the start. Each test then checks the screen in front, whether Home was
 * destroyed and what stored user state is left.
 */
package com.lenovo.smb.smartoffice.activity.login;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.lsf.lenovoid.LenovoIDApi;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.address.ChooseEnterActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.receiver.SessionBroadcaseReceiver;
import com.lenovo.smb.smartoffice.service.SessionService;
import com.lenovo.smb.smartoffice.start.Accounts;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import io.rong.imlib.RongIMClient;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import standin.backend.AccountRoutes;

/**
 * The end of a session: signed out by a sign-in on another device, the
 * session's alarm running out or the server answering that it is overdue, and a new token when
 * the server no longer knows the stored one.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest {
    private AppHost host;

    @Before
    public void startHost() throws Exception {
        // A fresh host per test, so stored sign-ins do not carry over.
        host = new AppHost();
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void signedInElsewhereAsksAndSigningInAgainReconnects() {
        // home returns the lenovoId, which is the user the IM client is told has connected
        // elsewhere.
        String erin = home("erin@example.com", "Erin");
        // Reports a second client for this user; the app answers with the single sign-in dialog
        // and drops its own connection.
        RongIMClient.otherClientConnected(erin);
        LoginSingleDialogActivity dialog = host.waitFor(LoginSingleDialogActivity.class);
        assertEquals(dialog.getString(R.string.down_line_notify), ((TextView) host.find(R.id.alert_tips)).getText().toString());
        // The IM connection is already gone while the dialog is still showing.
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        assertEquals(dialog.getString(R.string.msg_signed_in_elsewhere), ((TextView) host.find(R.id.message)).getText().toString());
        assertEquals(dialog.getString(R.string.label_sign_in_again), ((TextView) host.find(R.id.positiveButton)).getText().toString());

        // Signing in again closes the dialog and brings back Home, reconnected as the same user.
        host.tap(host.find(R.id.positiveButton));
        host.waitFor(HomeActivity.class);
        assertTrue(dialog.isDestroyed());
        assertEquals(erin, RongIMClient.getInstance().getCurrentUserId());
        assertNotNull(Constants.getUserInfo(host.app));
    }

    @Test
    public void signedInElsewhereAndSigningOutEndsTheSession() {
        HomeActivity home = homeActivity("erin@example.com", "Erin");
        // The user is read from Constants here, because homeActivity returns the activity, not the
        // id.
        RongIMClient.otherClientConnected(Constants.getLenovoId(host.app));
        LoginSingleDialogActivity dialog = host.waitFor(LoginSingleDialogActivity.class);
        assertEquals(dialog.getString(R.string.logout_cochat), ((TextView) host.find(R.id.negativeButton)).getText().toString());

        // Signing out clears the stored user info, the ID library's user name and the IM
        // connection, and closes Home.
        host.tap(host.find(R.id.negativeButton));
        host.waitFor(LoginNewActivity.class);
        assertTrue(home.isDestroyed());
        assertNull(Constants.getUserInfo(host.app));
        assertNull(LenovoIDApi.getUserName(host.app));
        assertNull(RongIMClient.getInstance().getCurrentUserId());
    }

    @Test
    public void sessionAlarmReturnsToLoginOnlyWhileTheAppIsInFront() {
        // Signed in but nothing launched, so no activity is in front when the broadcast comes.
        signIn(host.app, "erin@example.com", "Erin");
        // In the background the alarm changes nothing.
        host.app.sendBroadcast(new Intent(host.app, SessionBroadcaseReceiver.class).setAction(Constants.SESSION_OVERDUE));
        host.run(100);
        // No service started and the session kept: with nothing in front, the receiver does
        // nothing.
        assertNull(shadowOf(host.app).getNextStartedService());
        assertNotNull(Constants.getUserInfo(host.app));

        HomeActivity home = homeActivity("erin@example.com", "Erin");
        // The session alarm Home scheduled is found in the shadow's list instead of waiting for
        // its time.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm session = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Matches on the action of the intent the PendingIntent wraps, skipping alarms without
            // one; if several match, the last wins because the loop does not stop.
            if (alarm.operation != null && Constants.SESSION_OVERDUE.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                session = alarm;
            }
        }
        assertNotNull("no session alarm", session);
        // Firing delivers the intent; the receiver, with Home in front, starts SessionService.
        alarms.fireAlarm(session);
        host.run(100);
        Intent service = shadowOf(host.app).getNextStartedService();
        assertEquals(SessionService.class.getName(), service.getComponent().getClassName());
        // Robolectric records a started service but does not run it, so the test creates it and
        // delivers the start with the recorded intent, flags 0 and start id 1.
        Robolectric.buildService(SessionService.class, service).create().startCommand(0, 1);

        host.waitFor(LoginNewActivity.class);
        assertTrue(home.isDestroyed());
        assertNull(Constants.getUserInfo(host.app));
        assertNull(RongIMClient.getInstance().getCurrentUserId());
    }

    @Test
    public void sessionOverdueAnswerReturnsToLogin() {
        HomeActivity home = homeActivity("erin@example.com", "Erin");
        // From here the server answers this user's requests with the overdue code.
        AccountRoutes.endSessionsOverdue(host.backend(), Constants.getLenovoId(host.app));
        // The Contacts tab asks the server, which answers that the session is overdue.
        RecyclerView tabs = host.find(R.id.ll_rv);
        // Tab position 2 is Contacts, which sends a request to the server.
        host.tap(tabs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_dialog_ff));
        Intent service = null;
        // Polls up to 100 times, 100 ms of the host clock each, ten seconds in all, for the
        // service the overdue answer starts.
        for (int i = 0; i < 100 && service == null; i++) {
            host.run(100);
            service = shadowOf(host.app).getNextStartedService();
        }
        assertNotNull("no service started", service);
        assertEquals(SessionService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(SessionService.class, service).create().startCommand(0, 1);

        host.waitFor(LoginNewActivity.class);
        assertTrue(home.isDestroyed());
        assertNull(Constants.getUserInfo(host.app));
    }

    @Test
    public void expiredTokenIsRenewedAndTheRequestGoesThrough() {
        // A member with a single team, so the team list below has exactly one entry.
        String bob = Accounts.signInWithTeam(host, "bob@example.com", "Bob", "Bob's Garage").getUserInfo().getLenovoId();
        // The token before expiry, kept to show it is replaced.
        String stale = Constants.getToken(host.app);
        // The server forgets this user's stored token, so the next request fails until it is
        // renewed.
        AccountRoutes.expireSessions(host.backend(), bob);

        host.open(new Intent(host.app, ChooseEnterActivity.class));
        RecyclerView teams = host.find(R.id.recyclerView);
        // The list fills only after the token is renewed and the request repeated.
        until(() -> teams.getAdapter().getItemCount() > 0);
        assertEquals(1, teams.getAdapter().getItemCount());
        assertNotEquals(stale, Constants.getToken(host.app));
        assertNotEquals("", Constants.getToken(host.app));
    }

    /** Runs the app until the condition holds, for at most ten seconds of its clock. */
    private void until(BooleanSupplier condition) {
        // Checks before each step, so a condition already true costs no time; after 100 steps it
        // returns without failing and leaves the caller's assert to report.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            host.run(100);
        }
    }

    /** Signs the account in and starts the app with that session; returns its lenovoId. */
    private String home(String account, String name) {
        homeActivity(account, name);
        return Constants.getLenovoId(host.app);
    }

    private HomeActivity homeActivity(String account, String name) {
        signIn(host.app, account, name);
        // Stored before launch; with it the launch is expected to land on HomeActivity, which the
        // next wait needs.
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        HomeActivity home = host.waitFor(HomeActivity.class);
        // Half a second for Home's first loads before the test acts on it.
        host.run(500);
        return home;
    }
}
