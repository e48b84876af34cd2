/*
 * Writes a string, an int and a boolean through the preferences helper and reads each one back
 * with a default of the same type. It then checks that a key never written yields the default
 * passed in.
 */
package com.lenovo.smb.smartoffice.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesUtilsTest {

    @Test
    public void storedValuesComeBackWithTheirTypes() {
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.put("token", "abc");
        prefs.put("count", 3);
        prefs.put("remember", true);
        assertEquals("abc", prefs.get("token", ""));
        assertEquals(3, prefs.get("count", 0));
        assertEquals(true, prefs.get("remember", false));
        assertEquals("none", prefs.get("missing", "none"));
    }
}
