/*
 * Checks the reports the app sends to the backend. Each test drives a sign-in or a tap through an
 * AppHost, and then last polls AccountRoutes.logs for one kind of report and reads the newest JSON
 * entry. The first test signs in with a team and follows tab 2 to the company organisation screen.
 * The second calls LoginModelImpl with a ticket the backend refuses.
 */
package com.lenovo.smb.smartoffice.activity.home;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.address.AddressCompanyOrganizationActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImpl;
import com.lenovo.smb.smartoffice.start.Accounts;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.AccountRoutes;

/**
 * Feature-usage and error logging: every sign-in is reported with its outcome, and
 * opening a part of the app from Home reports which part.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageLogTest {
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
    public void signInsAndOpenedPartsAreReported() {
        // The sign-in is expected to leave both a loginBack report and an apiExceptionLog entry
        // for the login URL, each marked as a success.
        Accounts.signInWithTeam(host, "alice@example.com", "Alice", "Alice's Bakery");
        JSONObject login = last("loginBack");
        assertEquals(true, login.getBoolean("successLogin"));
        JSONObject call = last("apiExceptionLog");
        assertEquals(Constants.APP_LOGIN, call.getString("url"));
        assertEquals(true, call.getBoolean("successLogin"));

        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        host.waitFor(HomeActivity.class);
        RecyclerView tabs = host.find(R.id.ll_rv);
        host.run(100);
        // Tab position 2 is tapped through its item_dialog_ff view; the report that follows names
        // the contact section.
        host.tap(tabs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_dialog_ff));
        host.tap(host.find(R.id.ll_company_ori));
        host.waitFor(AddressCompanyOrganizationActivity.class);
        // A saveFunction report names the section and service opened, plus the OS type.
        JSONObject used = last("saveFunction");
        assertEquals("contact", used.getString("sectionId"));
        assertEquals("organizational", used.getString("serviceId"));
        assertEquals("ANDROID", used.getString("osType"));
    }

    @Test
    public void aRefusedSignInIsReportedAsFailed() {
        LoginModelImpl model = new LoginModelImpl(host.app);
        // A refused sign-in gives await no result, so answer is null.
        Object answer = await(l -> model.login("not-a-ticket", l));
        assertNull(answer);
        assertEquals(false, last("loginBack").getBoolean("successLogin"));
        JSONObject call = last("apiExceptionLog");
        assertEquals(false, call.getBoolean("successLogin"));
        // The backend's reason for refusing the ticket appears in the report's requestBody.
        assertTrue(call.getString("requestBody").contains("invalid sign-in ticket"));
    }

    /** The last report of the kind the backend got, once it arrived. */
    private JSONObject last(String kind) {
        // Polls at most 50 times with 100 ms of app time each, about 5 s, because a report may
        // arrive after the action that caused it.
        for (int i = 0; i < 50 && AccountRoutes.logs(host.backend(), kind).isEmpty(); i++) {
            host.run(100);
        }
        List<JSONObject> reports = AccountRoutes.logs(host.backend(), kind);
        assertTrue("no " + kind + " report", !reports.isEmpty());
        // The entry at the end of the list is taken, so earlier reports of the same kind in this
        // test are passed over.
        return reports.get(reports.size() - 1);
    }
}
