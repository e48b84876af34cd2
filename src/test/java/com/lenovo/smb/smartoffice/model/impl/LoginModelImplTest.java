package com.lenovo.smb.smartoffice.model.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

import standin.backend.BackendServer;

/**
 * Sign-in and registration through the app's own LoginModelImpl, sent by the setting
 * backend.standin.port to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginModelImplTest {
    private BackendServer backend;
    private Context context;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        System.setProperty("backend.standin.port", String.valueOf(backend.getPort()));
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        System.clearProperty("backend.standin.port");
        backend.stop();
    }

    @Test
    public void firstSignInLeadsToRegistrationAndTheNextOneReturnsTheUser() {
        LoginModelImpl model = new LoginModelImpl(context);
        LoginInfoBean first = await(l -> model.login("st:alice@example.com", l));
        // A new account has no profile yet, which sends the app to registration.
        assertNull(first.getUserInfo());
        assertEquals("alice@example.com", first.getUsername());

        await(l -> model.saveRegistInfo(first.getUsername(), "st:alice@example.com", "Alice", "IT", l));
        LoginInfoBean again = await(l -> model.login("st:alice@example.com", l));
        assertEquals("Alice", again.getUserInfo().getName());
        assertEquals("im:" + again.getUserInfo().getLenovoId(), again.getRyToken());
        assertEquals(again.getToken(), Constants.getToken(context));
    }

    /**
     * Signs in as the sign-in SDK's account (registering it with the name on first use), as the
     * login screen and the registration screen do; the session becomes the app's current one.
     */
    public static LoginInfoBean signIn(Context context, String account, String name) {
        LoginModelImpl model = new LoginModelImpl(context);
        LoginInfoBean bean = await(l -> model.login("st:" + account, l));
        if (bean.getUserInfo() == null) {
            await(l -> model.saveRegistInfo(account, "st:" + account, name, "IT", l));
            bean = await(l -> model.login("st:" + account, l));
        }
        return bean;
    }

    /** Runs the call and the main looper until the listener hears back; fails on onFailed. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Consumer<OnResponseListener<T>> call) {
        final Object[] result = new Object[1];
        final String[] failure = new String[1];
        final boolean[] done = new boolean[1];
        call.accept(new OnResponseListener<T>() {
            @Override
            public void onSuccess(T r) {
                result[0] = r;
                done[0] = true;
            }

            @Override
            public void onFailed(String errType, String errMsg) {
                failure[0] = errType + " " + errMsg;
                done[0] = true;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (!done[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer from the backend", done[0]);
        assertNull(failure[0]);
        return (T) result[0];
    }
}
