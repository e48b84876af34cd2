package com.lenovo.smb.smartoffice.activity.message.group;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.meeting.choosepeople.ChoosePeopleActivity;
import com.lenovo.smb.smartoffice.activity.message.GroupChatActivity;
import com.lenovo.smb.smartoffice.activity.message.SingleChatActivity;
import com.lenovo.smb.smartoffice.activity.my.WeChatCaptureActivity;
import com.lenovo.smb.smartoffice.bean.GroupEnterBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.TopBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.model.impl.GroupChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IMessageModelImpl;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Group chats: creating one from Home (with nobody picked it is refused, with
 * one other member his chat opens), its settings hub, leaving, members,
 * name, avatar, nature and owner, internal type and QR code, each through the app's screens
 * against the backend and IM stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatSettingsTest {
    private AppHost host;
    private GroupScene scene;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
        scene = new GroupScene(host);
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void startGroupChatFromHomeCreatesTheGroupAndOpensIt() {
        scene.befriend("Alice", "Bob");
        scene.befriend("Alice", "Carol");
        scene.user("Alice");
        HomeActivity home = scene.home();

        startGroupChat(home);
        pickTheFirstTwo();
        host.waitFor(CreateGroupChatActivity.class);
        host.tap(host.find(R.id.tv_create));
        host.waitFor(GroupChatActivity.class);
        scene.until(() -> text(R.id.tv_title).endsWith(")"));
        // Named after its members, the group of three opens with the notice of who was invited.
        assertEquals("Alice,Bob,Carol(3)", text(R.id.tv_title));
        assertEquals(home.getString(R.string.txt_group_invite_add, "Alice", "Bob,Carol"), text(R.id.tv_sys_content));
    }

    @Test
    public void createCountsOnlyTheMembersBesideTheUser() {
        scene.befriend("Alice", "Bob");
        scene.befriend("Alice", "Carol");
        String bob = scene.user("Bob");
        scene.user("Alice");
        startGroupChat(scene.home());
        host.tap(host.find(R.id.bt_success));

        // Nobody picked: Create is refused and the screen stays.
        CreateGroupChatActivity create = host.waitFor(CreateGroupChatActivity.class);
        host.tap(host.find(R.id.tv_create));
        host.awaitPrompt("请选择群成员!");
        host.run(3000);
        assertEquals(create, host.front());
        assertFalse(host.started.contains(SingleChatActivity.class));

        // Bob and Carol picked through the add tile, Carol taken off again: Create opens the
        // chat with Bob.
        RecyclerView members = host.find(R.id.rv_group_member);
        host.tap(scene.row(members, 2));
        host.waitFor(ChoosePeopleActivity.class);
        pickTheFirstTwo();
        host.waitFor(CreateGroupChatActivity.class);
        host.tap(scene.row(members, 5));
        removeMember("Carol");
        host.waitFor(CreateGroupChatActivity.class);
        host.tap(host.find(R.id.tv_create));
        assertEquals(bob, host.waitFor(SingleChatActivity.class).getRoomId());
    }

    @Test
    public void settingsPinMuteAndKeepTheGroupInContacts() {
        String team = team();
        chat(team);
        GroupChatSettingActivity settings = settings();
        assertEquals(settings.getString(R.string.txt_group_detail) + "(3)", text(R.id.tv_title));
        host.tap(host.find(R.id.tb_top_chat));
        host.tap(host.find(R.id.tb_no_disturb));
        host.tap(host.find(R.id.tb_save_contacts));
        host.run(1000);
        List<TopBean> pinned = await(l -> new IMessageModelImpl(host.app).getTopList(l));
        assertEquals(team, pinned.get(0).getTid());

        // Opened again, the switches show what the IM client and the server keep.
        settings.onBackPressed();
        host.waitFor(GroupChatActivity.class);
        settings();
        assertTrue(((ToggleButton) host.find(R.id.tb_top_chat)).isChecked());
        assertTrue(((ToggleButton) host.find(R.id.tb_no_disturb)).isChecked());
        assertTrue(((ToggleButton) host.find(R.id.tb_save_contacts)).isChecked());
    }

    @Test
    public void aMemberLeavesTheGroup() {
        String team = team();
        scene.user("Bob");
        scene.home();
        GroupChatActivity chat = chat(team);
        settings();
        host.tap(host.find(R.id.btn_delete_exit));
        host.tap(host.find(android.R.id.button1));
        host.waitFor(HomeActivity.class);
        assertTrue(chat.isDestroyed());

        scene.user("Alice");
        GroupEnterBean info = await(l -> new GroupChatModelImpl(host.app).getGroupInfo(team, l));
        assertEquals(2, info.getUsers_count());
    }

    @Test
    public void theOwnerHandsTheGroupOverBeforeLeaving() {
        String team = team();
        chat(team);
        settings();
        host.tap(host.find(R.id.btn_delete_exit));
        // The owner of a group with members is asked to hand it over first.
        host.tap(host.find(R.id.positiveButton));
        host.waitFor(GroupManagerTransferActivity.class);
        RecyclerView members = host.find(R.id.rv);
        host.tap(scene.row(members, 0));
        host.tap(host.find(R.id.tv_right));
        host.tap(host.find(R.id.positiveButton));
        host.waitFor(GroupChatSettingActivity.class);
        // Bob owns it now: Alice manages it no more, and may leave.
        scene.until(() -> visibility(R.id.ll_group_manager) == View.GONE);
        host.tap(host.find(R.id.btn_delete_exit));
        host.tap(host.find(android.R.id.button1));
        host.waitFor(HomeActivity.class);

        scene.user("Bob");
        GroupEnterBean info = await(l -> new GroupChatModelImpl(host.app).getGroupInfo(team, l));
        assertTrue(info.isIs_admin());
        assertEquals(2, info.getUsers_count());
    }

    @Test
    public void afterHandingTheGroupOverTheChatNoLongerLetsTheUserEditItsNotice() {
        String team = team();
        GroupChatActivity chat = chat(team);
        // Alice, still the owner, publishes a notice from the settings.
        settings();
        GroupNoticeActivity notices = scene.publishNotice("Lunch at noon");
        notices.onBackPressed();

        // She hands the group over to Bob and goes back to the chat without renaming it.
        GroupChatSettingActivity settings = host.waitFor(GroupChatSettingActivity.class);
        host.tap(host.find(R.id.btn_delete_exit));
        host.tap(host.find(R.id.positiveButton));
        host.waitFor(GroupManagerTransferActivity.class);
        host.tap(scene.row(host.find(R.id.rv), 0));
        host.tap(host.find(R.id.tv_right));
        host.tap(host.find(R.id.positiveButton));
        host.waitFor(GroupChatSettingActivity.class);
        scene.until(() -> visibility(R.id.ll_group_manager) == View.GONE);
        settings.onBackPressed();
        host.waitFor(GroupChatActivity.class);
        host.run(1000);

        // The notice's card now opens for a plain member: the owner edits it.
        scene.openNoticeCard(chat.findViewById(R.id.lv));
        assertEquals(View.VISIBLE, visibility(R.id.tv_edit_by_owner));
        assertEquals(View.GONE, visibility(R.id.tv_edit_notice));
    }

    @Test
    public void theNewOwnersListStaysInLetterOrderAfterASearch() {
        String zed = scene.user("Zed");
        String bob = scene.user("Bob");
        scene.user("Alice");
        String team = scene.group("Team", "inner", zed, bob);
        scene.home();
        chat(team);
        settings();
        host.tap(host.find(R.id.btn_delete_exit));
        host.tap(host.find(R.id.positiveButton));
        host.waitFor(GroupManagerTransferActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) host.find(R.id.rv)).getAdapter();
        scene.until(() -> rows.getData().size() == 2);
        TextView search = host.find(R.id.et_search_group);
        search.setText("Z");
        host.run(500);
        search.setText("");
        host.run(500);
        assertEquals("Bob", ((LoginUserInfoBean) rows.getData().get(0)).getName());
        assertEquals("Zed", ((LoginUserInfoBean) rows.getData().get(1)).getName());
    }

    @Test
    public void aBigGroupListsAllItsMembersPageByPage() {
        chatOfABigTeam(29);
        settings();
        // Over 29 members the grid is cut short and the row to all members shows.
        host.tap(host.find(R.id.ll_group_member));
        GroupMemberActivity members = host.waitFor(GroupMemberActivity.class);
        RecyclerView grid = members.findViewById(R.id.lv);
        scene.until(() -> ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size() >= 30);
        host.run(1000);
        assertEquals(members.getString(R.string.text_people, 30), text(R.id.tv_people));
        assertEquals(30, ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());
    }

    @Test
    public void aGroupOfTwoFullPagesEndsItsMemberList() {
        chatOfABigTeam(39);
        settings();
        host.tap(host.find(R.id.ll_group_member));
        RecyclerView grid = host.waitFor(GroupMemberActivity.class).findViewById(R.id.lv);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        scene.until(() -> rows.getData().size() >= 40);
        // The third page comes back empty: below the 40 members the end mark shows, not a spinner.
        grid.scrollToPosition(rows.getItemCount() - 1);
        host.run(1000);
        host.findText("\u2014");
        assertEquals(40, rows.getData().size());
    }

    @Test
    public void theRemoveListOfABigGroupAddsItsSecondPage() {
        chatOfABigTeam(29);
        RecyclerView grid = settings().findViewById(R.id.lv);
        List<?> tiles = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        int remove = tiles.size() - 1;
        while (((LoginUserInfoBean) tiles.get(remove)).getAddOrSubtract() != LoginUserInfoBean.AddOrSubtract.SUBTRACT) {
            remove--;
        }
        host.tap(scene.row(grid, remove));
        host.waitFor(GroupDeleteMemberActivity.class);
        RecyclerView members = host.find(R.id.lv);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) members.getAdapter();
        scene.until(() -> rows.getData().size() >= 19);
        Object first = rows.getData().get(0);
        // The owner is not listed; below the first page the next one is added.
        members.scrollToPosition(rows.getItemCount() - 1);
        scene.until(() -> rows.getData().size() != 19);
        host.run(1000);
        assertEquals(29, rows.getData().size());
        assertEquals(first, rows.getData().get(0));
    }

    @Test
    public void theOwnerAddsAFriendAndRemovesHimAgain() {
        scene.befriend("Alice", "Dave");
        String team = team();
        chat(team);
        settings();
        RecyclerView grid = host.find(R.id.lv);
        // Members first (the owner leading), then the add and remove tiles.
        host.tap(scene.row(grid, 3));
        host.waitFor(ChoosePeopleActivity.class);
        host.tap(scene.row(host.find(R.id.lv), 1));
        host.tap(host.find(R.id.bt_success));
        host.waitFor(GroupChatSettingActivity.class);
        scene.until(() -> text(R.id.tv_title).endsWith("(4)"));

        host.tap(scene.row(host.find(R.id.lv), 5));
        removeMember("Dave");
        host.waitFor(GroupChatSettingActivity.class);
        scene.until(() -> text(R.id.tv_title).endsWith("(3)"));
    }

    @Test
    public void aRenameShowsInTheChatTitle() {
        String team = team();
        chat(team);
        settings();
        host.tap(host.find(R.id.ll_group_name));
        host.waitFor(GroupNameActivity.class);
        // The clear button beside the name empties it.
        host.tap(host.find(R.id.rl_search_delete));
        assertEquals("", text(R.id.et_content));
        ((TextView) host.find(R.id.et_content)).setText("Dream Team");
        host.tap(host.findText(host.front().getString(R.string.complete)));
        GroupChatSettingActivity settings = host.waitFor(GroupChatSettingActivity.class);
        assertEquals("Dream Team", text(R.id.tv_group_name));
        settings.onBackPressed();
        host.waitFor(GroupChatActivity.class);
        scene.until(() -> text(R.id.tv_title).equals("Dream Team(3)"));
    }

    @Test
    public void aPickedAvatarBecomesTheGroupsIconForEveryone() {
        String team = team();
        chat(team);
        settings();
        host.tap(host.find(R.id.ll_group_head));
        host.waitFor(UpdateGroupHeadActivity.class);
        // The third tile is the preset head (after camera and album).
        host.tap(scene.row(host.find(R.id.rv_group_head), 2).findViewById(R.id.ll_content));
        host.tap(host.find(R.id.tv_right));
        host.waitFor(GroupChatSettingActivity.class);
        String mine = IconHelper.getInstance(host.app).getIconByUserId(team, false);
        assertTrue(mine, mine.startsWith("http"));

        // Bob's app fetches the group's icon and gets the same picture.
        scene.user("Bob");
        com.lenovo.smb.smartoffice.bean.IconInfoBean icon = await(l -> new com.lenovo.smb.smartoffice.model.impl.IconModelImpl(host.app).getIcon("", team, l));
        assertEquals(mine, icon.getImage());
    }

    @Test
    public void aPrivateGroupLeavesAddingToItsOwner() {
        String team = team();
        chat(team);
        settings();
        host.tap(host.find(R.id.ll_group_manager));
        host.waitFor(GroupManagerActivity.class);
        host.tap(host.find(R.id.ll_group_nature));
        scene.tapRow(host.findText(host.front().getString(R.string.txt_group_nature_private)));
        host.waitFor(GroupChatSettingActivity.class);
        host.run(1000);
        // The owner still has both tiles after the three members.
        assertEquals(5, host.<RecyclerView>find(R.id.lv).getAdapter().getItemCount());

        // Bob, a plain member, sees the members only.
        scene.user("Bob");
        scene.home();
        chat(team);
        settings();
        assertEquals(3, host.<RecyclerView>find(R.id.lv).getAdapter().getItemCount());
    }

    @Test
    public void anExternalGroupIsMadeInternal() {
        String bob = scene.user("Bob");
        String carol = scene.user("Carol");
        scene.user("Alice");
        String team = scene.group("Team", "outer", bob, carol);
        scene.home();
        chat(team);
        settings();
        assertEquals("外部群", text(R.id.tv_group_type));
        host.tap(host.find(R.id.ll_group_type));
        host.waitFor(GroupTypeSelectActivity.class);
        RecyclerView types = host.find(R.id.rv);
        // Row 0 is the header; row 1 the internal type.
        host.tap(scene.row(types, 1).findViewById(R.id.ll_group_type));
        host.tap(host.find(R.id.tv_submit));
        host.tap(host.find(R.id.positiveButton));
        host.waitFor(GroupChatSettingActivity.class);
        scene.until(() -> text(R.id.tv_group_type).equals("内部群"));
    }

    @Test
    public void aScannedGroupCodeLetsAnotherUserJoin() {
        String team = team();
        scene.user("Erin");
        scene.user("Alice");
        scene.home();
        chat(team);
        settings();
        host.tap(host.find(R.id.ll_show_qrcode));
        host.waitFor(GroupQrCodeActivity.class);
        Bitmap code = ((BitmapDrawable) ((ImageView) host.find(R.id.iv_code)).getDrawable()).getBitmap();

        // Erin scans the picture of the code from Home's scanner (she lets it use the camera).
        scene.user("Erin");
        HomeActivity home = scene.home();
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        host.tap(host.find(R.id.rl_right));
        scene.tapRow(host.findText(home.getString(R.string.txt_menu_scan)));
        WeChatCaptureActivity scanner = host.waitFor(WeChatCaptureActivity.class);
        host.run(1000);
        assertTrue(scanner.decodeImage(code));
        host.waitFor(GroupChatSettingActivity.class);
        scene.until(() -> text(R.id.tv_title).endsWith("(3)"));
        host.tap(host.find(R.id.btn_join_group));
        host.waitFor(GroupChatActivity.class);
        scene.until(() -> host.front().getString(R.string.txt_group_my_add, "Erin").equals(text(R.id.tv_sys_content)));
    }

    /** Alice owns the inner group "Team" with Bob and Carol; she is signed in, on Home. */
    /** Home's '+' menu: start a group chat, which opens the people picker. */
    private void startGroupChat(HomeActivity home) {
        host.tap(host.find(R.id.rl_right));
        scene.tapRow(host.findText(home.getString(R.string.txt_sart_group_chat)));
        host.waitFor(ChoosePeopleActivity.class);
    }

    /** In the people picker: the first two listed, then Done. */
    private void pickTheFirstTwo() {
        RecyclerView people = host.find(R.id.lv);
        host.tap(scene.row(people, 1));
        host.tap(scene.row(people, 2));
        host.tap(host.find(R.id.bt_success));
    }

    /** In the screen that takes members off: the one of the name, then Delete. */
    private void removeMember(String name) {
        host.waitFor(GroupDeleteMemberActivity.class);
        RecyclerView members = host.find(R.id.lv);
        for (int i = 0; ; i++) {
            LoginUserInfoBean member = (LoginUserInfoBean) ((BaseQuickAdapter<?, ?>) members.getAdapter()).getItem(i);
            if (name.equals(member.getName())) {
                host.tap(scene.row(members, i));
                break;
            }
        }
        host.tap(host.find(R.id.tv_right));
    }

    private String team() {
        String bob = scene.user("Bob");
        String carol = scene.user("Carol");
        scene.user("Alice");
        String team = scene.group("Team", "inner", bob, carol);
        scene.home();
        return team;
    }

    /** Opens the group's chat, once it knows the group's member count. */
    /** Alice opens the chat of a team of herself and the count of others. */
    private void chatOfABigTeam(int count) {
        List<String> others = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            others.add(scene.user("Member" + i));
        }
        scene.user("Alice");
        String team = scene.group("Team", "inner", others.toArray(new String[0]));
        scene.home();
        chat(team);
    }

    private GroupChatActivity chat(String group) {
        GroupChatActivity chat = scene.open(GroupChatActivity.class,
                () -> JumpActivityUtils.getInstance(host.front()).jumpGroupChatActivity(group, "Team"));
        scene.until(() -> text(R.id.tv_title).endsWith(")"));
        return chat;
    }

    /** Opens the settings from the chat, once the group's members show. */
    private GroupChatSettingActivity settings() {
        host.tap(host.find(R.id.iv_right));
        GroupChatSettingActivity settings = host.waitFor(GroupChatSettingActivity.class);
        RecyclerView grid = settings.findViewById(R.id.lv);
        scene.until(() -> grid.getAdapter().getItemCount() > 0);
        host.run(500);
        return settings;
    }

    private String text(int id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private int visibility(int id) {
        return host.front().findViewById(id).getVisibility();
    }
}
