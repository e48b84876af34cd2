package com.lenovo.smb.smartoffice.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The double-click guard lets a click through only when the interval has passed since the last
 * click it let through; refused clicks do not restart the interval.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickUtilTest {

    /** A new process: no click has gone through yet (the guard's state outlives one test here). */
    @Before
    public void freshProcess() throws Exception {
        Field clicked = ClickUtil.class.getDeclaredField("clicked");
        clicked.setAccessible(true);
        clicked.set(null, false);
    }

    @Test
    public void secondClickInsideTheIntervalIsRefused() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        assertTrue(ClickUtil.isFastDoubleClick(500));
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        assertFalse(ClickUtil.isFastDoubleClick(500));
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        // 400 ms after the accepted click: still refused, and the refusals did not move the window.
        assertFalse(ClickUtil.isFastDoubleClick(500));
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        assertTrue(ClickUtil.isFastDoubleClick(500));
        // A shorter guard of another caller applies to the same last click.
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        assertTrue(ClickUtil.isFastDoubleClick(150));
    }
}
