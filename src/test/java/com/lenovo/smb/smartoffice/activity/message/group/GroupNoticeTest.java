/*
 * Drives the group announcement screens on Robolectric through one AppHost and a GroupScene built
 * on it. Each test signs accounts in, creates a group through the app's models, starts the app on
 * Home and moves on by tapping real views. Because scene.user() changes the stored session, the
 * order of user() calls decides who acts on screen, and home() follows each change so the app runs
 * as that account. Lists fill after network replies, so adapter checks wait in scene.until, which
 * runs the host's loop until the condition holds or 15 seconds pass.
 */
package com.lenovo.smb.smartoffice.activity.message.group;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.FileSelectActivity;
import com.lenovo.smb.smartoffice.activity.message.GroupChatActivity;
import com.lenovo.smb.smartoffice.bean.GroupNoticeBean;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Group announcements: the owner publishes one from the group settings (with a link or a file
 * picked through the editor's icons), a member opens it from its card in the group chat, and the
 * owner deletes it from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupNoticeTest {
    /**
     * Built anew in startHost for each test and closed in stopHost; scene wraps this same host, so
     * both are replaced together.
     */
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
    public void aPublishedNoticeReachesTheMembersAndTheOwnerDeletesIt() {
        // Leaves Alice on the group's settings screen; team is the group id used later to reopen
        // the same chat as Bob.
        String team = teamSettings();
        // publishNotice waits for exactly one row, so this relies on the new group starting with
        // no notices.
        scene.publishNotice("Lunch at noon");
        host.findText("Lunch at noon");

        // Bob opens the notice from its card in the group chat.
        scene.user("Bob");
        // Restarts the app so it runs with Bob's session, which user("Bob") has just stored.
        scene.home();
        GroupChatActivity chat = chat(team);
        // openNoticeCard taps the last rich-content message in the chat list, which opens the
        // bulletin screen whose et_edit shows the notice text.
        scene.openNoticeCard(chat.findViewById(R.id.lv));
        assertEquals("Lunch at noon", ((TextView) host.find(R.id.et_edit)).getText().toString());

        // Alice deletes it: the list is empty again.
        scene.user("Alice");
        scene.home();
        settings(team);
        host.tap(host.find(R.id.ll_group_notice));
        GroupNoticeActivity notices = host.waitFor(GroupNoticeActivity.class);
        RecyclerView rows = notices.findViewById(R.id.lv);
        // The list loads after the screen opens; waiting for the row first keeps row(rows, 0) from
        // finding no view holder.
        scene.until(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        scene.row(rows, 0).performLongClick();
        // Gives the long-press menu time to appear before its delete entry is looked up.
        host.run(500);
        // tapRow climbs from the label to its list row, so a ListView menu gets a real item click
        // rather than a tap on the text.
        scene.tapRow(host.findText(notices.getString(R.string.delete)));
        scene.until(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
    }

    @Test
    public void theLinkIconOpensTheLinkFieldAndTheNoticeCarriesTheLink() {
        // notices is the list screen under the editor, which the test reads again once the editor
        // completes.
        GroupNoticeActivity notices = editor();
        // Kept before the link tap so its visibility can be checked after the editor swaps the
        // views.
        View pictures = host.find(R.id.lv);
        host.tap(host.find(R.id.iv_link));
        // The link field opens in place of the pictures.
        assertEquals(View.VISIBLE, host.find(R.id.et_link_address).getVisibility());
        assertEquals(View.GONE, pictures.getVisibility());
        ((TextView) host.find(R.id.et_content)).setText("Lunch menu");
        ((TextView) host.find(R.id.et_link_address)).setText("example.com/menu");
        host.tap(host.findText(host.front().getString(R.string.txt_complete)));
        host.waitFor(GroupNoticeActivity.class);
        RecyclerView rows = notices.findViewById(R.id.lv);
        scene.until(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals("http://example.com/menu", ((TextView) scene.row(rows, 0).findViewById(R.id.tv_url)).getText().toString());
    }

    @Test
    public void theFileIconPicksAFileThatTheNoticeCarries() throws Exception {
        // The picker is then expected to list exactly one file, this 2048-byte one.
        File menu = new File(Environment.getExternalStorageDirectory(), "menu.pdf");
        try (FileOutputStream out = new FileOutputStream(menu)) {
            out.write(new byte[2048]);
        }
        GroupNoticeActivity notices = editor();
        host.tap(host.find(R.id.iv_file));
        host.waitFor(FileSelectActivity.class);
        RecyclerView files = host.find(R.id.lv);
        // The picker's list fills asynchronously.
        scene.until(() -> files.getAdapter().getItemCount() == 1);
        host.tap(scene.row(files, 0));
        host.waitFor(GroupCreateNoticeActivity.class);
        // The editor shows the chosen file's full path, not only its name.
        assertEquals(menu.getPath(), ((TextView) host.find(R.id.tv_file_name)).getText().toString());
        ((TextView) host.find(R.id.et_content)).setText("Lunch menu");
        host.tap(host.findText(host.front().getString(R.string.txt_complete)));
        host.waitFor(GroupNoticeActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) notices.findViewById(R.id.lv)).getAdapter();
        scene.until(() -> rows.getData().size() == 1);
        assertEquals("file", ((GroupNoticeBean.GroupNoticesBean) rows.getData().get(0)).getType());
    }

    /** Alice, owner of "Team" with Bob, opens a new notice from the chat's settings. */
    private GroupNoticeActivity editor() {
        teamSettings();
        return scene.newNotice();
    }

    /** Alice, owner of "Team" with Bob, opens the group chat's settings: the group's id. */
    private String teamSettings() {
        String bob = scene.user("Bob");
        scene.user("Alice");
        String team = scene.group("Team", "inner", bob);
        scene.home();
        settings(team);
        return team;
    }

    private void settings(String group) {
        chat(group);
        host.tap(host.find(R.id.iv_right));
        host.waitFor(GroupChatSettingActivity.class);
    }

    private GroupChatActivity chat(String group) {
        return scene.open(GroupChatActivity.class,
                () -> JumpActivityUtils.getInstance(host.front()).jumpGroupChatActivity(group, "Team"));
    }
}
