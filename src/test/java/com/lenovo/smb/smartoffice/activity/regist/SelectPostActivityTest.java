/*
 * Opens the post picker under Robolectric and lays its list out on a fixed 1080 by 1920 surface so
 * that its rows get view holders. It then taps the fifth row and checks that the activity sets
 * RESULT_OK with the IT post text under the "post" extra.
 */
package com.lenovo.smb.smartoffice.activity.regist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The post picker lists the posts and hands the tapped one back as its result. */
@RunWith(RobolectricTestRunner.class)
public class SelectPostActivityTest {

    @Test
    public void tappedPostIsTheResult() {
        SelectPostActivity picker = Robolectric.buildActivity(SelectPostActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv);
        // Without an explicit measure and layout the RecyclerView binds no rows, so
        // findViewHolderForAdapterPosition(4) would return null and the click would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(8, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ll_post).performClick();
        // Runs anything the click posted to the main looper before the result code and intent are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(picker.getString(R.string.txt_IT), shadowOf(picker).getResultIntent().getStringExtra("post"));
    }
}
