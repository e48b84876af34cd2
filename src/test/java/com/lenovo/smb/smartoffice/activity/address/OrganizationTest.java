/*
 * Robolectric tests that drive the app's organisation screens on an AppHost, with OrgScene signing
 * accounts in, making teams and memberships, and OrgRoutes seeding departments straight into the
 * host's backend. Each test builds its state through the app's own models, then switches accounts
 * with scene.user. The account signed in last is the one whose session scene.contacts restarts the
 * app with, so every screen check must come after the right sign-in. The private helpers at the
 * end share the navigation: into the new requests, back to the organisation, into the people
 * picker. They also read rows from adapter data rather than from drawn views.
 */
package com.lenovo.smb.smartoffice.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.bean.AdressCompanyListBean;
import com.lenovo.smb.smartoffice.bean.ApproveLineBean;
import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.NewEnterpriseApplyBean;
import com.lenovo.smb.smartoffice.activity.meeting.choosepeople.ChoosePeopleActivity;
import com.lenovo.smb.smartoffice.activity.meeting.choosepeople.OrganizationPeopleActivity;
import com.lenovo.smb.smartoffice.activity.message.GroupChatActivity;
import com.lenovo.smb.smartoffice.activity.message.SingleChatActivity;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.widget.TopBarView;
import com.lenovo.smb.smartoffice.activity.message.group.CreateGroupChatActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.AddressListModelImpl;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.model.impl.CompanyModelImpl;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.start.AppHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.OrgRoutes;

