package com.lenovo.smb.smartoffice.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.start.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The phone step of a forgotten password: a valid number asks first whether to register it, and
 * only registering goes on to the screen that sends the code.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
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
    public void anUnregisteredNumberGoesOnOnlyWhenTheUserRegistersIt() {
        host.open(new Intent(host.app, ForgetAdPwdActivity.class));
        host.waitFor(ForgetAdPwdActivity.class);
        ((TextView) host.find(R.id.et_content)).setText("13800000002");
        host.tap(host.find(R.id.btn_next));
        assertEquals("该手机号尚未注册，请先注册", ((TextView) host.find(R.id.alert_tips)).getText().toString());
        assertEquals("暂不注册", ((TextView) host.find(R.id.negativeButton)).getText().toString());

        // Not now: the dialog closes and the user stays on the number.
        host.tap(host.find(R.id.negativeButton));
        host.run(1000);
        assertEquals(ForgetAdPwdActivity.class, host.front().getClass());
        assertFalse(host.started.contains(SendPhoneCodeActivity.class));

        host.tap(host.find(R.id.btn_next));
        host.tap(host.find(R.id.positiveButton));
        host.waitFor(SendPhoneCodeActivity.class);
        assertEquals(host.app.getString(R.string.txt_send_phone_code) + "13800000002",
                ((TextView) host.find(R.id.tv_phone)).getText().toString());
    }
}
