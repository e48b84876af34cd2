/*
 * Hosts a third-party sign-in page in a WebView and turns the page's redirect back into this app
 * into a login attempt. onCreate sets up the WebView, installs mWebViewClient and loads the "url"
 * extra. The client routes each navigation. A WTAI call link becomes a tel: intent. A non-http
 * link starting with the package name is parsed by processThirdCallback; any other non-http link
 * goes to an outside app; http links load in place. processThirdCallback turns the callback query
 * into a decoded map, then either shows an error toast or starts PsLoginActivity with the values
 * as extras. onNewIntent reaches the same path, and onDestroy clears cookies before destroying the
 * WebView.
 */
package com.lenovo.smb.smartoffice.activity.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lenovo.lsf.lenovoid.ui.BaseActivity;
import com.lenovo.lsf.lenovoid.ui.PsLoginActivity;
import com.lenovo.smb.smartoffice.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 作用：第三方联合登录webview
 */
public class ThirdLoginWebView extends BaseActivity {

    /**
     * These keys name both the callback query parameters and the extras given to PsLoginActivity.
     * USERID is read from the map but sent under the lowercase extra name "userid".
     */
    public final static String ACCESSTOKEN = "accesstoken";
    public final static String LPSUTGT = "lpsutgt";
    public final static String ERRORS = "errors";
    public final static String TTL = "ttl";
    public final static String NAME = "name";
    public final static String EMAIL = "email";
    public final static String APPKEY = "appkey";
    public final static String UN = "un";
    public final static String OTHERINFO = "otherInfo";
    public final static String REVEAL_SCREENNAME = "reveal_ScreenName";
    public final static String CTX = "ctx";
    public final static String PROFILEIMAGEURL = "profileimageurl";
    public final static String USERID = "Userid";
    public final static String TAG1 = "ThirdLoginWebView";

    private WebView mWebView;

