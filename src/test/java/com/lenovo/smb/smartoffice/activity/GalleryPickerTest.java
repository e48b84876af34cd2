/*
 * Checks the avatar screen's gallery route from the menu to the uploaded icon. The test fills an
 * in-memory picture library (`Pictures`) with three files and grants the storage permissions. It
 * registers an answer for the crop intent, taps through to the gallery and checks its list, then
 * taps the first tile and waits for the upload prompt. The `cropped` field is the one piece of
 * state the crop answer and the final assertions share.
 */
package com.lenovo.smb.smartoffice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.my.ChangeProfileIconActivity;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.start.AppHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The gallery picker as the avatar screen uses it: it lists the phone's pictures newest
 * first, leaves out empty files, and hands the tapped one to the cropper and on to the upload.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryPickerTest {
    /**
     * Made fresh before each test and closed after it; every screen, tap and wait in the test goes
     * through it.
     */
    private AppHost host;
    /**
     * Set only by the crop answer below, to the URI the app asked to crop; stays null if the crop
     * intent is never sent.
     */
    private Uri cropped;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
    }

    @After
    public void stopHost() {
        // JUnit runs this after every test, a failing one included, so one test's host never
        // outlives it.
        host.close();
    }

    @Test
    public void pictureTappedInTheGalleryIsCroppedAndBecomesTheAvatar() throws Exception {
        // The signed-in user's id is used twice: the screen gets it through its bundle, and the
        // icon lookup at the end uses it as both ids.
        String me = LoginModelImplTest.signIn(host.app, "hank@example.com", "Hank").getUserInfo().getLenovoId();
        // "media" is the MediaStore authority, so the app's MediaStore image queries reach this
        // in-memory table instead.
        Pictures pictures = Robolectric.setupContentProvider(Pictures.class, "media");
        // On a fresh table AUTOINCREMENT gives the rows ids 1, 2 and 3 in insert order: old.png 1,
        // new.png 2, empty.png 3.
        pictures.add(picture("old.png", 100), 1000);
        File newest = picture("new.png", 100);
        // Its time, 3000, is the highest of the three, so a newest-first order puts it on top even
        // though empty.png is added after it with 2000.
        pictures.add(newest, 3000);
        // A zero-byte file with a later time than old.png: it is in the table, but the gallery
        // must leave it out.
        pictures.add(picture("empty.png", 0), 2000);
        // Granted up front so that no permission request stops the flow on its way to the gallery.
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The cropper is another app: it writes its picture where it is asked to.
        host.answer("com.android.camera.action.CROP", request -> {
            cropped = request.getData();
            // Writes a real 120×120 PNG to the path the app named in EXTRA_OUTPUT, so the upload
            // that follows finds a picture there; getPath only works because that extra is a file
            // URI here.
            write(new File(((Uri) request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 120);
            return new Intent();
        });

        host.open(new Intent(host.app, ChangeProfileIconActivity.class).putExtra("bundleParam", bundle(me)));
        host.tap(host.find(R.id.tv_change_icon));
        // The menu entry with the string take_image is the one that leads to the gallery on this
        // screen.
        host.pickMenu(host.app.getString(R.string.take_image));
        GalleryActivity gallery = host.waitFor(GalleryActivity.class);
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // The library is read on a thread of its own.
        for (long end = System.currentTimeMillis() + 15000; adapter.getData().isEmpty() && System.currentTimeMillis() < end; ) {
            host.run(100);
        }
        // Three rows in the table, two in the list: the zero-size file is dropped.
        assertEquals(2, adapter.getData().size());
        // Item 0 is new.png, whose time of 3000 beats old.png's 1000.
        assertEquals(newest.getAbsolutePath(), ((PictureBrowsingBean) adapter.getItem(0)).getOriginal());

        host.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        host.waitFor(ChangeProfileIconActivity.class);
        host.awaitPrompt(host.app.getString(R.string.upload_headimg_success));
        // The cropper got the picked picture by its address in the library.
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "2"), cropped);
        // Reads the icon back from the backend, so the check covers the whole upload and not just
        // the prompt.
        IconInfoBean icon = LoginModelImplTest.await(l -> new IconModelImpl(host.app).getIcon(me, me, l));
        assertFalse(TextUtils.isEmpty(icon.getImage()));
    }

    /**
     * The phone's picture library (the media provider): a table of the images put there, which
     * answers the app's queries with their selection and order, and tells its observers of each
     * new one.
     */
    public static class Pictures extends ContentProvider {
        /**
         * In-memory database made in onCreate; it lives only as long as this provider instance.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Columns that add leaves unset stay NULL; they exist so that the app's projection,
            // selection and order can name them without an SQL error.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, _data TEXT,"
                    + " longitude REAL, bucket_id TEXT, bucket_display_name TEXT, date_modified INTEGER, date_added INTEGER,"
                    + " datetaken INTEGER, _size INTEGER)");
            return true;
        }

        /**
         * Inserts one row per file and notifies observers. Both the added and modified times take
         * `modified` in whatever unit the caller uses (the screenshot tests pass seconds). The
         * size is the file's length, so an empty file records 0.
         */
        public void add(File file, long modified) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            row.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            row.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
            row.put(MediaStore.Images.Media.DATE_ADDED, modified);
            row.put(MediaStore.Images.Media.SIZE, file.length());
            long id = db.insert("images", null, row);
            // Observers of the external images URI that watch descendants, such as screenshot
            // observers, hear of each row as it is added.
            getContext().getContentResolver().notifyChange(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), null);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The URI is ignored: every query reads the one table, with the app's own selection,
            // arguments and order passed unchanged, so the app's filter and sort are what get
            // tested.
            return db.query("images", projection, selection, args, null, null, order);
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // None of the flows under test write to the library; any attempt fails the test at
            // once.
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }
    }

    private static android.os.Bundle bundle(String lenovoId) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("lenovoId", lenovoId);
        return bundle;
    }

    /** A picture file of the size (0: an empty file) among the phone's pictures. */
    private File picture(String name, int size) {
        // The app's external files directory, so the paths stored in the table point to real
        // files.
        File file = new File(host.app.getExternalFilesDir(null), name);
        write(file, size);
        return file;
    }

    /**
     * A size above 0 writes a size×size solid blue PNG; a size of 0 opens and closes the stream,
     * leaving an empty file. Any I/O failure becomes an AssertionError, so the test fails where
     * the file was made.
     */
    private static void write(File file, int size) {
        // Creates the directory in case it does not exist yet.
        file.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(file)) {
            if (size > 0) {
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.BLUE);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
