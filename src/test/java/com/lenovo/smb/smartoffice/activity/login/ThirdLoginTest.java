package com.lenovo.smb.smartoffice.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lenovo.lsf.lenovoid.LenovoIDApi;
import com.lenovo.lsf.lenovoid.ui.PsLoginActivity;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in through QQ or Weibo: picked on the sign-in screen, the passport page hands its
 * result back to the app's link and the account it names is signed in; an error the page hands
 * back is shown and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginTest {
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
    public void qqSignInOfAKnownAccountReachesHome() {
        String bob = LoginModelImplTest.signIn(host.app, "bob@example.com", "Bob").getUserInfo().getLenovoId();
        SharedPreferencesUtils.getInstance(host.app).clear();
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        host.waitFor(LoginNewActivity.class);
        host.tap(host.find(R.id.btn_agree));
        host.tap(host.find(R.id.btn_login));
        host.waitFor(PsLoginActivity.class);
        host.tap(host.findText("Sign in with QQ"));

        ThirdLoginWebView page = host.waitFor(ThirdLoginWebView.class);
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().contains("thirdname=qqsns"));
        assertTrue(redirect(page, "accesstoken=abc&thirdname=qqsns&un=bob@example.com"));
        host.waitFor(HomeActivity.class);
        assertTrue(page.isDestroyed());
        assertEquals("bob@example.com", LenovoIDApi.getUserName(host.app));
        assertEquals(bob, Constants.getLenovoId(host.app));
    }

    @Test
    public void passportErrorIsShownAndNothingOpens() {
        ThirdLoginWebView page = open();
        assertTrue(redirect(page, "errors=USS-0191"));
        assertEquals("webview error191", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isDestroyed());
        assertNull(host.front());
    }

    /** Opens the passport page as LoginNewActivity.startThirdLogin does. */
    private ThirdLoginWebView open() {
        return (ThirdLoginWebView) host.open(new Intent(host.app, ThirdLoginWebView.class)
                .putExtra("url", "https://passport.example/wauthen2/phone/sdk/thirdOauth?thirdname=qqsns"));
    }

    /** The passport page moves to the app's link with the result, as the web view hands it to the page's client. */
    private boolean redirect(ThirdLoginWebView page, String result) {
        WebView web = page.findViewById(R.id.webview);
        String url = page.getPackageName() + ".openapp.lenovoid://" + result;
        boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        host.run(100);
        return handled;
    }
}
