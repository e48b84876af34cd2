/*
 * Drives the contacts features end to end: friend list, card, friend requests, alias and delete,
 * colleague search, invitations by mail, text and link, groups, the mall's services and external
 * customers. `OrgScene` wraps the host for signing in, opening the Contacts tab, finding rows and
 * retrying checks until they pass. Tests switch between accounts with `scene.user` to act on both
 * sides of a request. Backend state comes either from `OrgRoutes` and `WorkRoutes` seeding or from
 * calling the app's models directly through `LoginModelImplTest.await`. The private helpers at the
 * end find rows by their text and wrap lookups in `scene.until`.
 */
package com.lenovo.smb.smartoffice.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.webview.AllWebViewActivity;
import com.lenovo.smb.smartoffice.activity.externalcontacts.ExternalContactsActivity;
import com.lenovo.smb.smartoffice.activity.externalcontacts.RegisterContactsActivity;
import com.lenovo.smb.smartoffice.activity.externalcontacts.UnregisterContactsActivity;
import com.lenovo.smb.smartoffice.activity.message.GroupChatActivity;
import com.lenovo.smb.smartoffice.model.impl.ChooseMemberModelImpl;
import com.lenovo.smb.smartoffice.model.impl.GroupChatSettingModelImpl;
import com.lenovo.smb.smartoffice.model.impl.TotalInviteModelImpl;
import com.lenovo.smb.smartoffice.utils.FriendOrEmployeeItemActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.model.impl.AddressListModelImpl;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.lenovo.smb.smartoffice.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lenovo.smb.smartoffice.start.AppHost;

import standin.backend.OrgRoutes;
import standin.backend.WorkRoutes;

