package com.lenovo.smb.smartoffice.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImpl;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.widget.LockPatternView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/**
 * The gesture lock as a user sets it up: the switch in the gesture settings opens the pattern
 * screen, the pattern is drawn twice and stored, and the lock screen then lets only that pattern
 * through.
 */
@RunWith(RobolectricTestRunner.class)
public class GesturePasswordTest {
    /**
     * A Z: the top row, the middle dot, the bottom row (rows and columns of the 3x3 pad).
     */
    private static final int[][] PATTERN = {{0, 0}, {0, 1}, {0, 2}, {1, 1}, {2, 0}, {2, 1}, {2, 2}};
    /**
     * An L, drawn from corner to corner so the pad adds the dots passed on the way.
     */
    private static final int[][] OTHER_PATTERN = {{0, 0}, {2, 0}, {2, 2}};

    private BackendServer backend;
    private Context context;

    @Before
    public void signIn() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        System.setProperty("backend.standin.port", String.valueOf(backend.getPort()));
        context = RuntimeEnvironment.getApplication();
        LoginModelImpl login = new LoginModelImpl(context);
        LoginInfoBean first = await(l -> login.login("st:alice@example.com", l));
        await(l -> login.saveRegistInfo(first.getUsername(), "st:alice@example.com", "Alice", "IT", l));
        await(l -> login.login("st:alice@example.com", l));
    }

    @After
    public void stopBackend() {
        System.clearProperty("backend.standin.port");
        backend.stop();
    }

    @Test
    public void patternSetInTheSettingsUnlocksTheLockScreen() {
        SetGesturePwdActivity settings = Robolectric.buildActivity(SetGesturePwdActivity.class).setup().get();
        settings.findViewById(R.id.tb_open).performClick();
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals(ChangeGesturePwdActivity.class.getName(), next[0].getComponent().getClassName());

        ChangeGesturePwdActivity change = Robolectric.buildActivity(ChangeGesturePwdActivity.class, next[0]).setup().get();
        LockPatternView pad = change.findViewById(R.id.lpv);
        // Too short: nothing is recorded.
        draw(pad, new int[][]{{0, 0}, {0, 1}});
        draw(pad, PATTERN);
        // A different confirmation is refused, the right one stores the pattern.
        draw(pad, OTHER_PATTERN);
        idle();
        assertTrue(TextUtils.isEmpty((String) SharedPreferencesUtils.getInstance(context).get("gesture_pod", "")));
        draw(pad, PATTERN);
        waitFor(() -> !TextUtils.isEmpty((String) SharedPreferencesUtils.getInstance(context).get("gesture_pod", "")));

        OnGrsturePwdActivity lock = Robolectric.buildActivity(OnGrsturePwdActivity.class).setup().get();
        LockPatternView lockPad = lock.findViewById(R.id.lpv);
        draw(lockPad, OTHER_PATTERN);
        idle();
        assertFalse(lock.isFinishing());
        draw(lockPad, PATTERN);
        idle();
        assertTrue(lock.isFinishing());
    }

    /**
     * Drags a finger over the dots in order, as the user would.
     */
    private static void draw(LockPatternView pad, int[][] cells) {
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
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (answers come back from the backend on
     * another thread); fails after ten seconds.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out");
    }

    private static <T> T await(java.util.function.Consumer<OnResponseListener<T>> call) {
        final Object[] result = new Object[1];
        final boolean[] done = new boolean[1];
        call.accept(new OnResponseListener<T>() {
            @Override
            public void onSuccess(T r) {
                result[0] = r;
                done[0] = true;
            }

            @Override
            public void onFailed(String errType, String errMsg) {
                fail(errType + " " + errMsg);
            }
        });
        waitFor(() -> done[0]);
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }
}
