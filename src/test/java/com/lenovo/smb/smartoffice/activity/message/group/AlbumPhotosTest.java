package com.lenovo.smb.smartoffice.activity.message.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.GalleryPickerTest;
import com.lenovo.smb.smartoffice.activity.meeting.WorkScene;
import com.lenovo.smb.smartoffice.bean.AlbumDetailsBean;
import com.lenovo.smb.smartoffice.model.impl.AlbumBrowsingModelImpl;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An album's photos, as the album list opens them for a task's pictures: no more can be picked
 * than the task still takes; an album list the phone's library cannot give is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumPhotosTest {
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
    public void noMorePhotosArePickedThanTheTaskStillTakes() {
        List<AlbumDetailsBean> album = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            album.add(new AlbumDetailsBean("/sdcard/DCIM/" + name));
        }
        // As the album list opens it (JumpActivityUtils.jumpPhotoActivity) when two more fit.
        Bundle bundle = new Bundle();
        bundle.putString("album", JsonUtils.toJsonArray(album).toString());
        bundle.putInt("count", 2);
        PhotoActivity photos = (PhotoActivity) host.open(new Intent(host.app, PhotoActivity.class).putExtra("bundleParam", bundle));

        RecyclerView grid = host.find(R.id.lv);
        for (int i = 0; i < 3; i++) {
            host.tap(grid.findViewHolderForAdapterPosition(i).itemView);
        }
        assertEquals(host.app.getString(R.string.txt_complete) + "(2/2)", ((TextView) host.find(R.id.btn_complete)).getText().toString());
        host.tap(host.find(R.id.btn_complete));
        assertEquals("[\"/sdcard/DCIM/a.jpg\",\"/sdcard/DCIM/b.jpg\"]", shadowOf(photos).getResultIntent().getStringExtra("paths"));
    }

    @Test
    public void anAlbumListTheLibraryCannotGiveIsReportedAsFailed() {
        // The picture library refuses the query, as it does while storage access is not granted.
        Robolectric.setupContentProvider(RefusingLibrary.class, "media");
        // The model fails with an empty tag; a success would give null.
        assertEquals("", WorkScene.failure(host, l -> new AlbumBrowsingModelImpl(host.app).getAlbumList(l)));
    }

    /** The phone's picture library (the media provider) while the app may not read storage. */
    public static class RefusingLibrary extends GalleryPickerTest.Pictures {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            throw new SecurityException("Permission Denial: reading " + uri + " requires READ_EXTERNAL_STORAGE");
        }
    }
}
