/*
 * Shows a web page in a WebView built in code, taking its URL from an intent extra or the activity
 * bundle. It adds a top bar with back, close and share actions, and exposes a JavaScript bridge
 * named "android" that pages call to set titles, navigate, open chats, pick users and start a
 * meeting flow. Setup runs initSubViews, then initView (WebView settings and clients), then
 * getData, which builds the message handler and resolves the URL before loadData loads it,
 * fetching a service ticket first for some hosts. Results from the share dialog, the long-press QR
 * decode and child activities come back through Handler message codes and onActivityResult, which
 * send data into the page through javascript: URLs. Page title, navigation flags and file-chooser
 * callbacks live in activity fields that the clients, the bridge and the lifecycle methods all
 * share.
 */
package com.lenovo.smb.smartoffice.webview;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.lenovo.lsf.lenovoid.LenovoIDApi;
import com.lenovo.lsf.lenovoid.OnAuthenListener;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.BottomDialogBean;
import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.MeetingBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.interfaces.OnBottomDialogListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;
import com.lenovo.smb.smartoffice.tool.DataCleanManager;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.AndroidBug5497Workaround;
import com.lenovo.smb.smartoffice.utils.CommonUtil;
import com.lenovo.smb.smartoffice.utils.CommonUtils;
import com.lenovo.smb.smartoffice.utils.GsonUtil;
import com.lenovo.smb.smartoffice.utils.IOUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.PermisssionUtils;
import com.lenovo.smb.smartoffice.utils.QRCodeUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.widget.BottomDialog;
import com.lenovo.smb.smartoffice.widget.GoodsMessage;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.RichContentMessage;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements EventHandler so onNotify can close the page when a "closeWeb" notification arrives,
 * and OnLongClickListener so a long press on an image starts a QR decode.
 */