    /**
     * Of the three WTAI prefixes, only MC is turned into a call; SD and AP return false, so the
     * WebView handles them itself.
     */
    private static final String SCHEME_WTAI_MC = "wtai://wp/mc;";
    private static final String SCHEME_WTAI_SD = "wtai://wp/sd;";
    private static final String SCHEME_WTAI_AP = "wtai://wp/ap;";
    private static final String USER_AGENT_FAKE = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";
    private LinearLayout progressBarLayout;
    private final WebViewClient mWebViewClient = new WebViewClient() {
        // 添加回调URL，以及对WTAI的支持
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null url returns true, meaning nothing is loaded.
            if (url == null) {
                return true;
            }
            try {
                Log.e(TAG1, "mWebViewClient");
                if (url.startsWith(SCHEME_WTAI_MC)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("tel:" + url.substring(SCHEME_WTAI_MC.length())));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith(SCHEME_WTAI_SD)) {
                    return false;
                } else if (url.startsWith(SCHEME_WTAI_AP)) {
                    return false;
                } else if (!url.startsWith("http")) {
                    Uri uri = Uri.parse(url);
                    // A callback is recognised when the link starts with the package name.
                    // Everything after a fixed prefix built from that name is then parsed, and the
                    // WebView screen closes.
                    if (uri.toString().startsWith(getPackageName())) {
                        Log.e(TAG1, "processThirdCallback");
                        processThirdCallback(Uri.parse(url).toString());
                        finish();
                    } else {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                    }
                    return true;
                }
            } catch (Exception e) {
                return true;
            }
            // http(s) links are loaded into this same WebView, and returning true stops the
            // WebView from loading them a second time.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBarLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBarLayout.setVisibility(View.GONE);
            // The WebView is shown and focused only after a page finishes, with the progress
            // layout hidden at the same moment.
            mWebView.setVisibility(View.VISIBLE);
            mWebView.requestFocus();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.com_lenovo_lsf_webview_title);
        mWebView = (WebView) findViewById(R.id.webview);
        ImageButton imagebutton = (ImageButton) findViewById(R.id.base_title_imb);
        imagebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(false);
        // setDisplayZoomControls is only called on API 11 and above.
        if (Build.VERSION.SDK_INT >= 11) {
            settings.setDisplayZoomControls(false);
        }
        settings.setUserAgentString(USER_AGENT_FAKE);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // These named JavaScript interfaces are removed so that page scripts cannot call them.
        mWebView.removeJavascriptInterface("searchBoxjavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.getSettings().setAllowFileAccess(false); // 禁用文件访问
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        mWebView.getSettings().setSavePassword(false);
        mWebView.requestFocus();
        mWebView.setWebViewClient(mWebViewClient);
        // url stays "" only when there is no intent. getStringExtra gives null if the "url" extra
        // is absent.
        String url = "";
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
        }
        // This is bound here because the client's page callbacks use progressBarLayout once
        // loading starts.
        progressBarLayout = (LinearLayout) findViewById(R.id.progressBar_layout);
        Log.e(TAG1, "url:" + url);
        mWebView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item reloads the current page before the default handling runs.
        mWebView.reload();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the callback arrives as a new intent to this running activity, its data string goes
        // through the same parse and the screen closes.
        processThirdCallback(intent.getDataString());
        finish();
    }

    private void processThirdCallback(String responseData) {
        // The package-name prefix is cut off, so a callback ending in "un=x&ttl=60" leaves tempStr
        // as "un=x&ttl=60".
        String tempStr = responseData.substring((getPackageName() + ".openapp.lenovoid://").length());
        try {
            HashMap<String, String> map = parseCallBackData(tempStr);
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Each value is decoded in place, so for example "a%40b" becomes "a@b" before any
                // lookup.
                entry.setValue(URLDecoder.decode(entry.getValue(), "UTF-8"));
            }
            String errorCode = map.get(ERRORS);
            // Any "errors" entry means no login starts. A toast appears only when the value
            // contains "191" or "193"; any other value shows nothing.
            if (errorCode != null) {
                if (errorCode.contains("191")) {
                    Toast.makeText(this, "webview error191", Toast.LENGTH_SHORT).show();
                } else if (errorCode.contains("193")) {
                    Toast.makeText(this, "webview error193", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Each extra is copied from the map, so keys missing from the callback arrive as
                // null extras. "rid" and "appPackageName" are filled from this code, not from the
                // callback.
                Intent intent1 = new Intent(this, PsLoginActivity.class);
                intent1.putExtra(APPKEY, map.get(APPKEY));
                intent1.putExtra(ACCESSTOKEN, map.get(ACCESSTOKEN));
                intent1.putExtra(EMAIL, map.get(EMAIL));
                intent1.putExtra(NAME, map.get(NAME));
                intent1.putExtra(TTL, map.get(TTL));
                intent1.putExtra(UN, map.get(UN));
                intent1.putExtra(LPSUTGT, map.get(LPSUTGT));
                intent1.putExtra("userid", map.get(USERID));
                intent1.putExtra("rid", "service.example");
                intent1.putExtra("appPackageName", getPackageName());
                intent1.putExtra("isbd", map.get("isbd"));
                intent1.putExtra("thirdname", map.get("thirdname"));
                startActivity(intent1);
            }
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG1, "-----Exception----: " + e);
        }
    }

    private HashMap<String, String> parseCallBackData(String response) {

        HashMap<String, String> hasMap = new HashMap<String, String>();
        // Each pair is split on its first "=" only, so values may contain "=". Pairs with no "="
        // or an empty value are skipped, keys are trimmed, and a later duplicate key overwrites an
        // earlier one. For example, "a=1&b=&c=x=y" gives {a=1, c=x=y}.
        String[] arr = response.split("&");
        String[] subArr;
        for (int i = 0; i < arr.length; i++) {
            subArr = arr[i].split("=", 2);
            if (subArr.length > 1 && subArr[1].length() > 0) {
                hasMap.put(subArr[0].trim(), subArr[1]);
            }
        }
        return hasMap;

    }

    @Override
    protected void onDestroy() {
        try {
            // The cookie sync manager is created before CookieManager is used, and all cookies are
            // removed so the sign-in session does not carry over to the next visit.
            CookieSyncManager.createInstance(this); // 初始化 cookie manager
            CookieManager cookieManager = CookieManager.getInstance(); // 获取 cookie
            cookieManager.removeAllCookie();
            mWebView.destroy();
        } catch (Exception e) {
            Log.e(TAG1, "-----Exception----: " + e);
        }
        // The catch only logs, so super.onDestroy still runs even if cookie clearing or destroy
        // throws.
        super.onDestroy();

    }
}
