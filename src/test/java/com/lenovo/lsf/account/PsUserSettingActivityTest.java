/*
 * Checks that the account setting screen only forwards to the sign-in SDK's screens. openSettings
 * builds a fresh PsUserSettingActivity and returns the Intent it started, and find walks a
 * screen's view tree for a field by its text or hint. The test signs in, opens settings again,
 * signs out and opens settings a third time. The session stored by one screen is therefore what
 * decides where the next new settings screen goes.
 */
package com.lenovo.lsf.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.lsf.lenovoid.ui.AccountInfoActivity;
import com.lenovo.lsf.lenovoid.ui.PsLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The account setting screen hands over to the sign-in SDK's screens: the login screen while
 * nobody is signed in, the account screen for a stored session.
 */
@RunWith(RobolectricTestRunner.class)
public class PsUserSettingActivityTest {

    @Test
    public void opensLoginUntilSignedInThenTheAccountUntilSignedOut() {
        Intent login = openSettings();
        assertEquals(PsLoginActivity.class.getName(), login.getComponent().getClassName());

        // The login screen is built from the exact Intent that settings started, so any extras it
        // carries reach the screen.
        Activity loginScreen = Robolectric.buildActivity(PsLoginActivity.class, login).setup().get();
        ((TextView) find(loginScreen, "Account")).setText("alice");
        ((TextView) find(loginScreen, "Password")).setText("secret");
        find(loginScreen, "Sign in").performClick();
        // A successful sign-in finishes the login screen.
        assertTrue(loginScreen.isFinishing());

        // A new screen finds the session that the login stored.
        Intent account = openSettings();
        assertEquals(AccountInfoActivity.class.getName(), account.getComponent().getClassName());
        // The account screen is told whose account to show through the current_account extra.
        assertEquals("alice", account.getStringExtra("current_account"));

        Activity accountScreen = Robolectric.buildActivity(AccountInfoActivity.class, account).setup().get();
        find(accountScreen, "Sign out").performClick();
        // Signing out removes the stored session, so a new settings screen goes back to the login
        // screen.
        assertEquals(PsLoginActivity.class.getName(), openSettings().getComponent().getClassName());
    }

    /**
     * Fails the test if the settings screen started no activity during setup.
     */
    private static Intent openSettings() {
        PsUserSettingActivity settings = Robolectric.buildActivity(PsUserSettingActivity.class).setup().get();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** The view whose text or hint is label. */
    private static View find(Activity activity, String label) {
        // The search starts at the window's decor view, and the label doubles as the failure
        // message when nothing matches.
        View found = find(activity.getWindow().getDecorView(), label);
        assertNotNull(label, found);
        return found;
    }

    /**
     * A depth-first search that tests each view before its children and returns the first match in
     * child order. The hint is null-checked because a TextView may have none, and contentEquals
     * compares the text's characters whatever CharSequence type holds them.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (label.contentEquals(text.getText()) || (text.getHint() != null && label.contentEquals(text.getHint()))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
