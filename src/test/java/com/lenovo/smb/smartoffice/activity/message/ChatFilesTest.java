/*
 * Drives the app's screens under Robolectric to check two things: a file on external storage is
 * picked and sent in a one-to-one chat, then opened and fetched on the receiving side; and the
 * file picker's tabs can be switched. Each test gets a fresh AppHost and ChatScene in startHost,
 * which stopHost closes again. Storage read and write permissions are granted before any screen
 * opens, because the picker lists files from external storage.
 */
package com.lenovo.smb.smartoffice.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.start.AppHost;

import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Files in a chat: one picked from the device's storage through the '+' panel is sent, and the
 * peer opens it from the chat, which fetches it to the device.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFilesTest {
    private AppHost host;
    private ChatScene scene;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
        scene = new ChatScene(host);
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void pickedFileIsSentAndThePeerDownloadsIt() throws Exception {
        String bob = scene.user("bob@example.com", "Bob");
        String alice = scene.user("alice@example.com", "Alice");
        // The report is 2048 zero bytes. The picker is expected to list it as its only file, and
        // the sent FileMessage must report exactly that size.
        File report = new File(Environment.getExternalStorageDirectory(), "report.pdf");
        try (FileOutputStream out = new FileOutputStream(report)) {
            out.write(new byte[2048]);
        }

        SingleChatActivity chat = scene.single(bob, "Bob");
        host.tap(host.find(R.id.iv_file));
        // The '+' panel's menu is a RecyclerView inside the chat content area, and its first row
        // is tapped to reach the file picker.
        RecyclerView menu = chat.findViewById(R.id.fl_chat_content).findViewById(R.id.lv);
        host.tap(scene.row(menu, 0));
        host.waitFor(FileBrowsingActivity.class);
        RecyclerView files = host.find(R.id.lv);
        assertEquals(1, files.getAdapter().getItemCount());
        host.tap(scene.row(files, 0));
        host.tap(host.find(R.id.btn_send));
        host.waitFor(SingleChatActivity.class);

        // Back in the chat with Bob there must be exactly one message, and it must have reached
        // SENT status rather than only being shown.
        List<Message> shown = ChatScene.shown(chat);
        assertEquals(1, shown.size());
        FileMessage sent = (FileMessage) shown.get(0).getContent();
        assertEquals("report.pdf", sent.getName());
        assertEquals(2048, sent.getSize());
        assertEquals(Message.SentStatus.SENT, shown.get(0).getSentStatus());

        // The second half reads the conversation from Bob's side: the same user call comes before
        // opening his chat with Alice, where tapping the first bubble opens the file detail
        // screen.
        scene.user("bob@example.com", "Bob");
        SingleChatActivity bobChat = scene.single(alice, "Alice");
        host.tap(scene.bubble(bobChat, 0));
        host.waitFor(FileDetaiActivity.class);
        assertEquals("report.pdf", ((TextView) host.find(R.id.tv_filename)).getText().toString());
        TextView status = host.find(R.id.tv_down_status);
        // The download finishes in the background, so the test polls until the status text reads
        // as downloaded. Only then does it check the button label and that the file is on storage.
        scene.until("the download", () -> host.app.getString(R.string.txt_file_is_downloaded).equals(status.getText().toString()));
        assertEquals(host.app.getString(R.string.text_openbyother), ((TextView) host.find(R.id.tv_down)).getText().toString());
        assertTrue(report.exists());
    }

    @Test
    public void everyTabOfTheFilePickerOpens() {
        // The picker is opened directly. After two tab taps the same activity must still be in
        // front, so switching tabs starts no new screen, and the last tab tapped is the selected
        // one.
        FileBrowsingActivity picker = (FileBrowsingActivity) host.open(new Intent(host.app, FileBrowsingActivity.class));
        host.tap(host.find(R.id.tv_file));
        host.tap(host.find(R.id.tv_other));
        assertSame(picker, host.front());
        assertTrue(host.find(R.id.tv_other).isSelected());
    }
}
