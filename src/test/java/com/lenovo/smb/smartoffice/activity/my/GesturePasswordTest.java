package com.lenovo.smb.smartoffice.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.widget.LockPatternView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The gesture lock as a user sets it up: the switch in the gesture settings opens the pattern
 * screen, the pattern is drawn twice and stored, the lock screen shown when the user comes back
 * to the app lets only that pattern through; changing it asks for the old one, and turning the
 * switch off ends the lock.
 */
@RunWith(RobolectricTestRunner.class)
public class GesturePasswordTest {
    /** A Z: the top row, the middle dot, the bottom row (rows and columns of the 3x3 pad). */
    private static final int[][] PATTERN = {{0, 0}, {0, 1}, {0, 2}, {1, 1}, {2, 0}, {2, 1}, {2, 2}};
    /** An L, drawn from corner to corner so the pad adds the dots passed on the way. */
    private static final int[][] OTHER_PATTERN = {{0, 0}, {2, 0}, {2, 2}};

    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        LoginModelImplTest.signIn(host.app, "alice@example.com", "Alice");
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void patternSetInTheSettingsUnlocksTheLockScreen() {
        host.open(new Intent(host.app, SetGesturePwdActivity.class));
        assertEquals(View.GONE, host.front().findViewById(R.id.ll_change_gesture).getVisibility());
        host.tap(host.find(R.id.tb_open));
        ChangeGesturePwdActivity change = host.waitFor(ChangeGesturePwdActivity.class);
        assertEquals(true, SharedPreferencesUtils.getInstance(host.app).get("gesture_status", false));

        LockPatternView pad = change.findViewById(R.id.lpv);
        // Too short: nothing is recorded.
        draw(pad, new int[][]{{0, 0}, {0, 1}});
        draw(pad, PATTERN);
        // A different confirmation is refused, the right one stores the pattern.
        draw(pad, OTHER_PATTERN);
        assertTrue(TextUtils.isEmpty(storedPattern()));
        draw(pad, PATTERN);
        host.run(1000);
        assertFalse(TextUtils.isEmpty(storedPattern()));

        // The user leaves the app and comes back to it: the lock screen comes up first.
        host.leaveAndReturn();
        OnGrsturePwdActivity lock = host.waitFor(OnGrsturePwdActivity.class);
        draw(host.find(R.id.lpv), OTHER_PATTERN);
        assertFalse(lock.isFinishing());
        draw(host.find(R.id.lpv), PATTERN);
        assertTrue(lock.isFinishing() || lock.isDestroyed());
    }

    @Test
    public void changingThePatternNeedsTheOldOneAndTurningTheLockOffEndsIt() {
        host.open(new Intent(host.app, SetGesturePwdActivity.class));
        host.tap(host.find(R.id.tb_open));
        LockPatternView pad = host.waitFor(ChangeGesturePwdActivity.class).findViewById(R.id.lpv);
        draw(pad, PATTERN);
        draw(pad, PATTERN);
        String old = storedPattern();

        host.waitFor(SetGesturePwdActivity.class);
        host.tap(host.find(R.id.ll_change_gesture));
        pad = host.waitFor(ChangeGesturePwdActivity.class).findViewById(R.id.lpv);
        // A wrong old pattern keeps asking for it: the next two drawings don't set a new one.
        draw(pad, OTHER_PATTERN);
        draw(pad, OTHER_PATTERN);
        draw(pad, OTHER_PATTERN);
        assertEquals(old, storedPattern());
        draw(pad, PATTERN);
        draw(pad, OTHER_PATTERN);
        draw(pad, OTHER_PATTERN);
        host.run(1000);
        assertFalse(storedPattern().isEmpty() || storedPattern().equals(old));

        // Turning the lock off asks first, then the server keeps it off: no lock on return.
        host.waitFor(SetGesturePwdActivity.class);
        host.tap(host.find(R.id.tb_open));
        host.tap(host.find(R.id.positiveButton));
        host.run(1000);
        assertEquals(false, SharedPreferencesUtils.getInstance(host.app).get("gesture_status", true));
        assertEquals(View.GONE, host.front().findViewById(R.id.ll_change_gesture).getVisibility());
        host.leaveAndReturn();
        assertEquals(SetGesturePwdActivity.class, host.front().getClass());
    }

    private String storedPattern() {
        return (String) SharedPreferencesUtils.getInstance(host.app).get("gesture_pod", "");
    }

    /** Drags a finger over the dots in order, as the user would. */
    private void draw(LockPatternView pad, int[][] cells) {
        if (pad.getWidth() == 0) {
            pad.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            pad.layout(0, 0, pad.getMeasuredWidth(), pad.getMeasuredHeight());
        }
        float cellWidth = pad.getWidth() / 3f;
        float cellHeight = pad.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = cellWidth * (cells[i][1] + 0.5f);
            float y = cellHeight * (cells[i][0] + 0.5f);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 20L, action, x, y, 0);
            pad.dispatchTouchEvent(event);
            event.recycle();
            if (i == cells.length - 1) {
                MotionEvent up = MotionEvent.obtain(down, down + i * 20L + 10, MotionEvent.ACTION_UP, x, y, 0);
                pad.dispatchTouchEvent(up);
                up.recycle();
            }
        }
        host.run(1000);
    }
}
