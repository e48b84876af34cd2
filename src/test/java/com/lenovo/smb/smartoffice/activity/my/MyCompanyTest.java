/*
 * Drives the my-company screen through the host as signed-in users, setting up teams with
 * Accounts. Results are checked in the app's stored state and by asking the server again, through
 * a fresh sign-in or a model call. Each test builds its own accounts in a new host, created in
 * setup and closed after. Helper methods open the screen, walk the admin quit flow to the
 * hand-over list and find list rows by their shown name.
 */
package com.lenovo.smb.smartoffice.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.bean.NewEnterpriseApplyBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.model.impl.CompanyModelImpl;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.start.Accounts;
import com.lenovo.smb.smartoffice.start.AppHost;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My company: switching between the companies one belongs to, and quitting, which an admin may do
 * only alone or after handing the admin rights to a colleague, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCompanyTest {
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
    public void switchingCompanyMakesTheOtherOneCurrent() {
        // Bob owns Beta and Erin owns Acme. Erin then joins Beta, so she belongs to two companies
        // while Acme stays current.
        String beta = Accounts.signInWithTeam(host, "bob@example.com", "Bob", "Beta").getEnterprise().getEnterpriseNumber();
        Accounts.signInWithTeam(host, "erin@example.com", "Erin", "Acme");
        Accounts.joinTeam(host, "erin@example.com", "Erin", beta, "bob@example.com", "Bob");
        openMyCompany();
        assertEquals("Acme", text(R.id.tv_company_name));
        // The company QR screen is opened and closed first, and the flow must come back to my
        // company before the switch row is tapped.
        host.tap(host.find(R.id.rl_company_qrcode));
        host.waitFor(CompanyQrActivity.class).finish();
        host.waitFor(MyCompanyActivity.class);

        host.tap(host.find(R.id.tv_switch));
        host.waitFor(SwithCompanyActivity.class);
        RecyclerView companies = host.find(R.id.recyclerView);
        // Gives the company list time to load, after which it holds two entries, Acme and Beta.
        host.run(1000);
        assertEquals(2, companies.getAdapter().getItemCount());
        host.tap(rowWith(companies, "Beta"));
        // Choosing a company reopens home, and the stored enterprise name follows the choice.
        host.waitFor(HomeActivity.class);
        assertEquals("Beta", Constants.getEnterpriseName(host.app));
        // The server has it current too: the next sign-in brings Beta back.
        LoginInfoBean again = LoginModelImplTest.signIn(host.app, "erin@example.com", "Erin");
        assertEquals("Beta", again.getEnterprise().getName());
    }

    @Test
    public void adminHandsTheRightsToAColleagueBeforeQuitting() {
        String acme = Accounts.signInWithTeam(host, "erin@example.com", "Erin", "Acme").getEnterprise().getEnterpriseNumber();
        Accounts.joinTeam(host, "bob@example.com", "Bob", acme, "erin@example.com", "Erin");
        // Signs Erin in again after Bob's join, so the screen opens under her session with Bob
        // counted as a member.
        LoginModelImplTest.signIn(host.app, "erin@example.com", "Erin");
        MyCompanyActivity company = openMyCompany();

        // Not alone: quitting asks to hand over the admin rights first.
        RecyclerView members = handOverList();
        // Only the colleague is offered.
        assertEquals(1, members.getAdapter().getItemCount());
        host.tap(rowWith(members, "Bob"));
        host.waitFor(MyCompanyActivity.class);
        // The stored user info loses the admin flag as soon as the hand-over returns to my
        // company.
        assertEquals(false, Constants.getUserInfo(host.app).getAdmin());

        // A plain member now: quitting only asks to confirm.
        host.tap(host.find(R.id.tv_quit_company));
        host.tap(host.find(R.id.positiveButton));
        host.run(1000);
        assertTrue(company.isFinishing());
        assertNull(Constants.getEnterprise(host.app));
        // After quitting, Erin's company list from the server is empty, and Bob's next sign-in
        // shows his id among the admin ids.
        List<EnterpriseBean> mine = LoginModelImplTest.await(l -> new CompanyModelImpl(host.app).getUserEnterpriseList(l));
        assertTrue(mine.isEmpty());
        LoginInfoBean bob = LoginModelImplTest.signIn(host.app, "bob@example.com", "Bob");
        assertTrue(bob.getEnterprise().getAdminUserIds().contains(bob.getUserInfo().getLenovoId()));
    }

    @Test
    public void everyColleagueOfACompanyOverOnePageIsOfferedTheAdminRights() {
        String acme = Accounts.signInWithTeam(host, "erin@example.com", "Erin", "Acme").getEnterprise().getEnterpriseNumber();
        // Twenty colleagues apply to Acme, each signed in before sending a request. With Erin that
        // makes 21 members, more than one page of 20.
        for (int i = 1; i <= 20; i++) {
            String name = "Colleague " + i;
            String id = LoginModelImplTest.signIn(host.app, "c" + i + "@example.com", name).getUserInfo().getLenovoId();
            LoginModelImplTest.await(l -> new AddressNewapplyImpl(host.app).toappleyCompany(acme, "", id, name, l));
        }
        // Erin signs back in and approves every pending request. The explicit type argument on
        // await gives the for-loop its element type.
        LoginModelImplTest.signIn(host.app, "erin@example.com", "Erin");
        for (NewEnterpriseApplyBean r : LoginModelImplTest.<List<NewEnterpriseApplyBean>>await(l -> new AddressNewapplyImpl(host.app).getNewApplyCompany(l))) {
            LoginModelImplTest.await(l -> new AddressNewapplyImpl(host.app).agreedApplyCompany(r.getId(), "", "", l));
        }
        openMyCompany();
        RecyclerView members = handOverList();
        // The first page of 20 holds Erin herself; scrolling to its end brings the last colleague.
        members.scrollToPosition(members.getAdapter().getItemCount() - 1);
        host.run(1000);
        // Page one holds 20 of the 21 members, Erin among them, so 19 are offered. The second page
        // adds the last colleague, making 20.
        assertEquals(20, ((BaseQuickAdapter<?, ?>) members.getAdapter()).getData().size());
    }

    @Test
    public void adminAloneQuitsAtOnce() {
        Accounts.signInWithTeam(host, "erin@example.com", "Erin", "Acme");
        MyCompanyActivity company = openMyCompany();
        host.tap(host.find(R.id.tv_quit_company));
        host.run(1000);
        // A lone admin gets the admin-quit tip in the confirm dialog, and confirming quits without
        // any hand-over.
        assertEquals(host.app.getString(R.string.txt_admin_quit_company), text(R.id.alert_tips));
        host.tap(host.find(R.id.positiveButton));
        host.run(1000);
        assertTrue(company.isFinishing());
        assertNull(Constants.getEnterprise(host.app));
    }

    /** Quits the company as its admin, which first asks to hand the admin rights over: the list of whom to. */
    private RecyclerView handOverList() {
        // The first tap shows a confirm dialog, and the pause lets it appear before its positive
        // button is looked up.
        host.tap(host.find(R.id.tv_quit_company));
        host.run(1000);
        host.tap(host.find(R.id.positiveButton));
        // Confirming as an admin who has members leads to the transfer screen. The pause after
        // lets its member list load.
        host.waitFor(TransferAdminActivity.class);
        RecyclerView members = host.find(R.id.rv);
        host.run(1000);
        return members;
    }

    /**
     * Opens my company and gives it a second to load the company details from the server.
     */
    private MyCompanyActivity openMyCompany() {
        MyCompanyActivity company = (MyCompanyActivity) host.open(new Intent(host.app, MyCompanyActivity.class));
        host.run(1000);
        return company;
    }

    /** The row of the list that shows the text. */
    private View rowWith(RecyclerView list, String text) {
        // Only rows currently attached to the list are searched, so the wanted row must be laid
        // out. Each row is expected to carry a tv_name text view, and a miss fails the test with
        // the text it looked for.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /**
     * Reads the shown text of the TextView the host finds by id.
     */
    private String text(int id) {
        return ((TextView) host.find(id)).getText().toString();
    }
}
