package com.lenovo.smb.smartoffice.activity.message;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.my.ShowQRActivity;
import com.lenovo.smb.smartoffice.bean.BatchPhotoOne;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.SamConstants;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Pictures in a chat: one picked in the picture panel from the phone's photos is sent, and the
 * peer taps it to see it in the picture viewer, which leads on to all the chat's pictures; a
 * picture received by its web address is saved from the viewer and a QR code in it is read; the
 * chat's photos are listed together from its search, where a selected one is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPicturesTest {
    /** The phone's photos, as its media store lists them (made anew for each test). */
    private static MatrixCursor photos;

    private AppHost host;
    private ChatScene scene;

    /** The media store of the phone: answers with the photos on it. */
    public static class PhoneMedia extends ContentProvider {
        /**
         * Returning true reports the provider as loaded; there is nothing to set up because the
         * rows live in the static cursor.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query, whatever its URI or selection, gets the same cursor object back. It is
            // rewound to before the first row so each reader starts at the photo; otherwise a
            // second query would begin where the first read left off and find no rows.
            photos.moveToPosition(-1);
            return photos;
        }

        /**
         * The other operations are not needed here: no MIME type, no inserts, and deletes and
         * updates report zero rows changed.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
        scene = new ChatScene(host);
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Sets the storage state to mounted, the state Android code checks before using external
        // storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/beach.png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The cursor offers the media columns a photo query reads. Its single row gives the PNG's
        // path and name, an added time of 1, the image media type, the file's real length, id 1,
        // zero duration and parent 0.
        photos = new MatrixCursor(new String[]{MediaStore.Files.FileColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED, MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns._ID, MediaStore.Video.Media.DURATION,
                MediaStore.Files.FileColumns.PARENT});
        photos.addRow(new Object[]{photo.getPath(), "beach.png", 1, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                photo.length(), 1, 0, 0});
        // Registering under MediaStore.AUTHORITY sends content queries for that authority to
        // PhoneMedia for the rest of the test.
        Robolectric.setupContentProvider(PhoneMedia.class, MediaStore.AUTHORITY);
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void pickedPhotoIsSentAndThePeerViewsIt() {
        String bob = scene.user("bob@example.com", "Bob");
        String alice = scene.user("alice@example.com", "Alice");
        SingleChatActivity chat = scene.single(bob, "Bob");
        host.tap(host.find(R.id.iv_pictuer));
        RecyclerView photos = chat.findViewById(R.id.fl_chat_content).findViewById(R.id.lv);
        // The picture panel fills its strip asynchronously, so the test waits until the one cursor
        // row appears as one item.
        scene.until("the phone's photos", () -> photos.getAdapter().getItemCount() == 1);
        // Each photo is a thumbnail: several fit side by side in the strip.
        assertTrue(scene.row(photos, 0).getWidth() < photos.getWidth() / 3);
        host.tap(scene.row(photos, 0).findViewById(R.id.iv));
        host.tap(host.findText(host.app.getString(R.string.txt_send)));

        List<Message> shown = ChatScene.shown(chat);
        assertEquals(1, shown.size());
        ImageMessage sent = (ImageMessage) shown.get(0).getContent();
        assertEquals(Message.SentStatus.SENT, shown.get(0).getSentStatus());
        assertEquals("beach.png", sent.getLocalUri().getLastPathSegment());

        scene.user("bob@example.com", "Bob");
        SingleChatActivity bobChat = scene.single(alice, "Alice");
        Message received = ChatScene.shown(bobChat).get(0);
        host.tap(scene.bubble(bobChat, 0));
        PictureShowActivity viewer = host.waitFor(PictureShowActivity.class);
        // The viewer must open at index 0 on the very message tapped, matched by UId rather than
        // by content.
        assertEquals(received.getUId(), viewer.getCurrentImg().getUId());
        assertEquals(0, viewer.getCurrentItem());

        // From the viewer, all the chat's pictures.
        host.tap(host.find(R.id.save_yu));
        host.waitFor(BatchPictureActivity.class);
        RecyclerView days = host.find(R.id.lv);
        scene.until("the chat's photos", () -> photos(days) == 1);
    }

    @Test
    public void pictureReceivedByItsAddressIsSavedAndItsQrCodeRead() throws Exception {
        File code = new File(Environment.getExternalStorageDirectory(), "DCIM/code.png");
        // A 240x240 QR matrix is painted pixel by pixel, true bits black and the rest white, so
        // the PNG saved under DCIM carries a decodable code.
        BitMatrix matrix = new QRCodeWriter().encode("Wi-Fi: guest / 1234", BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(code)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String alice = scene.user("alice@example.com", "Alice");
        String bob = scene.user("bob@example.com", "Bob");
        // Bob's picture goes up to the file server; Alice gets its address, as the IM cloud
        // delivers pictures, and no file.
        String path = await(l -> new ChatModelImpl(host.app).uploadImage(false, code.getPath(), l));
        ImageMessage content = new ImageMessage();
        content.setRemoteUri(Uri.parse(Constants.IMG_LOAD_URL + path));
        Message message = Message.obtain(alice, Conversation.ConversationType.PRIVATE, content);
        await(l -> new ChatModelImpl(host.app).sendMediaMessage(alice, Conversation.ConversationType.PRIVATE, message, l));

        scene.user("alice@example.com", "Alice");
        SingleChatActivity chat = scene.single(bob, "Bob");
        host.tap(scene.bubble(chat, 0));
        PictureShowActivity viewer = host.waitFor(PictureShowActivity.class);
        host.tap(host.find(R.id.save_photo));
        // The prompt names the save folder as the app name, the saved-to text, then the app
        // directory plus Cochat/ in double quotes.
        host.awaitPrompt(host.app.getString(R.string.app_name) + ":" + host.app.getString(R.string.image_save_to)
                + "\"" + SamConstants.getDirectory() + "Cochat/\"");

        // The viewer's first page is a frame, and its first child is the picture view that
        // receives the long press.
        View photo = ((ViewGroup) ((ViewGroup) viewer.findViewById(R.id.viewer)).getChildAt(0)).getChildAt(0);
        // The viewer reads the picture in the background: until it has, a long press offers no
        // recognition, and the user closes the menu and presses again.
        String recognise = host.app.getString(R.string.distinguish_qr);
        scene.until("the code offered", () -> {
            photo.performLongClick();
            // Advancing the host by 500 ms lets the menu appear before the option is looked for.
            // findText throws AssertionError when the option is missing, which here means try
            // again.
            host.run(500);
            try {
                host.findText(recognise);
                return true;
            } catch (AssertionError notYet) {
                // The menu without the recognise option is dismissed so the next long press opens
                // a fresh one.
                ShadowDialog.getLatestDialog().dismiss();
                return false;
            }
        });
        host.pickMenu(recognise);
        host.waitFor(ShowQRActivity.class);
        assertEquals("Wi-Fi: guest / 1234", ((TextView) host.find(R.id.sure_text)).getText().toString());
    }

    @Test
    public void chatPhotosAreListedTogetherFromTheChatSearch() throws Exception {
        String bob = scene.user("bob@example.com", "Bob");
        scene.user("alice@example.com", "Alice");
        SingleChatActivity chat = scene.single(bob, "Bob");
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/beach.png");
        // Two picture messages, both pointing at the same beach.png, are sent to Bob, and then a
        // text follows. That last shown message is the one the search screen is opened with.
        for (int i = 0; i < 2; i++) {
            Message message = Message.obtain(bob, Conversation.ConversationType.PRIVATE,
                    ImageMessage.obtain(Uri.fromFile(photo), Uri.fromFile(photo), false));
            await(l -> new ChatModelImpl(host.app).sendMediaMessage(bob, Conversation.ConversationType.PRIVATE, message, l));
        }
        ((EditText) chat.findViewById(R.id.et_content)).setText("nice pictures");
        host.tap(chat.findViewById(R.id.tv_send));

        // The chat settings' "find chat content" opens the search with the chat's last message.
        Bundle bundle = new Bundle();
        // The search screen reads these keys from the bundleParam bundle; type holds the
        // conversation type's name string, not the enum.
        bundle.putString("roomId", bob);
        bundle.putString("roomName", "Bob");
        bundle.putString("type", Conversation.ConversationType.PRIVATE.getName());
        List<Message> shown = ChatScene.shown(chat);
        bundle.putParcelable("message", shown.get(shown.size() - 1));
        host.open(new Intent(host.app, SearchChatActivity.class).putExtra("bundleParam", bundle));
        host.waitFor(SearchChatActivity.class);
        host.tap(host.find(R.id.rl_search_chat_photo));
        host.waitFor(BatchPictureActivity.class);
        RecyclerView days = host.find(R.id.lv);
        // Both pictures count even though they share one file, so the batch list must reach two.
        scene.until("the chat's photos", () -> photos(days) == 2);

        // Select: a photo is ticked and deleted from the bar above the list.
        host.tap(host.findText(host.app.getString(R.string.txt_xuanze)));
        host.tap(host.find(R.id.iv_status));
        host.tap(host.find(R.id.iv_delete));
        host.pickMenu(host.app.getString(R.string.delete));
        assertEquals(1, photos(days));
    }

    /** The photos the batch screen lists, over all its days. */
    private static int photos(RecyclerView days) {
        // Each adapter item is a day group, a BatchPhotoOne whose getBatchPhoto list holds that
        // day's photos. Summing the list sizes gives the total, so days of 2 and 1 give 3. The
        // cast expects the list's adapter to be a BaseQuickAdapter of such groups.
        int count = 0;
        for (Object day : ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData()) {
            count += ((BatchPhotoOne) day).getBatchPhoto().size();
        }
        return count;
    }
}