public class AllWebViewActivity extends BaseActivity implements View.OnClickListener, EventHandler,
        Handler.Callback, View.OnLongClickListener {
    /**
     * Has the same value, 1, as fileChooseResultCode, so the result of the chooser started in
     * onShowFileChooser lands in the branch of onActivityResult that checks fileChooseResultCode.
     */
    public static final int inputFileRequestCode = 1;
    protected static final String TAG1 = AllWebViewActivity.class.getSimpleName();
    /**
     * For this request code onActivityResult reads the "msg" and "url" extras: it loads the url
     * and passes msg to the page's erCodeCallBack function.
     */
    private final int myRequestCode = 10;
    private TopBarView topBarView;
    private WebView webView;
    /**
     * Set once in getData and read by loadData, by link() as a fallback, and by the share button,
     * which treats a "file:" prefix as a local page.
     */
    private String url = "";
    private LoginInfoBean userInfoBean;
    private Handler handler;
    /**
     * Ticket returned by LenovoIDApi.getStData; addCookie writes it into the "wust" cookie.
     */
    private String st;
    /**
     * Document title read in onPageFinished; getImageUrl uses it as the share title, and the share
     * button refuses to share when it equals the member string.
     */
    String titleString = "";
    /**
     * First title seen, from either onPageFinished or the bridge's setTitle;
     * enableDisableNavigationButtons compares later titles with it.
     */
    private String startTitle = null;
    /**
     * Title most recently pushed by the page through the bridge; when non-empty it takes the place
     * of the document title on the first onPageFinished after a page start.
     */
    private String currentTitle = null;
    private boolean isClose = false;
    /**
     * Dismissed and cleared both by the right top-bar button and by any touch down or up on the
     * WebView.
     */
    private PopupWindow showMorePop;
    private Configuration configuration;
    private IChatModel chatModel;
    /**
     * Set when the page opens another instance through jumpWebView; back() then also calls
     * ActivityUtils.finishSingleActivity.
     */
    private boolean isExit;
    /**
     * When non-empty, back() and the back key return it under the "filePath" extra with result
     * code 10000.
     */
    private String filePath = "";
    /**
     * Reset at every page start; becomes true once onPageFinished has shown currentTitle, after
     * which the bridge's setTitle updates the bar directly.
     */
    private boolean isSetTitle = false;
    /**
     * False between onPageStarted and onPageFinished; the bridge's setTitle only changes the bar
     * while it is true.
     */
    private boolean isLoadFinish = false;
    private Long startLoadTime = 0L;
    /**
     * src of the first img element on the page, reported back through showSource after each load
     * and used as the share image.
     */
    private String imgUrl = "";
    /**
     * Toggled by the page through the bridge's Web() and noClose(); while true the back key
     * finishes the activity.
     */
    private boolean closeWeb = false;
    private boolean topBarVisible = true;
    private FrameLayout frameLayout;
    private FrameLayout contentFrameLayout;
    /**
     * Non-null while a page element is shown full screen; inCustomView() and the back key depend
     * on it.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Callback for the older WebView file-chooser entry points; answered and cleared in
     * onActivityResult.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Callback from onShowFileChooser; it must receive exactly one value, which is why a pending
     * one is answered with null before it is replaced.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * "file:" path of the temporary photo file; used as the chosen file when the camera returns
     * without a data intent.
     */
    private String mCameraPhotoPath;
    private static final int fileChooseResultCode = 1;
    /**
     * Request code for the people chooser opened when a goods message arrives; onActivityResult
     * sends the goods to each selected user.
     */
    private final int SHARE_GOODS_REQUEST_CODE = 2002;
    private static final String KEY = "listbean";
    private static final String KEY_ORIGINAL_LIST = "originallist";
    /**
     * Set by the EventBus subscriber and read when the people chooser returns.
     */
    private GoodsMessage mGoodsMsg;
    /**
     * Raw JSON from the page's joinMeeting; enter() parses it once the permissions are in place.
     */
    private String meetingParams;

    @Override
    protected int getContentViewId() {
        // The returned layout must contain tbv_topBar, main_content and fullscreen_custom_content,
        // which initSubViews and initView look up by id.
        isScreen = false;
        return R.layout.webview_all;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        Log.e(TAG1, "-------------------------initSubViews: ");
        // Order matters: initView creates the WebView and handler users, and getData may call
        // loadData, which needs the WebView to exist; EventBus registration comes last and is
        // undone in onDestroy.
        chatModel = new ChatModelImpl(this);
        AndroidBug5497Workaround.assistActivity(this);
        topBarView = (TopBarView) findViewById(R.id.tbv_topBar);
        initView();
        initListener();
        getData();
        EventBus.getDefault().register(this);
    }

    public void initView() {
        userInfoBean = Constants.getUserInfo(this);
        // The back arrow steps back through the page history with a slide animation, and only
        // leaves the screen through back() when there is no history left.
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!webView.canGoBack()) {
                    back();
                } else {
                    webView.goBack();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });
        topBarView.setOnClickCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // Share is blocked on the member page. Otherwise the dialog is given the handler, so each
        // option the user picks comes back as a message code handled in getData (2306 to 2311).
        topBarView.setOnClickRightListener(R.mipmap.document_sx02, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(getString(R.string.member), titleString)) {
                    ToastUtils.showText(AllWebViewActivity.this, R.string.should_not_share);
                    return;
                }
                if (showMorePop != null) {
                    showMorePop.dismiss();
                    showMorePop = null;
                } else {
                    boolean isLocalUrl = false;
                    if (url.startsWith("file:")) {
                        isLocalUrl = true;
                    }
                    BottomDialog.showBottomDialog(AllWebViewActivity.this, null, handler, isLocalUrl);
                }
            }
        });
        // The back arrow starts hidden; the close button shown by enableDisableNavigationButtons
        // is the exit the user sees.
        topBarView.setBackVisibility(false);
        frameLayout = (FrameLayout) findViewById(R.id.main_content);
        contentFrameLayout = (FrameLayout) findViewById(R.id.fullscreen_custom_content);
        // The WebView is created in code and added into main_content so that full-screen video can
        // hide it and show contentFrameLayout instead.
        webView = new WebView(this);
        frameLayout.addView(webView);
        webView.setOnLongClickListener(this);
        // Passing true also deletes disk-cached files, so every time this screen is built the page
        // is fetched fresh.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDomStorageEnabled(true); // html5 - local storage
        webView.getSettings().setGeolocationEnabled(true);  // geolocation
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setAppCacheEnabled(true); // html5.appcache
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setUseWideViewPort(true); // use meta tag
        webView.getSettings().setSavePassword(false);
        // webview zoom
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Drops interfaces that older platform WebViews register by default, leaving the "android"
        // object added below as the bridge this class defines.
        webView.removeJavascriptInterface("searchBoxjavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // File access is turned off; the two cross-origin file URL settings exist only from API
        // 16, hence the version check.
        webView.getSettings().setAllowFileAccess(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        webView.getSettings().setSavePassword(false);
        // Geolocation permission data is kept in the app's private "database" directory.
        String dbPath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setGeolocationDatabasePath(dbPath);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 an HTTPS page may load HTTP subresources; older versions keep the
            // platform default.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        webView.getSettings().setBlockNetworkImage(false);
        // Appends an app token, the app version and the language tag, for example "<default agent>
        // thinkplus_android/<version> Language/en-US", so pages can tell which client and language
        // they are served to.
        if (Constants.isEnglish(this)) {
            webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString()+" thinkplus_android/"+ CommonUtil.getVersion(this)+" Language/en-US");
        } else {
            webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString()+" thinkplus_android/"+CommonUtil.getVersion(this)+" Language/zh-CN");
        }
        LogUtils.e("setUserAgentString"+webView.getSettings().getUserAgentString());
        // Pages reach JsObject as window.android; the script injected in onPageFinished depends on
        // this name.
        webView.addJavascriptInterface(new JsObject(), "android");
        webView.setDownloadListener(new MyWebViewDownLoadListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                String userName = (String) SharedPreferencesUtils.getInstance(AllWebViewActivity.this).get("username", "");
                String pod = (String) SharedPreferencesUtils.getInstance(AllWebViewActivity.this).get("passwordod", "");
                LogUtils.e("handler==========");
                handler.proceed(userName, pod);
                webView.reload();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                //shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
                //Give the host application a chance to take over the control when a new
                //url is about to be loaded in the current WebView.
                System.out.println(2);
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("重新定向！" + url);
                if (IOUtils.containsUrl(url)) {
                    return false;
                }
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("intent://")) {
                    try {
                        Context context = view.getContext();
                        Intent intent = new Intent();
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        intent.setSelector(null);
                        if (intent != null) {
                            view.stopLoading();
                            PackageManager packageManager = context.getPackageManager();
                            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (info != null) {
                                context.startActivity(intent);
                            }
                            return true;
                        }
                    } catch (URISyntaxException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                    }
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                }
                return true;

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                topBarView.setRightChlickable(false);
                isLoadFinish = false;
                isSetTitle = false;
                LogUtils.e("开始加载！" + url);
                if (url.equals("")) {
                    startLoadTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.e("----加载结束的Url" + url);
                topBarView.setRightChlickable(true);
                configuration = getResources().getConfiguration();
                isLoadFinish = true;
                titleString = view.getTitle();
                Log.e(TAG1, "---------------------------onPageFinished: titleString=" + titleString + ",currentTitle=" + currentTitle);
                if (startTitle == null) {
                    startTitle = titleString;
                }
                if (TextUtils.isEmpty(currentTitle)) {
                    topBarView.setTitle(titleString);
                } else if (!isSetTitle) {
                    isSetTitle = true;
                    topBarView.setTitle(currentTitle);
                }
                enableDisableNavigationButtons(titleString);
                try {
                    // The injected script hands the first img src to showSource; on a page without
                    // images the script fails inside the page and imgUrl keeps its previous value.
                    view.loadUrl("javascript:window.android.showSource(document.getElementsByTagName('img')[0].src);");
                } catch (Exception e) {

                }
            }
        });
        webView.setWebChromeClient(new MyWebChromeClient());
        topBarView.setVisibility(ViewUtils.getVisible(topBarVisible));
    }

    /**
     * The close button is shown unless the page title differs from the first title and there is
     * history to go back to. For example, with startTitle "Home", title "Detail" and history
     * present, nothing changes. Nothing here hides the button again once it is shown.
     */
    private void enableDisableNavigationButtons(String title) {
        if (startTitle != null && !startTitle.equals(title) && webView.canGoBack()) {
            isClose = false;
        } else {
            topBarView.setCloseRes(R.mipmap.close_people);
            topBarView.setCloseVisibility(true);
            isClose = true;
        }
    }

    public void initListener() {
        // Returns false so the WebView still receives the event for scrolling and clicks after the
        // popup is dismissed.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP: {
                        if (showMorePop != null) {
                            showMorePop.dismiss();
                            showMorePop = null;
                        }
                    }
                    break;
                }
                return false;
            }
        });
    }

    public void getData() {
        // Created without a Looper, so it runs on the thread that builds it; initSubViews runs on
        // the UI thread, which lets the decode thread and the share dialog post UI work here.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Codes 0 and 1 show send results, 1040 closes with result 1010, 2311 opens
                    // the page outside the app, 2306, 2307 and 2308 share with types 2, 0 and 1,
                    // and 2309 copies the URL.
                    case 0:
                        ToastUtils.showText(AllWebViewActivity.this.getBaseContext(), R.string.send_ok);
                        break;
                    case 1:
                        ToastUtils.showText(AllWebViewActivity.this.getBaseContext(), R.string.send_fail);
                        break;
                    case 1040:
                        Intent intent = new Intent();
                        setResult(1010, intent);
                        finish();
                        break;
                    case 2311:
                        link();
                        break;
                    case 2306:
                        getImageUrl(imgUrl, webView.getUrl(), webView.getTitle(), 2);
                        break;
                    case 2307:
                        getImageUrl(imgUrl, webView.getUrl(), webView.getTitle(), 0);
                        break;
                    case 2308:
                        getImageUrl(imgUrl, webView.getUrl(), webView.getTitle(), 1);
                        break;
                    case 2309:
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                            ClipboardManager c = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // The current URL serves as both the clip label and the copied text.
                            c.setPrimaryClip(ClipData.newPlainText(webView.getUrl(), webView.getUrl()));
                        } else {
                            android.text.ClipboardManager c = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            c.setText(webView.getUrl());
                        }
                        ToastUtils.showText(AllWebViewActivity.this, R.string.text_pm_copy_success);
                        break;
                    case 9999:
                        ToastUtils.showText(AllWebViewActivity.this, new CharSequence[]{AllWebViewActivity.this.getResources().getString(R.string.without_reco)});
                        break;
                    case 8888:
                        // msg.obj carries the text decoded in onLongClick; the dialog's single
                        // entry passes it to QRCodeUtils for handling.
                        final String result = (String) msg.obj;
                        BottomDialogBean bottomDialogBean = new BottomDialogBean();
                        bottomDialogBean.setTopStr(AllWebViewActivity.this.getResources().getString(R.string.distinguish_qr));
                        bottomDialogBean.setCenterStr("");
                        bottomDialogBean.setThreeStr("");
                        bottomDialogBean.setBottomStr("");
                        bottomDialogBean.setSingStr("1");
                        bottomDialogBean.setTopTextColor(AllWebViewActivity.this.getResources().getColor(com.lenovo.smb.smartoffice.R.color.c_956134));
                        bottomDialogBean.setTopImageResourcesId(-1);
                        bottomDialogBean.setCenterImageResourcesId(-1);
                        bottomDialogBean.setThreeImageResourcesId(-1);
                        bottomDialogBean.setBottomImageResourcesId(-1);
                        bottomDialogBean.setTopListener(new OnBottomDialogListener() {
                            @Override
                            public void onClicked() {
                                QRCodeUtils.getInstance(AllWebViewActivity.this).onScanQRCodeSuccess(AllWebViewActivity.this, result, "all", false);
                            }
                        });
                        bottomDialogBean.setCenterListener(null);
                        bottomDialogBean.setThreeListener(null);
                        bottomDialogBean.setBottomListener(null);
                        bottomDialogBean.setFinishListener(null);
                        BottomDialog.showBottomDialog1(AllWebViewActivity.this, bottomDialogBean);
                        break;
                }
            }
        };
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
        }

        if (TextUtils.isEmpty(url)) {
            url = getBundle().getString("url");
            try {
                JSONObject jsonObject = new JSONObject(url);
                String url2 = jsonObject.getString("url");
                if (!TextUtils.isEmpty(url2)) {
                    url = url2;
                }
            } catch (Exception e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
        }
        if (!TextUtils.isEmpty(url)) {
            loadData();
        } else {
            LogUtils.e("-------这个是空的吗？");
        }
    }

    private void loadData() {
        // URLs containing the service domain, apart from one fixed cookie page, need a ticket from
        // LenovoIDApi.getStData before they load. When such a URL also contains
        // Constants.IS_ADDCOOKIE, the ticket goes into a cookie and the URL is loaded directly;
        // otherwise the URL is wrapped as the callback of a ticket login endpoint. If the ticket
        // call fails, only a log line is written and nothing loads.
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("vendor.example") && !TextUtils.equals("https://www.cn.vendor.example/public/cookies.html", url)) {
                //在发送请求之前增加Cookie
                if (url.contains(Constants.IS_ADDCOOKIE)) {
                    OnAuthenListener callback = new OnAuthenListener() {
                        @Override
                        public void onFinished(boolean ret, String data) {
                            if (ret) {
                                st = data;
                                // The cookie has to be set before loadUrl so that the first
                                // request already carries it.
                                addCookie(url);
                                webView.loadUrl(url);
                            } else {
                                LogUtils.e("St error:---------" + data);
                            }
                        }
                    };
                    LenovoIDApi.getStData(AllWebViewActivity.this, "chat.vendor.example",
                            callback, true, null);
                } else {
                    OnAuthenListener callback = new OnAuthenListener() {
                        @Override
                        public void onFinished(boolean ret, String data) {
                            if (ret) {
                                st = data;
                                LogUtils.e("stdata+++++");
                                final String username = LenovoIDApi.getUserName(mContext);
                                try {
                                    // The field url is encoded here; the local url declared next
                                    // shadows the field only from that point, so the target page
                                    // becomes the "lenovoid.cb" parameter of the login URL.
                                    String encode = URLEncoder.encode(url, "UTF-8");
                                    String url = "https://id.vendor.example/wauthen2/stAccessLogin?lenovoid.realm=chat.vendor.example&lenovoid.wust=" + data + "&username=" + username + "&lenovoid.cb=" + encode;
                                    webView.loadUrl(url);
                                } catch (UnsupportedEncodingException e) {
                                    Log.e(TAG1, String.valueOf(e.getMessage()));
                                }
                            } else {
                                LogUtils.e("St error:---------" + data);
                            }
                        }
                    };
                    LenovoIDApi.getStData(AllWebViewActivity.this, "chat.vendor.example",
                            callback, true, null);
                }
            } else {
                webView.loadUrl(url);
            }
        } else {
            LogUtils.e("-------这个是空的吗？");
        }
    }

    /**
     * Stores "wust=<ticket>" for the given URL in the global cookie store; callers ignore the
     * returned manager.
     */
    private CookieManager addCookie(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, "wust=" + st);
        return cookieManager;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.arg1 == 1) {
            System.out.println("分享回调成功------------");
        }
        return false;
    }

    @Override
    public boolean onLongClick(View v) {
        // Only image hits are handled. Decoding runs on a new thread, and its outcome returns
        // through the handler as 8888 with the text or as 9999 when nothing was found, so the
        // dialog and the toast run on the UI thread. Returning true consumes the long press even
        // when the image path is empty.
        WebView.HitTestResult htr = webView.getHitTestResult();
        if (htr.getType() == WebView.HitTestResult.IMAGE_TYPE) {
            final String imagePath = htr.getExtra();
            if (!TextUtils.isEmpty(imagePath)) {
                new Thread() {
                    public void run() {
                        String result = QRCodeUtils.decode(imagePath);
                        if (!TextUtils.isEmpty(result)) {
                            Message message = new Message();
                            message.obj = result;
                            message.what = 8888;
                            handler.sendMessage(message);
                        } else {
                            handler.sendEmptyMessage(9999);
                        }
                    }
                }.start();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected BasePresenterImpl initPresenter() {
        return null;
    }


    @Override
    protected void onResume() {
        try {
            // Calls WebView.onResume by reflection; any failure is logged and resuming the
            // activity goes on.
            webView.getClass().getMethod("onResume").invoke(webView, (Object[]) null);
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
        super.onResume();
    }

    /**
     * Removes the cookies of every site in the app's WebView cookie store, not only this page's,
     * then syncs through CookieSyncManager.
     */
    private void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Bridge methods are called on a WebView background thread, so those that touch views or
     * view-related fields post to the UI thread; Web() and noClose() only flip a flag.
     */
    public class JsObject {
        @JavascriptInterface
        public void clearWebViewCache() {
            if (webView == null) {
                return;
            }
            removeCookie(AllWebViewActivity.this);
        }

        @JavascriptInterface
        public void Web() {
            closeWeb = true;
        }

        @JavascriptInterface
        public void noClose() {
            closeWeb = false;
        }

        @JavascriptInterface
        public void showSource(final String src) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imgUrl = src;
                }
            });
        }

        @JavascriptInterface
        public void setTitle(final String title) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (startTitle == null) {
                        startTitle = title;
                    }
                    if (isLoadFinish && !TextUtils.equals(currentTitle, title) && isSetTitle) {
                        topBarView.setTitle(title);
                    }
                    currentTitle = title;
                }
            });
        }

        @JavascriptInterface
        public void ForumWebGoBack() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
            });
        }


        @JavascriptInterface
        public void jumpWebView(String url) {
            isExit = true;
            Intent intent = new Intent(AllWebViewActivity.this, AllWebViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }

        @JavascriptInterface
        public void goBackToMainView(String json) {
            LogUtils.e("获取的key获取的json" + json);
            if (TextUtils.isEmpty(json)) {
                json = "";
            }
            Intent intent = getIntent();
            intent.putExtra("backjson", json);
            setResult(RESULT_OK, intent);
            finish();
        }

        @JavascriptInterface
        public void toChat(String json) {
            com.alibaba.fastjson.JSONObject jsonObject = JsonUtils.getJsonObject(json);
            String userId = jsonObject.getString("userId");
            String name = jsonObject.getString("name");
            if (TextUtils.isEmpty(userId)) {
                String groupId = jsonObject.getString("groupId");
                JumpActivityUtils.getInstance(mContext).jumpGroupChatActivity(groupId, name);
            } else {
                JumpActivityUtils.getInstance(mContext).jumpSingleChatActivity(userId, name);
            }
            AllWebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void toThirdApp(String json) {
            com.alibaba.fastjson.JSONObject jsonObject = JsonUtils.getJsonObject(json);
            String scheme = jsonObject.getString("scheme");
            if (!TextUtils.isEmpty(scheme)) {
                if (CommonUtils.checkApkExist(mContext, scheme)) {
                    Intent intent = getPackageManager().getLaunchIntentForPackage(scheme);
                    startActivity(intent);
                } else {
                    ToastUtils.showText(mContext, new CharSequence[]{getString(R.string.phone_no_app)});
                }
            }
        }

        @JavascriptInterface
        public void joinMeeting(String json) {
            Log.e(TAG1,"------------------------------------------joinMeeting");
            meetingParams = json;
            requestAllPermissions(AllWebViewActivity.this);
        }

        @JavascriptInterface
        public void selectUser(String json) {
            com.alibaba.fastjson.JSONObject jsonObject = JsonUtils.getJsonObject(json);
            if (jsonObject != null) {
                JSONArray users = jsonObject.getJSONArray("users");
                List<LoginUserInfoBean> userInfoBeans = new ArrayList<>();
                if (users != null && users.size() > 0) {
                    for (int i = 0; i < users.size(); i++) {
                        Object object = users.get(i);
                        com.alibaba.fastjson.JSONObject o = (com.alibaba.fastjson.JSONObject) object;
                        LoginUserInfoBean bean1 = new LoginUserInfoBean();
                        bean1.setName(o.getString("userName"));
                        bean1.setLenovoId(o.getString("lenovoId"));
                        userInfoBeans.add(bean1);
                    }
                }
                JumpActivityUtils.getInstance(AllWebViewActivity.this.mContext).jumpChoosePeopleActivity(userInfoBeans, "", 100, 20000);
            }
        }
    }

    /**
     * Result code 10000 with the file path when filePath is set, otherwise RESULT_OK; the slide
     * animation runs after finish.
     */
    public void back() {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(filePath)) {
            intent.putExtra("filePath", filePath);
            setResult(10000, intent);
        } else {
            setResult(RESULT_OK);
        }
        finish();
        if (isExit) {
            ActivityUtils.finishSingleActivity(this);
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public boolean inCustomView() {
        return (mCustomView != null);
    }

    public void hideCustomView() {
        // A new client instance works here because onHideCustomView only uses activity fields:
        // mCustomView, contentFrameLayout, mCustomViewCallback and webView.
        new MyWebChromeClient().onHideCustomView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The legacy callback receives one Uri, or null on cancel. The array callback receives the
        // camera photo when the result has no data intent, the picked item otherwise, and null on
        // cancel, which the WebView reads as no selection. Both callbacks are cleared so the next
        // chooser starts fresh, and the early return skips super.
        if (requestCode == fileChooseResultCode) {
            if (mUploadMessage != null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
                LogUtils.i("MainActivity", "onActivityResult called2");
            }
            Uri[] results = null;
            // Check that the response is a good one
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    // If there is not data, then we may have taken a photo
                    if (mCameraPhotoPath != null) {
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(results);
            }
            mFilePathCallback = null;
            return;
        } else if (requestCode == myRequestCode) {
            if (data != null) {
                String msg = data.getExtras().getString("msg");
                String url = data.getExtras().getString("url");
                LogUtils.e("erCode===" + msg);
                if (!TextUtils.isEmpty(url)) {
                    webView.loadUrl(url);
                }
                if (!TextUtils.isEmpty(msg)) {
                    // JSONObject.quote turns msg into a quoted and escaped JS string literal, for
                    // example a"b becomes "a\"b", so the call stays valid script.
                    webView.loadUrl("javascript:erCodeCallBack(" + JSONObject.quote(msg) + ")");
                }
            }
        } else if (requestCode == 20000) {
            if (resultCode == RESULT_OK) {
                // The selected users arrive as a serialised list under KEY; GsonUtil turns them
                // into JSON for the page.
                List<LoginUserInfoBean> mItems = (List<LoginUserInfoBean>) data.getSerializableExtra(KEY);
                webView.loadUrl("javascript:selectUserResult(" + JSONObject.quote(GsonUtil.toJson(mItems)) + ")");
            }
        } else if (requestCode == SHARE_GOODS_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Every selected user receives a private rich message built from mGoodsMsg, with
                // the current user name, or a fixed fallback text, as push content; the original
                // list is only logged.
                List<LoginUserInfoBean> allList = (List<LoginUserInfoBean>) data.getSerializableExtra(KEY);
                List<LoginUserInfoBean> originList = (List<LoginUserInfoBean>) data.getSerializableExtra(KEY_ORIGINAL_LIST);
                if (originList != null) {
                    Log.e("xxxxx", "onActivityResult: originList.size=" + originList.size());
                }
                if (allList != null && mGoodsMsg != null) {
                    Log.e("xxxxx", "onActivityResult: allList.size=" + allList.size());
                    String currentUserName = Constants.getUsername(this);
                    for (LoginUserInfoBean bean : allList) {
                        RichContentMessage richContent = new RichContentMessage();
                        richContent.setTitle(mGoodsMsg.getTitle());
                        richContent.setContent(mGoodsMsg.getDesc());
                        richContent.setImgUrl(mGoodsMsg.getImageUrl());
                        richContent.setUrl(mGoodsMsg.getDetailUrl());
                        richContent.setExtra("");
                        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, bean.getLenovoId(), richContent, TextUtils.isEmpty(currentUserName) ? "新消息" : currentUserName, mGoodsMsg.getDetailUrl(), null, null);
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles titles, geolocation and media permission prompts, file choosing and full-screen
     * custom views; its full-screen state lives in activity fields rather than in the client.
     */
    class MyWebChromeClient extends WebChromeClient implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

        private View mVideoProgressView;

        @Override
        public void onReceivedTitle(WebView view, String title) {
            view.getTitle();
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Shows the requesting origin. OK grants access and Cancel denies it; the third
            // argument false means the choice is not remembered.
            new AlertDialog.Builder(AllWebViewActivity.this)
                    .setTitle(R.string.txt_location)
                    .setMessage(origin)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Only a request that includes audio capture is handled: once RECORD_AUDIO is granted,
            // every resource in the request is granted. Requests without audio, or with the
            // permission denied, are neither granted nor denied here.
            String[] permissions = request.getResources();
            if (permissions != null && permissions.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                        PermisssionUtils.getInstance().requestPermisssion(AllWebViewActivity.this, new IPermissionListener() {
                            @Override
                            public void onGranted() {
                                request.grant(request.getResources());
                            }

                            @Override
                            public void onDenied(List<String> deniedPermission) {
                            }
                        }, Manifest.permission.RECORD_AUDIO);
                    }
                }
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        /**
         * These three overloads are not overrides; older WebViews find them by name. Each opens a
         * picker for any openable file type.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(Intent.createChooser(i, "File Chooser"), fileChooseResultCode);
        }


        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(Intent.createChooser(i, "File Browser"), fileChooseResultCode);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(Intent.createChooser(i, "File Chooser"), fileChooseResultCode);
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = filePathCallback;

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                    takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    LogUtils.e("MainActivity", "Unable to create Image File" + ex);
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The camera writes through a FileProvider content URI, while the "file:" path
                    // is what onActivityResult returns to the page.
                    mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                    Uri imageUri = FileProvider.getUriForFile(AllWebViewActivity.this, "com.lenovo.smb.smartoffice.fileprovider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                } else {
                    takePictureIntent = null;
                }
            }

            Intent contentSelectionIntent = new Intent(Intent.ACTION_PICK, null);
            contentSelectionIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            contentSelectionIntent.setType("*/*");

            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                intentArray = new Intent[0];
            }
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            startActivityForResult(chooserIntent, inputFileRequestCode);
            return true;
        }

        private File createImageFile() throws IOException {
            // Create an image file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            return File.createTempFile(imageFileName, ".jpg", storageDir);
        }


        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            if (view instanceof FrameLayout) {
                FrameLayout frame = (FrameLayout) view;
                if (frameLayout.getFocusedChild() instanceof VideoView) {
                    VideoView video = (VideoView) frame.getFocusedChild();
                    frame.removeView(video);
                    setContentView(video);
                    video.setOnCompletionListener(this);
                    video.setOnErrorListener(this);
                    video.start();
                }
            }
            webView.setVisibility(View.GONE);
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            contentFrameLayout.addView(view);
            AllWebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mCustomView = view;
            mCustomViewCallback = callback;
            contentFrameLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideCustomView() {
            // The null check makes repeated calls harmless; otherwise this undoes onShowCustomView
            // step by step: portrait orientation, view removed, callback notified, WebView
            // visible.
            if (mCustomView == null) return;
            AllWebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mCustomView.setVisibility(View.GONE);
            contentFrameLayout.removeView(mCustomView);
            mCustomView = null;
            contentFrameLayout.setVisibility(View.GONE);
            mCustomViewCallback.onCustomViewHidden();
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public View getVideoLoadingProgressView() {
            return mVideoProgressView;
        }


        @Override
        public void onCompletion(MediaPlayer mp) {
            // Restores the layout and runs initView again, which builds a new WebView and new
            // clients.
            LogUtils.d(TAG1, "Video completo");
            setContentView(R.layout.webview_all);
            initView();
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning false lets the player go on with its default error handling.
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always consumes the key. The order is: finish when closeWeb is set (the checks
        // below still run), leave full screen, go back in history, and finally close with the file
        // path result. When the current history entry came from the ticket login endpoint, the
        // screen closes instead of going back.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (closeWeb) {
                AllWebViewActivity.this.finish();
            }
            if (inCustomView()) {
                hideCustomView();
            } else {
                if (webView.canGoBack()) {
                    WebBackForwardList webBackForwardList = webView.copyBackForwardList();
                    if (webBackForwardList != null) {
                        WebHistoryItem webHistoryItem = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex());
                        LogUtils.e("fanhui" + webBackForwardList.getCurrentIndex());
                        LogUtils.e("-----fanhui" + webHistoryItem.getOriginalUrl());
                        if (webHistoryItem.getOriginalUrl().contains("id.vendor.example/wauthen2")) {
                            AllWebViewActivity.this.finish();
                        } else {
                            webView.goBack();
                        }
                    } else {
                        webView.goBack();
                    }
                } else {
                    Intent intent = new Intent();
                    if (!TextUtils.isEmpty(filePath)) {
                        intent.putExtra("filePath", filePath);
                        setResult(10000, intent);
                    }
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    public String getTitleText() {
        return topBarView.getTitle();
    }

    private void link() {
        // Opens the current page outside the app; when the current URL starts with "intent", the
        // URL first passed in is opened instead.
        String link_url = webView.getUrl();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (!TextUtils.isEmpty(link_url) && link_url.startsWith("intent")) {
            link_url = url;
        }
        intent.setData(Uri.parse(link_url));
        startActivity(intent);
    }


    @Override
    protected void onPause() {
        try {
            // Calls WebView.onPause by reflection; any failure is only logged.
            webView.getClass().getMethod("onPause").invoke(webView, (Object[]) null);
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clears the app cache through DataCleanManager and unregisters from EventBus to match the
        // registration in initSubViews.
        DataCleanManager.clearAllCache(mContext);
        AllWebViewActivity.this.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onViewClick(View view) {

    }


    public void getImageUrl(String imgUrl, String urlString, String title, int type) {
        // A non-empty titleString replaces the passed title. Type 2 forwards the page inside the
        // app as a rich message that uses the title as both title and content; types 0 and 1 go to
        // ShareToWei.
        if (!TextUtils.isEmpty(titleString)) {
            title = titleString;
        }
        if (type == 2) {
            RichContentMessage richContentMessage = RichContentMessage.obtain(title, title, imgUrl, urlString);
            JumpActivityUtils.getInstance(this).jumpTranspondActivity(richContentMessage, "url");
        } else {
            ShareToWei(this, title, title, imgUrl, urlString, type);
        }
    }

    public static void ShareToWei(Activity context, String title, String content, String imgUrl, String url, int type) {
    }


    public void clearWebViewCache() {

        // Same behaviour as the bridge method: returns without doing anything before the WebView
        // exists, otherwise removes all cookies.
        if (webView == null) {
            return;
        }
        removeCookie(this);
    }


    @Override
    public void onNotify(String title, String ugId, String content) {
        // Only the "closeWeb" title closes the screen; any other notification is ignored.
        if (title.equals("closeWeb")) {
            AllWebViewActivity.this.finish();
        }
    }

    /**
     * 在Activity调用该方法，请求需要的全部权限
     *
     * @param activity
     * @throws NullPointerException 传入参数不能为空
     */
    public void requestAllPermissions(Activity activity) {
        // Missing storage, audio and camera permissions are collected and requested together with
        // request code 1. The overlay permission is handled separately by opening its settings
        // screen without waiting for it. When nothing is missing, enter() runs at once. On
        // versions below M nothing happens.
        if (activity == null) {
            throw new NullPointerException("传入参数不能为空!");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                List<String> permissionList = new ArrayList<>();
                if (!checkPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                if (!checkPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (!checkPermissions(activity, Manifest.permission.RECORD_AUDIO)) {
                    permissionList.add(Manifest.permission.RECORD_AUDIO);
                }
                if (!Settings.canDrawOverlays(activity)) {
                    requestOverlayPermission(activity);
                }
                if (!checkPermissions(activity, Manifest.permission.CAMERA)) {
                    permissionList.add(Manifest.permission.CAMERA);
                }
                if (permissionList.size() >= 1) {
                    String[] permissions = permissionList.toArray(new String[permissionList.size()]);
                    ActivityCompat.requestPermissions(activity, permissions, 1);
                } else {
                    enter();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 判断是否具有某个权限
     *
     * @param context
     * @param permission
     * @return 返回true表示已经具有权限了，返回false表示没有该权限
     * @throws NullPointerException 传入参数不能为空
     */
    private boolean checkPermissions(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission)) {
            throw new NullPointerException("传入参数不能为空");
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    //显示在其他应用程序上层
    private void requestOverlayPermission(Activity activity) {
        // Opens the overlay settings page for this package with request code 8.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            myIntent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(myIntent, 8);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request code 1, any denied entry, for example grantResults {0, -1}, shows a toast
        // and returns without calling enter(); other request codes go straight to enter().
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e(TAG1, "------------------------------------requestCode=" + requestCode);
        for (String sss : permissions) {
            Log.e(TAG1, "------------------------------------permission=" + sss);
        }
        for (int result : grantResults) {
            Log.e(TAG1, "------------------------------------grantResult=" + result);
        }
        switch (requestCode) {
            case 1:
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, String.format(getString(R.string.permission_note), getString(R.string.app_name)), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                break;
            default:
                break;
        }
        enter();
    }

    private void enter() {
        // Parses meetingParams into a MeetingBean and logs its room fields.
        MeetingBean bean = new Gson().fromJson(meetingParams,MeetingBean.class);
        // no meeting parameters have been passed from the page yet
        if (bean == null) {
            return;
        }
        Log.e(TAG1, "enter: 原生与网页交互-好视通 roomId="+bean.getRoomId()+"\troomPwd="+bean.getRoomPwd()+"\tname="+bean.getName());
    }

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(final String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            LogUtils.i("tag", "url=" + url);
            LogUtils.i("tag", "userAgent=" + userAgent);
            LogUtils.i("tag", "contentDisposition=" + contentDisposition);
            LogUtils.i("tag", "mimetype=" + mimetype);
            LogUtils.i("tag", "contentLength=" + contentLength);
            BottomDialogBean bottomDialogBean = new BottomDialogBean();
            bottomDialogBean.setTopStr(AllWebViewActivity.this.getString(R.string.use_browser));
            bottomDialogBean.setCenterStr("");
            bottomDialogBean.setThreeStr("");
            bottomDialogBean.setBottomStr("");
            bottomDialogBean.setSingStr("1");
            bottomDialogBean.setTopTextColor(AllWebViewActivity.this.getResources().getColor(R.color.c_956134));
            bottomDialogBean.setTopImageResourcesId(-1);
            bottomDialogBean.setCenterImageResourcesId(-1);
            bottomDialogBean.setThreeImageResourcesId(-1);
            bottomDialogBean.setBottomImageResourcesId(-1);
            bottomDialogBean.setTopListener(new OnBottomDialogListener() {
                @Override
                public void onClicked() {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        AllWebViewActivity.this.finish();
                    } catch (Exception e) {

                    }
                }
            });
            bottomDialogBean.setCenterListener(null);
            bottomDialogBean.setThreeListener(null);
            bottomDialogBean.setBottomListener(null);
            bottomDialogBean.setFinishListener(new OnBottomDialogListener() {
                @Override
                public void onClicked() {
                    AllWebViewActivity.this.finish();
                }
            });
            BottomDialog.showBottomDialog2(AllWebViewActivity.this, bottomDialogBean);
        }
    }

    class ViewHolder2 extends RecyclerView.ViewHolder {


        public ViewHolder2(View itemView) {
            super(itemView);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNessagee(GoodsMessage message) {
        Log.e(TAG1, "-----------------------------------onReceiveMessage: 收到分享商品的消息");
        mGoodsMsg = message;
        JumpActivityUtils.getInstance(this).jumpChoosePeopleActivity("group", 10, SHARE_GOODS_REQUEST_CODE);
    }
}