/**
 * The organisation: inviting an employee by
 * phone into a department, the invitee's answer on the new requests screen, an admin's answer to
 * a join request and to a member's invitation, the organisation tree and its search, picking
 * people from it, and the reporting line.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationTest {
    private AppHost host;
    private OrgScene scene;

    @Before
    public void startHost() throws Exception {
        // A new host for every test; the scene wraps the same host, so its sign-ins and the test's
        // taps act on one app.
        host = new AppHost();
        scene = new OrgScene(host);
    }

    @After
    public void stopHost() {
        // JUnit runs this after failing tests too, so each host is closed whatever the outcome.
        host.close();
    }

    @Test
    public void adminInvitesByPhoneIntoADepartmentAndTheInviteeAccepts() {
        // Registers Carol's phone account before Alice's invitation names that phone.
        scene.user("13800000003", "Carol");
        String alice = scene.user("alice@example.com", "Alice");
        scene.team("Acme");
        scene.user("alice@example.com", "Alice");
        // An empty parent puts Sales at the top level; Alice is passed as its head and as its only
        // member, and Returns below gets the same.
        OrgRoutes.seedDepartment(host.backend(), Constants.getEnterpriseNumber(host.app), "Sales", "", alice, alice);
        OrgRoutes.seedDepartment(host.backend(), Constants.getEnterpriseNumber(host.app), "Returns", "", alice, alice);
        HomeActivity home = scene.contacts();
        // Home's right-hand top button opens the add screen; the phone entry then leads to the
        // phone-and-name form.
        host.tap(home.findViewById(R.id.rl_right));
        host.waitFor(AddressAddActivity.class);
        host.tap(host.find(R.id.use_phone_add));
        host.waitFor(CompanyAddBtPhoneActivity.class);
        ((TextView) host.find(R.id.et_phone)).setText("13800000003");
        ((TextView) host.find(R.id.et_name)).setText("Carol");
        // Opens the department choice, where Sales is offered only because it was seeded above.
        host.tap(host.find(R.id.rl_change_part));
        scene.tapRow("Sales");
        // Sending the invitation returns to the add screen, which is what is awaited next.
        host.tap(host.find(R.id.btn_add));
        host.waitFor(AddressAddActivity.class);

        // Carol signs in and the app is restarted, so Contacts shows her pending requests, not
        // Alice's.
        scene.user("13800000003", "Carol");
        scene.contacts();
        openFirstCompanyRequest();
        assertEquals("Acme", ((TextView) host.find(R.id.tv_two_value)).getText().toString());
        // btn_one accepts, and the detail screen hands back to the new requests list.
        host.tap(host.find(R.id.btn_one));
        host.waitFor(NewApplyActivity.class);

        // Alice's organisation: Sales under the top, with both in it; Alice heads Sales and Returns.
        scene.user("alice@example.com", "Alice");
        scene.contacts();
        host.tap(host.find(R.id.ll_company_ori));
        host.waitFor(AddressCompanyOrganizationActivity.class);
        host.run(500);
        scene.tapRow("Sales");
        host.run(500);
        // Carol is listed under Sales because the invitation picked Sales on the phone form.
        assertEquals(Arrays.asList("Alice", "Carol"), treeNames());
        // Row 0 is Alice, the head passed to seedDepartment, so her administrator mark is visible.
        assertTrue(scene.row(scene.visible(R.id.rv_list), 0).findViewById(R.id.tv_admin).isShown());
        // Back returns the tree to its top level before Returns is opened.
        host.front().onBackPressed();
        host.run(500);
        scene.tapRow("Returns");
        host.run(500);
        // Returns holds only Alice, showing that Carol's acceptance placed her only in the chosen
        // department.
        assertEquals(Arrays.asList("Alice"), treeNames());
        assertTrue(scene.row(scene.visible(R.id.rv_list), 0).findViewById(R.id.tv_admin).isShown());
    }

    @Test
    public void adminAgreesToAJoinRequestAndTheApplicantIsInTheOrganisation() {
        scene.user("alice@example.com", "Alice");
        scene.team("Acme");
        String team = Constants.getEnterpriseNumber(host.app);
        String bob = scene.user("bob@example.com", "Bob");
        // Sent while Bob is signed in, so the join request comes from him.
        LoginModelImplTest.await(l -> new AddressNewapplyImpl(host.app).toappleyCompany(team, "I'm Bob", bob, "Bob", l));

        scene.user("alice@example.com", "Alice");
        scene.contacts();
        // The single pending join request is counted on Contacts.
        assertEquals("1", ((TextView) host.find(R.id.tv_newapply_count)).getText().toString());
        openFirstCompanyRequest();
        Button agree = host.find(R.id.btn_one);
        host.tap(agree);
        // The agreement is answered asynchronously; until retries the check up to 51 times, 100 ms
        // apart, about five seconds of clock, before failing.
        scene.until(() -> {
            assertEquals(host.app.getString(R.string.txt_has_agreed), agree.getText().toString());
            return agree;
        });
        backToTheOrganisation();
        assertEquals(Arrays.asList("Alice", "Bob"), treeNames());
        // Bob, a plain member in no department, is not shown as administrator at the top level.
        assertFalse(scene.row(scene.visible(R.id.rv_list), 1).findViewById(R.id.tv_admin).isShown());
        // The organisation's search bar opens the colleague search.
        host.tap(host.find(R.id.ll_search));
        host.waitFor(SearchColleagueActivity.class);
    }

    @Test
    public void aMembersInvitationAdmitsNobodyUntilAnAdminAgrees() {
        scene.user("alice@example.com", "Alice");
        scene.team("Acme");
        String team = Constants.getEnterpriseNumber(host.app);
        // scene.join leaves the invitee signed in, so the invitation below is sent by Bob, a plain
        // member, not by Alice.
        scene.join("13800000002", "Bob");
        LoginModelImplTest.await(l -> new AddressNewapplyImpl(host.app).invateJoinCompanyByPhone(team, "join us",
                new ArrayList<>(), "13800000003", "Carol", l));
        // Carol accepts at once, yet is not in until an admin agrees.
        scene.user("13800000003", "Carol");
        List<NewEnterpriseApplyBean> invitations = LoginModelImplTest.await(l -> new AddressNewapplyImpl(host.app).getNewApplyCompany(l));
        LoginModelImplTest.await(l -> new AddressNewapplyImpl(host.app).agreedUserApplyCompany(invitations.get(0).getId(), "", "", l));
        // Carol's enterprise list is still empty after she accepted.
        assertTrue(LoginModelImplTest.<List<EnterpriseBean>>await(l -> new CompanyModelImpl(host.app).getUserEnterpriseList(l)).isEmpty());

        scene.user("alice@example.com", "Alice");
        scene.contacts();
        openFirstCompanyRequest();
        // Alice's agreement on the first company request is what finally admits Carol.
        host.tap(host.find(R.id.btn_one));
        backToTheOrganisation();
        assertEquals(Arrays.asList("Alice", "Bob", "Carol"), treeNames());
    }

    @Test
    public void reportingLineRunsFromTheTopDepartmentsSupervisorDownToThePerson() {
        String alice = scene.user("alice@example.com", "Alice");
        scene.team("Acme");
        // The enterprise number below is read after this renewed sign-in as Alice.
        scene.user("alice@example.com", "Alice");
        String team = Constants.getEnterpriseNumber(host.app);
        scene.join("13800000002", "Bob");
        // join leaves Bob signed in, so Alice signs in again before inviting Carol.
        scene.user("alice@example.com", "Alice");
        scene.join("13800000003", "Carol");
        // These sign-ins are only for the lenovoIds the seeding below needs.
        String bob = scene.user("13800000002", "Bob");
        String carol = scene.user("13800000003", "Carol");
        String hq = OrgRoutes.seedDepartment(host.backend(), team, "HQ", "", alice, alice);
        // Sales sits under HQ and is headed by Bob, with Bob and Carol as members, so Carol's line
        // runs HQ's head, then Sales' head, then Carol.
        OrgRoutes.seedDepartment(host.backend(), team, "Sales", hq, bob, bob, carol);

        // As the person card opens it.
        Bundle bundle = new Bundle();
        bundle.putString("lenovoid", carol);
        // The person's id travels under "lenovoid" inside the "bundleParam" bundle.
        host.open(new Intent(host.app, ApproveLineActivity.class).putExtra("bundleParam", bundle));
        RecyclerView line = scene.visible(R.id.rv_list);
        List<String> names = new ArrayList<>();
        // Names come from the adapter's data, so rows not drawn on screen still count.
        for (Object row : ((BaseQuickAdapter<?, ?>) line.getAdapter()).getData()) {
            names.add(((ApproveLineBean) row).getName());
        }
        assertEquals(Arrays.asList("Alice", "Bob", "Carol"), names);
    }

    @Test
    public void peoplePickedInADepartmentStartAGroupChat() {
        String[] colleagues = aliceWithBobAndCarol();
        String bob = colleagues[0];
        // Sales is headed by Bob and holds Bob and Carol.
        OrgRoutes.seedDepartment(host.backend(), Constants.getEnterpriseNumber(host.app), "Sales", "", bob, bob, colleagues[1]);
        organisationPicker();
        // A department row's ll_right opens the department, whereas ll_iconll in the next test
        // picks the whole department.
        host.tap(pickerRow("Sales", R.id.ll_right));
        host.tap(pickerRow("Bob", R.id.ll_parent));
        host.tap(pickerRow("Carol", R.id.ll_parent));
        host.tap(host.find(R.id.bt_success));

        host.waitFor(CreateGroupChatActivity.class);
        host.tap(host.find(R.id.tv_create));
        host.waitFor(GroupChatActivity.class);
        TextView title = host.find(R.id.tv_title);
        scene.until(() -> {
            // The title lists the creator and both picked people, then the member count: three
            // names give "(3)".
            assertEquals("Alice,Bob,Carol(3)", title.getText().toString());
            return title;
        });
    }

    @Test
    public void aWholeDepartmentPickedBringsOnlyItsOwnMembers() {
        String[] colleagues = aliceWithBobAndCarol();
        String bob = colleagues[0];
        String carol = colleagues[1];
        String team = Constants.getEnterpriseNumber(host.app);
        String sales = OrgRoutes.seedDepartment(host.backend(), team, "Sales", "", bob, bob);
        // Carol is in nested Support departments, down to one whose id holds Sales' id, as "12"
        // holds "1".
        String support = OrgRoutes.seedDepartment(host.backend(), team, "Support", "", carol, carol);
        // Each pass nests a new Support under the previous one, so Carol sits several levels deep;
        // the loop ends at the first Support whose id contains Sales' id as a substring.
        while (!support.contains(sales)) {
            support = OrgRoutes.seedDepartment(host.backend(), team, "Support", support, carol, carol);
        }
        organisationPicker();
        host.tap(pickerRow("Sales", R.id.ll_iconll));
        // The count line is checked against the app's own format string filled with 2 and 1, so it
        // follows any change to that string's wording.
        assertEquals(host.app.getString(R.string.txt_choose_user_bumen, 2, 1), ((TextView) host.find(R.id.tv_xuan)).getText().toString());
        // With the user, Bob alone is picked, so the chat is his.
        host.tap(host.find(R.id.bt_success));
        // Only one other person was picked, so confirming opens a single chat whose room id is
        // Bob's lenovoId instead of a group.
        assertEquals(bob, host.waitFor(SingleChatActivity.class).getRoomId());
    }

    @Test
    public void aColleaguePickedAfterAnEmptyConfirmOpensTheChat() {
        scene.user("alice@example.com", "Alice");
        scene.team("Acme");
        scene.join("13800000002", "Bob");
        String bob = scene.user("13800000002", "Bob");
        scene.user("alice@example.com", "Alice");
        scene.contacts();
        // Opens the member chooser as the app's own jump does, with empty ids and the
        // "createGroup" mode.
        JumpActivityUtils.getInstance(host.front()).jumpChooseMemberActivity("", "", "createGroup");
        host.waitFor(ChooseMemberActivity.class);
        // The confirm button is the top bar's right-hand text.
        TextView sure = ((TopBarView) host.find(R.id.topbar)).getTv_right();
        // Confirming with nobody picked yet does nothing; confirm still works once Bob is picked.
        host.tap(sure);
        scene.tapRow("Bob");
        host.tap(sure);
        // Bob alone picked again leads to a single chat with him.
        assertEquals(bob, host.waitFor(SingleChatActivity.class).getRoomId());
    }

    @Test
    public void invitationsOpenedStraightOnTheirTabAreMarkedRead() {
        scene.user("13800000003", "Carol");
        scene.user("alice@example.com", "Alice");
        scene.team("Acme");
        String team = Constants.getEnterpriseNumber(host.app);
        LoginModelImplTest.await(l -> new AddressNewapplyImpl(host.app).invateJoinCompanyByPhone(team, "join us",
                new ArrayList<>(), "13800000003", "Carol", l));
        scene.user("13800000003", "Carol");
        // A chat notice opens the new requests on the company tab.
        Bundle bundle = new Bundle();
        // Position 1 is the company tab, the same page openFirstCompanyRequest settles the pager
        // on.
        bundle.putInt("position", 1);
        host.open(new Intent(host.app, NewApplyActivity.class).putExtra("bundleParam", bundle));
        // Two seconds of clock let the screen load the tab and report the requests as read.
        host.run(2000);
        String unread = LoginModelImplTest.await(l -> new AddressListModelImpl(host.app).getNewApplyEnterCount(l));
        // The unread count comes back as JSON text whose "data" field holds the number.
        assertEquals(0, JSON.parseObject(unread).getIntValue("data"));
    }

    /** Alice's team Acme, which Bob and then Carol join, with Alice signed in again: Bob's and Carol's ids. */
    private String[] aliceWithBobAndCarol() {
        scene.user("alice@example.com", "Alice");
        scene.team("Acme");
        // join leaves Bob signed in; the sign-in that follows only fetches his id.
        scene.join("13800000002", "Bob");
        String bob = scene.user("13800000002", "Bob");
        // Alice must be signed in again before the second invitation, because scene.join reads the
        // team from the session.
        scene.user("alice@example.com", "Alice");
        scene.join("13800000003", "Carol");
        String carol = scene.user("13800000003", "Carol");
        // The caller's scene.contacts then opens the app as Alice.
        scene.user("alice@example.com", "Alice");
        return new String[]{bob, carol};
    }

    /** Home's '+' on the messages tab: start a group chat, picking from the organisation. */
    private void organisationPicker() {
        HomeActivity home = scene.contacts();
        // Row 0 of Home's tab list switches to the messages tab before its '+' is used.
        host.tap(scene.row(host.find(R.id.ll_rv), 0).findViewById(R.id.item_dialog_ff));
        host.tap(home.findViewById(R.id.rl_right));
        // The menu entry is found by its text and clicked through its list, as OrgScene.tapRow
        // does for AdapterView rows.
        scene.tapRow(home.getString(R.string.txt_sart_group_chat));
        host.waitFor(ChoosePeopleActivity.class);
        // Chooses picking from the organisation rather than from other lists.
        host.tap(host.find(R.id.ll_select_group));
        host.waitFor(OrganizationPeopleActivity.class);
    }

    /** The view of the organisation picker's row for the department or person. */
    private View pickerRow(String name, int child) {
        RecyclerView list = host.find(R.id.rc);
        return scene.until(() -> {
            List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            for (int i = 0; i < rows.size(); i++) {
                LoginUserInfoBean row = (LoginUserInfoBean) rows.get(i);
                // Department rows are matched by department name and people rows by person name,
                // as the bean's type field says.
                if (name.equals("depart".equals(row.getType()) ? row.getDepartName() : row.getName())) {
                    return scene.row(list, i).findViewById(child);
                }
            }
            // Throwing lets scene.until retry while the picker is still loading its rows.
            throw new AssertionError("no row " + name);
        });
    }

    /** The names of the people rows the organisation tree shows at its current level. */
    private List<String> treeNames() {
        List<String> names = new ArrayList<>();
        RecyclerView list = scene.visible(R.id.rv_list);
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            AdressCompanyListBean row = (AdressCompanyListBean) item;
            // Department rows are skipped, so only people are returned, in adapter order.
            if (!"depart".equals(row.getType())) {
                names.add(row.getName());
            }
        }
        return names;
    }

    /** From Contacts: the company tab of the new requests, and its first request. */
    private void openFirstCompanyRequest() {
        host.tap(host.find(R.id.ll_new_apply));
        host.waitFor(NewApplyActivity.class);
        // Switches to the company tab; settle then steps the pager's scroll, which Robolectric
        // does not draw.
        host.tap(host.find(R.id.tv_attention));
        scene.settle(host.find(R.id.viewpager), 1);
        // visible picks the list on the page on screen, since both pages can hold a view with this
        // id.
        host.tap(scene.row(scene.visible(R.id.rv_list), 0));
        host.waitFor(NewApplyDetailActivity.class);
    }

    /** From the requests back to Contacts, and into the organisation. */
    private void backToTheOrganisation() {
        // After an answer the detail screen returns to the requests list, which back then closes
        // to Home.
        host.waitFor(NewApplyActivity.class);
        host.front().onBackPressed();
        host.waitFor(HomeActivity.class);
        host.tap(host.find(R.id.ll_company_ori));
        host.waitFor(AddressCompanyOrganizationActivity.class);
        // Half a second lets the organisation tree load before it is read.
        host.run(500);
    }

}
