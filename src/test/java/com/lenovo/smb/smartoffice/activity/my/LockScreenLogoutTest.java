/*
 * Checks that signing out from the gesture lock screen ends both sign-ins that setup made, the
 * app's stored user info and the Lenovo ID account, and brings up the login screen.
 */
package com.lenovo.smb.smartoffice.activity.my;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lenovo.lsf.lenovoid.LenovoIDApi;
import com.lenovo.lsf.lenovoid.data.AccountDataStore;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.login.LoginNewActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.start.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gesture lock screen's way out: signing out, which ends the session and opens login. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenLogoutTest {
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        // There are two separate sign-ins, the app's own session and then the Lenovo ID account
        // store, so the test can see each one cleared.
        LoginModelImplTest.signIn(host.app, "alice@example.com", "Alice");
        AccountDataStore.getInstance().signIn(host.app, "alice@example.com");
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void signingOutFromTheLockScreenEndsTheSession() {
        OnGrsturePwdActivity lock = (OnGrsturePwdActivity) host.open(new Intent(host.app, OnGrsturePwdActivity.class));
        // The close control on the lock screen is the sign-out, and the test then waits for the
        // login screen to come to the front.
        host.tap(host.find(R.id.tv_forget_close));
        host.waitFor(LoginNewActivity.class);
        assertTrue(lock.isDestroyed());
        assertNull(LenovoIDApi.getUserName(host.app));
        assertNull(Constants.getUserInfo(host.app));
    }
}