/**
 * Contacts: the friends list on Home's Contacts tab,
 * a person's card, adding and deleting a friend, the alias, searching colleagues and inviting
 * others, the invitation link, my groups, external contacts (customers and their staff), the
 * mall's services.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * Made fresh before each test and closed after it.
     */
    private AppHost host;
    /**
     * Built on each test's new host, so no state carries over from one test to the next.
     */
    private OrgScene scene;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
        scene = new OrgScene(host);
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void friendShowsInContactsAndOpensTheirCard() {
        // The friendship is set up before anyone opens a screen, so the list shows it on its first
        // load.
        scene.befriend("alice@example.com", "Alice", "bob@example.com", "Bob");
        scene.user("alice@example.com", "Alice");
        scene.contacts();

        RecyclerView list = host.find(R.id.lv);
        // Row 0 is the header (search, new applications, groups, organisation).
        host.tap(scene.row(list, 1));
        host.waitFor(NewPersonDetailActivity.class);
        assertEquals("Bob", ((TextView) host.find(R.id.tv_person_name)).getText().toString());
    }

    @Test
    public void friendRequestFoundByPhoneIsAgreedOnTheNewApplicationsScreen() {
        // The account to be found is registered under a phone number, so the search below finds it
        // by that number.
        scene.user("13800000002", "Bob");
        scene.user("alice@example.com", "Alice");
        openAddContact(scene.contacts());
        host.tap(host.find(R.id.use_phone_add));
        host.waitFor(SearchColleagueActivity.class);
        ((TextView) host.find(R.id.et_content)).setText("13800000002");
        // btn_cancle runs the search with the typed text here.
        host.tap(host.find(R.id.btn_cancle));
        host.tap(scene.row(host.find(R.id.lv), 0));
        host.waitFor(NewPersonDetailActivity.class);
        // On a non-friend's card this button starts the friend request; the message typed next
        // goes with it.
        host.tap(host.find(R.id.btn_voip_chat));
        ((TextView) host.find(R.id.et_content)).setText("I'm Alice");
        host.tap(host.find(R.id.btn_send));

        // Back as the receiving account, whose Contacts screen must show one new application.
        scene.user("13800000002", "Bob");
        scene.contacts();
        assertEquals("1", ((TextView) host.find(R.id.tv_newapply_count)).getText().toString());
        host.tap(host.find(R.id.ll_new_apply));
        host.waitFor(NewApplyActivity.class);
        // scene.visible picks the rv_list that is in view, as more than one may be attached.
        host.tap(scene.row(scene.visible(R.id.rv_list), 0));
        host.waitFor(NewApplyDetailActivity.class);
        assertEquals("I'm Alice", ((TextView) host.find(R.id.tv_one_value)).getText().toString());
        Button agree = host.find(R.id.btn_one);
        host.tap(agree);
        // The button tells once the backend answered.
        scene.until(() -> {
            assertEquals(host.app.getString(R.string.txt_has_add), agree.getText().toString());
            return agree;
        });
        // Agreeing returns to the application list; back from there reaches Home, whose list is
        // reloaded within the second of looper time.
        host.waitFor(NewApplyActivity.class);
        host.front().onBackPressed();
        host.waitFor(HomeActivity.class);
        host.run(1000);
        // Both now list each other.
        assertEquals("Alice", contactNames().get(0));
    }

    @Test
    public void aRefusedFriendRequestStaysRefusedAndBefriendsNobody() {
        String bob = scene.user("bob@example.com", "Bob");
        scene.user("alice@example.com", "Alice");
        // The request is sent through the model instead of the UI; only the receiving side's
        // screens are under test.
        LoginModelImplTest.await(l -> new AddressNewapplyImpl(host.app).toappleyFriends("hi", bob, "Bob", l));
        scene.user("bob@example.com", "Bob");
        scene.contacts();
        host.tap(host.find(R.id.ll_new_apply));
        host.waitFor(NewApplyActivity.class);
        host.tap(scene.row(scene.visible(R.id.rv_list), 0));
        host.waitFor(NewApplyDetailActivity.class);
        // btn_two is the refusal; the reply text is typed and sent with it.
        host.tap(host.find(R.id.btn_two));
        ((TextView) host.find(R.id.et_content)).setText("Who are you?");
        host.tap(host.find(R.id.btn_send));
        host.waitFor(NewApplyActivity.class);

        // Opened again, the request tells it was refused and offers nothing more.
        host.tap(scene.row(scene.visible(R.id.rv_list), 0));
        host.waitFor(NewApplyDetailActivity.class);
        Button answer = host.find(R.id.btn_one);
        assertEquals(host.app.getString(R.string.txt_has_refused), answer.getText().toString());
        // The refused state is read back from the reopened screen, not kept from the tap.
        assertFalse(answer.isEnabled());
        scene.user("alice@example.com", "Alice");
        // As the requester the friend list is empty: the refusal added no one.
        assertEquals(0, LoginModelImplTest.<List<LoginUserInfoBean>>await(
                l -> new AddressListModelImpl(host.app).getAddressList(l)).size());
    }

    @Test
    public void aFriendRequestThatComesInShowsOnTheContactsTabAtOnce() {
        String bob = scene.user("bob@example.com", "Bob");
        scene.contacts();
        // The receiving account already has Contacts open before the request exists, so only a
        // refresh can show it.
        scene.user("alice@example.com", "Alice");
        LoginModelImplTest.await(l -> new AddressNewapplyImpl(host.app).toappleyFriends("hi", bob, "Bob", l));
        scene.user("bob@example.com", "Bob");
        // As the assistant's message about the request does when it comes in.
        EventBus.getDefault().post(Constants.ADDRESSNEWAPPLY_COUNT_REFRESH);
        host.run(1000);
        // Row 2 of Home's tab strip holds the badge that counts new applications.
        TextView badge = scene.row(host.find(R.id.ll_rv), 2).findViewById(R.id.item_dialog_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void aliasRenamesAFriendAndDeletingEndsTheFriendship() {
        scene.befriend("alice@example.com", "Alice", "13800000002", "Bob");
        scene.user("alice@example.com", "Alice");
        scene.contacts();
        host.tap(scene.row(host.find(R.id.lv), 1));
        NewPersonDetailActivity card = host.waitFor(NewPersonDetailActivity.class);

        host.tap(host.find(R.id.iv_more));
        // The alias entry is in the menu that iv_more opens.
        scene.tapRow(card.getString(R.string.txt_set_beizhu));
        host.waitFor(SetAliasActivity.class);
        ((TextView) host.find(R.id.et_alias)).setText("Bobby");
        // The half second of looper time after returning lets the card reload and show the alias
        // in place of the name.
        host.tap(host.findText(card.getString(R.string.complete)));
        host.waitFor(NewPersonDetailActivity.class);
        host.run(500);
        assertEquals("Bobby", ((TextView) host.find(R.id.tv_person_name)).getText().toString());

        host.tap(host.find(R.id.btn_delete_friend));
        // After confirming, the card shows btn_voip_chat again, which a non-friend's card has, so
        // the card knows the friendship is gone.
        scene.tapRow(card.getString(R.string.txt_sure_delete));
        host.run(500);
        assertEquals(View.VISIBLE, card.findViewById(R.id.btn_voip_chat).getVisibility());
        card.onBackPressed();
        host.waitFor(HomeActivity.class);
        host.run(1000);
        // The list is read from the adapter after Home reloads; an empty list means the friend
        // left it.
        assertEquals(new ArrayList<String>(), contactNames());
        // The friendship ended on both sides.
        scene.user("13800000002", "Bob");
        assertEquals(0, LoginModelImplTest.<List<LoginUserInfoBean>>await(
                l -> new AddressListModelImpl(host.app).getAddressList(l)).size());
    }

    @Test
    public void colleagueSearchFindsATeammateWhosePhoneTheCardDials() {
        scene.user("alice@example.com", "Alice");
        // The team is created as the first account and the second joins it; the first then signs
        // in again to search.
        scene.team("Acme");
        scene.join("13800000002", "Bob");
        scene.user("alice@example.com", "Alice");
        scene.contacts();
        host.tap(host.find(R.id.ll_search));
        host.waitFor(SearchColleagueActivity.class);
        ((TextView) host.find(R.id.et_content)).setText("Bo");
        // The search runs a second after the typing stops.
        host.run(1500);
        host.tap(scene.row(host.find(R.id.lv), 0));
        host.waitFor(NewPersonDetailActivity.class);
        assertEquals("Bob", ((TextView) host.find(R.id.tv_person_name)).getText().toString());

        List<Intent> dialled = new ArrayList<>();
        // Dial intents are recorded and answered instead of leaving the app.
        host.answer(Intent.ACTION_DIAL, intent -> {
            dialled.add(intent);
            return new Intent();
        });
        host.tap(scene.until(() -> host.find(R.id.ll_phone)));
        // The menu row whose text carries the number.
        scene.tapRow("呼叫 13800000002");
        assertEquals("tel:13800000002", dialled.get(0).getDataString());
    }

    @Test
    public void addingAnAddressNobodyUsesSendsThemAnInvitation() {
        scene.user("alice@example.com", "Alice");
        openAddContact(scene.contacts());
        host.tap(host.find(R.id.rl_phone_add));
        host.waitFor(SearchColleagueActivity.class);
        ((TextView) host.find(R.id.et_content)).setText("carol@example.com");
        host.tap(host.find(R.id.btn_cancle));
        // No account uses the address, so a confirmation dialog appears in place of a result;
        // confirming sends the invitation.
        host.tap(scene.until(() -> host.find(R.id.delete_app_dialog_layout_confirm)));
        host.run(500);
        // The backend lists invitations per channel: the address went out by mail only.
        assertEquals(Collections.singletonList("carol@example.com"), OrgRoutes.invitationsSent(host.backend(), "mail"));
    }

    @Test
    public void aTextInvitationToANumberNobodyUsesIsConfirmed() {
        scene.user("alice@example.com", "Alice");
        openAddContact(scene.contacts());
        host.tap(host.find(R.id.rl_phone_add));
        host.waitFor(SearchColleagueActivity.class);
        ((TextView) host.find(R.id.et_content)).setText("13900000009");
        host.tap(host.find(R.id.btn_cancle));
        host.tap(scene.until(() -> host.find(R.id.delete_app_dialog_layout_confirm)));
        // A number no account uses gets a text message; the prompt confirms it was sent.
        host.awaitPrompt("发送成功");
        assertEquals(Collections.singletonList("13900000009"), OrgRoutes.invitationsSent(host.backend(), "sms"));
    }

    @Test
    public void inviteLinkNamesMeAndIsCopied() {
        String alice = scene.user("alice@example.com", "Alice");
        openAddContact(scene.contacts());
        host.tap(tappable(host.app.getString(R.string.link_invite)));
        host.waitFor(FriendOrEmployeeItemActivity.class);
        String link = ((TextView) host.find(R.id.tv_invite_link)).getText().toString();
        // The link ends with "=" followed by the inviting user's id.
        assertTrue(link, link.endsWith("=" + alice));
        host.tap(host.find(R.id.btn_copy_link));
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the invitation sentence, a newline, then the link.
        assertEquals("Alice invites you to use the app\n" + link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void myGroupsListsTheGroupsKeptInContactsAndOpensOne() {
        scene.befriend("alice@example.com", "Alice", "bob@example.com", "Bob");
        String bob = scene.user("bob@example.com", "Bob");
        scene.user("alice@example.com", "Alice");
        // createGroup gives back the new group's id; only this one is kept in contacts below, the
        // second stays out.
        String kept = LoginModelImplTest.<String>await(l -> new ChooseMemberModelImpl(host.app)
                .createGroup("Launch", "inner", Collections.singletonList(bob), l));
        LoginModelImplTest.<String>await(l -> new ChooseMemberModelImpl(host.app)
                .createGroup("Lunch", "inner", Collections.singletonList(bob), l));
        LoginModelImplTest.await(l -> new GroupChatSettingModelImpl(host.app).saveContacts(kept, true, l));
        scene.contacts();
        host.tap(host.find(R.id.ll_my_groups));
        host.waitFor(MyGroupActivity.class);
        RecyclerView groups = host.find(R.id.lv);
        scene.until(() -> {
            // One row: the group not kept in contacts is not listed.
            assertEquals(1, groups.getAdapter().getItemCount());
            return groups;
        });
        host.tap(scene.row(groups, 0));
        GroupChatActivity chat = host.waitFor(GroupChatActivity.class);
        // The chat opens on the kept group's id as its room.
        assertEquals(kept, chat.getIntent().getBundleExtra("bundleParam").getString("roomId"));
    }

    @Test
    public void mallServicesListTheMallsTypesAndOpenTheirPages() {
        // Two service types, each with its count and sub-types.
        WorkRoutes.seedShopType(host.backend(), "Repairs", 3, "Laptops", "Printers");
        WorkRoutes.seedShopType(host.backend(), "Training", 1, "Office");
        scene.user("alice@example.com", "Alice");
        scene.contacts();
        // Waits for both seeded types and the fixed entry to be shown before tapping.
        for (String type : new String[]{"Repairs", "Training", "我的客户"}) {
            scene.until(() -> host.findText(type));
        }
        // A type's arrow unfolds its sub-types; one opens the mall's page of both.
        host.tap(((View) host.findText("Repairs").getParent()).findViewById(R.id.fold_item_layout_arrow_iv));
        host.tap(tappable("Printers"));
        AllWebViewActivity page = host.waitFor(AllWebViewActivity.class);
        // The page URL is SECOND_LEVEL filled with the type and the sub-type tapped.
        assertEquals(String.format(Constants.SECOND_LEVEL, "Repairs", "Printers"), page.getIntent().getStringExtra("url"));
        // Closing the page returns to Home, where the supplier entry opens its own fixed address.
        page.finish();
        host.waitFor(HomeActivity.class);

        host.tap(tappable("我的供应商"));
        page = host.waitFor(AllWebViewActivity.class);
        assertEquals(Constants.SUPPLIER, page.getIntent().getStringExtra("url"));
    }

    @Test
    public void aCustomerSeesTheStaffWhoServeThem() {
        String alice = scene.user("alice@example.com", "Alice");
        // seedCustomer links a customer to the staff account given first; the last flag is whether
        // the customer can be invited.
        OrgRoutes.seedCustomer(host.backend(), alice, "Bob", "13800000002", true);
        // Signed in as the customer, by the seeded phone, the external contacts list names the
        // serving staff member.
        scene.user("13800000002", "Bob");
        scene.contacts();
        host.tap(host.find(R.id.external_contacts_layout));
        host.waitFor(ExternalContactsActivity.class);
        TextView staff = scene.until(() -> host.find(R.id.external_contacts_item_layout_tv));
        assertEquals("Alice", staff.getText().toString());
    }

    @Test
    public void staffInviteAnUnregisteredCustomerOnlyWhileInvitable() {
        String alice = scene.user("alice@example.com", "Alice");
        // The first customer can be invited (true), the second cannot (false).
        OrgRoutes.seedCustomer(host.backend(), alice, "Dan", "13900000004", true);
        OrgRoutes.seedCustomer(host.backend(), alice, "Eve", "13900000005", false);
        HomeActivity home = scene.contacts();
        // The arrow unfolds the sub-rows; subRow finds one by its tag.
        host.tap(host.find(R.id.external_contacts_arrow_iv));
        host.tap(subRow(home.getString(R.string.unregister_user)));
        host.waitFor(UnregisterContactsActivity.class);
        // Eve cannot be invited: her invite does nothing.
        host.tap(customerRow("13900000005").findViewById(R.id.unregister_contacts_item_layout_invite_tv));
        host.tap(customerRow("13900000004").findViewById(R.id.unregister_contacts_item_layout_invite_tv));
        // Only the invitable row asks for confirmation; confirming sends its invitation.
        host.tap(host.find(R.id.delete_app_dialog_layout_confirm));
        host.run(500);

        // Opened again, the list tells what the backend keeps.
        host.front().finish();
        host.waitFor(HomeActivity.class);
        host.tap(subRow(home.getString(R.string.unregister_user)));
        host.waitFor(UnregisterContactsActivity.class);
        // Each row's status is read after the list is reopened, so it shows what the backend
        // stored, not what the tap set on screen.
        assertEquals("已邀请", ((TextView) customerRow("13900000004")
                .findViewById(R.id.unregister_contacts_item_layout_status_tv)).getText().toString());
        assertEquals("不可邀请", ((TextView) customerRow("13900000005")
                .findViewById(R.id.unregister_contacts_item_layout_status_tv)).getText().toString());
    }

    @Test
    public void registeredCustomersMarkThoseIInvited() {
        String alice = scene.user("alice@example.com", "Alice");
        // seedCustomer returns the customer's id, used below to mark the invitation.
        String bob = OrgRoutes.seedCustomer(host.backend(), alice, "Bob", "13800000002", true);
        OrgRoutes.seedCustomer(host.backend(), alice, "Carol", "13800000003", true);
        // Alice invited Bob (the texts went out), then both registered.
        com.alibaba.fastjson.JSONObject invited = new com.alibaba.fastjson.JSONObject();
        invited.put("id", bob);
        invited.put("status", "0");
        com.alibaba.fastjson.JSONArray update = new com.alibaba.fastjson.JSONArray();
        update.add(invited);
        // Marks the first customer invited through the model, before either registers.
        LoginModelImplTest.await(l -> new TotalInviteModelImpl(host.app).modifyExternalContactsInviteStatus(update, l));
        // Each customer signs in once, then the staff account signs in again to view the list.
        scene.user("13800000002", "Bob");
        scene.user("13800000003", "Carol");
        scene.user("alice@example.com", "Alice");
        HomeActivity home = scene.contacts();
        host.tap(host.find(R.id.external_contacts_arrow_iv));
        host.tap(subRow(home.getString(R.string.register_user)));
        host.waitFor(RegisterContactsActivity.class);
        // Only the invited customer's row carries the mark.
        assertEquals(View.VISIBLE, registeredRow(R.id.fragment_all_status_layout_rv, "Bob")
                .findViewById(R.id.all_status_item_layout_mark_tv).getVisibility());
        assertEquals(View.GONE, registeredRow(R.id.fragment_all_status_layout_rv, "Carol")
                .findViewById(R.id.all_status_item_layout_mark_tv).getVisibility());

        host.tap(((TabLayout) host.find(R.id.activity_register_contacts_tl)).getTabAt(1).view);
        // Waits for the pager to reach page 1, the invitations tab, before reading its list.
        scene.settle(host.find(R.id.activity_register_contacts_vp), 1);
        // My invitations: Bob alone.
        registeredRow(R.id.fragment_my_invite_layout_rv, "Bob");
        // One item in all: the customer who was not invited is not listed.
        assertEquals(1, ((RecyclerView) scene.visible(R.id.fragment_my_invite_layout_rv)).getAdapter().getItemCount());
    }

    /** From Contacts: Home's '+' on the messages tab, Add contact. */
    private void openAddContact(HomeActivity home) {
        // Position 0 of the tab strip is the messages tab, where the '+' button lives.
        host.tap(scene.row(host.find(R.id.ll_rv), 0).findViewById(R.id.item_dialog_ff));
        host.tap(home.findViewById(R.id.rl_right));
        scene.tapRow(home.getString(R.string.txt_menu_add_friend));
        host.waitFor(AddressAddActivity.class);
    }

    /** The view that answers a tap on the text: the text or the row that holds it. */
    private View tappable(String text) {
        // Retries until the text is on screen, since lists may still be loading.
        return scene.until(() -> host.tappable(text));
    }

    /** The row of the registered customers' list (the page in view) that shows the name. */
    private View registeredRow(int listId, String name) {
        // Searches only the row views currently attached, not the adapter's data, so the row must
        // be laid out; a miss throws, and until tries again.
        return scene.until(() -> {
            RecyclerView list = scene.visible(listId);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.all_status_item_layout_name_tv);
                if (text != null && name.equals(text.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
            throw new AssertionError("no row " + name);
        });
    }

    /** The external contacts' sub-row (it carries its text as its tag). */
    private View subRow(String text) {
        View view = host.findText(text);
        // Starts from the text view itself and walks up its parents until one carries the text as
        // its tag.
        while (!text.equals(view.getTag())) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The row of the unregistered customers' list (the page in view) that shows the phone. */
    private View customerRow(String phone) {
        // Same search as registeredRow, but matches on the phone number within the invitation list
        // in view.
        return scene.until(() -> {
            RecyclerView list = scene.visible(R.id.fragment_total_invite_layout_rv);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView number = list.getChildAt(i).findViewById(R.id.unregister_contacts_item_layout_num_tv);
                if (number != null && phone.equals(number.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
            throw new AssertionError("no row " + phone);
        });
    }

    /** The names the Contacts tab lists, in its order (aliases where set). */
    private List<String> contactNames() {
        List<String> names = new ArrayList<>();
        RecyclerView list = host.find(R.id.lv);
        // Reads the adapter's data, so rows that are not on screen count too.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            LoginUserInfoBean contact = (LoginUserInfoBean) item;
            // A null or empty alias falls back to the contact's name.
            names.add(contact.getAlias() == null || contact.getAlias().isEmpty() ? contact.getName() : contact.getAlias());
        }
        return names;
    }
}
