/*
 * Shows the team-size sheet on a bare Robolectric activity and records what the listener receives.
 * It then taps the whole second row, and after that the range text inside that row. Only the
 * second tap must report "21-50" and close the dialog.
 */
package com.lenovo.smb.smartoffice.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.interfaces.OnPeopleNumListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The team-size sheet of team creation: only a tap on a row's range text (the child view the
 * adapter registers) picks that range; a tap elsewhere on the row picks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilsPeopleNumTest {

    @Test
    public void onlyATapOnTheRangeTextPicksItsRange() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // A one-element array lets the anonymous listener store the picked text. It stays null
        // until the listener runs, which the first check after the row tap relies on.
        final String[] picked = {null};
        DialogUtils.showPeopleNumDialog(activity, Arrays.asList("1-20", "21-50", "51-100"), new OnPeopleNumListener() {
            @Override
            public void onClicked(String text) {
                picked[0] = text;
            }
        });
        // Draining the main looper lets the dialog show and the list lay out its rows before
        // getChildAt is called.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv);
        // Index 1 is the second range, "21-50", the value the final checks expect.
        View row = list.getChildAt(1);

        row.performClick();
        assertNull(picked[0]);
        assertTrue(dialog.isShowing());

        row.findViewById(R.id.tv_people_num).performClick();
        assertEquals("21-50", picked[0]);
        assertFalse(dialog.isShowing());
    }
}
