/*
 * Base activity that locks portrait, makes the status bar transparent, applies the saved app
 * language and font scale, and adds a hidden loading overlay. It then hands setup to subclasses
 * through attachPresenter, followed by the IInitable init methods. onCreate also starts a
 * background HandlerThread and registers two MediaStore image observers on it. Each change queries
 * the newest image, checks its path for screenshot keywords and, when the app is in front and the
 * prompt is still enabled, fetches the picture list to show a screenshot dialog and send a log
 * entry. onDestroy detaches the presenter, unregisters both observers and quits the thread,
 * pairing the setup done in onCreate.
 */
package com.lenovo.smb.smartoffice.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.IInitable;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.LogModelImpl;
import com.lenovo.smb.smartoffice.model.impl.PictureListModelImpl;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.CommonUtil;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LanguageUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 主要父类Activity
 */

public abstract class SuperFragmentActivity extends FragmentActivity implements IInitable {

    /**
     * Intent extra key under which getBundle looks for the caller's Bundle.
     */
    protected final String bundlePara = "bundleParam";

    /**
     * Holds the activity itself once onCreate has assigned it; showToast and loading() inflate and
     * toast through it.
     */
    protected Context mContext;
    /**
     * 加载等待框
     */
    private View loading;
    protected boolean isScreen = false;
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    //截屏
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap" };
    /**
     * Only two columns are requested: the file path, which is matched against KEYWORDS, and the
     * date taken.
     */
    private static final String[] MEDIA_PROJECTIONS = { MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.DATE_TAKEN, };
    /**
     * Built in onCreate; getLastImg uses it to send one log entry after each screenshot prompt it
     * shows.
     */
    private LogModelImpl model;

    /**
     * Owns the looper that mHandler posts to, so observer callbacks and their MediaStore queries
     * run off the main thread; it is quit in onDestroy.
     */
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    /**
     * There is one observer per images URI, internal and external; each keeps its own URI so a
     * change is queried on the store it came from.
     */
    private MediaContentObserver mInternalObserver;
    private MediaContentObserver mExternalObserver;
    /**
     * Font scale read from SP_FontScale in onCreate; the default 0, or any value at or below 0.5,
     * leaves the system font scale in place in getResources.
     */
    private float fontSizeScale;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制竖屏
        // loading() later adds its overlay to android.R.id.content after this layout, so the
        // overlay draws above the subclass layout.
        setContentView(getContentViewId());
        // Cleared for each new activity; getLastImg passes this value to httpLogJPNews when the
        // top activity is a single or group chat screen.
        MyApplication.tardId="";

        // Read once here; getResources applies it on every later call.
        fontSizeScale= (float) SharedPreferencesUtils.getInstance(mContext).get("SP_FontScale",(float)0);
        model = new LogModelImpl(this);
        // start() must come before getLooper(), which waits until the thread's looper exists; the
        // Handler then delivers observer callbacks on that thread.
        mHandlerThread = new HandlerThread("Screenshot_Observer");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        mInternalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, mHandler);
        mExternalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mHandler);
        // Passing true also reports changes on descendant URIs, such as a single image row under
        // the collection.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver);
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver);
        // ActivityUtils' list is read by getLastImg, which treats its last entry as the top
        // activity; onDestroy hands this activity to finishSingleActivity.
        ActivityUtils.addActivity(this);
        // From API 21 the content is laid out behind a fully transparent status bar; API 19 and 20
        // use the translucent-status flag instead; below 19 the bar is left as it is.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                //将顶部状态栏设置成透明色
                Window window = getWindow();
                View decorView = window.getDecorView();
                // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE
                // keeps the insets fixed when system bars show or hide.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                // The status bar colour set on the next line only takes effect while
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                //设置顶部状态栏透明化
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                // OR-ing the flag in keeps the window flags that are already set.
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
        // This must precede loading(), whose LayoutInflater.from(mContext) needs a non-null
        // context.
        mContext = this;
        initLanguage();
        loading();


        // Subclasses get their presenter before initData, initSubViews and initListeners run, so
        // those hooks can use it.
        attachPresenter();
        initData();
        initSubViews();
        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    // 沉浸式状态栏的添加
    public static void fullScreen(Activity activity) {
        // Static helper for any Activity: on API 21 and above it makes the status bar transparent
        // but, unlike onCreate, sets no system UI layout flags; below 21 it does nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
    /**
     * 设置根据系统语言显示
     */
    private void initLanguage() {
        if (!LanguageUtils.isSameWithSetting(this)) {
            Locale locale = LanguageUtils.getAppLocale(this);
            LanguageUtils.changeAppLanguage(this, locale, false);
        }
    }

    /**
     * 初始化presenter,对presenter的对象进行第一次初始化
     */
    protected abstract void attachPresenter();

    /**
     * Layout resource id given to setContentView near the start of onCreate.
     */
    protected abstract int getContentViewId();

    /**
     * Called first in onDestroy, as the counterpart of attachPresenter in onCreate.
     */
    protected abstract void dettachPresenter();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    public void showToast(String msg) {
        // Relies on mContext, so it only works once onCreate has assigned it.
        ToastUtils.showText(mContext, msg);
    }


    protected void loading() {
        // The overlay is inflated with attachToRoot false and then added, making it the last child
        // of the content frame so it sits over the subclass layout. It is clickable so taps while
        // it is visible are consumed instead of reaching the views beneath, and it starts hidden.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        loading = LayoutInflater.from(mContext).inflate(R.layout.layout_loading, rootView, false);
        rootView.addView(loading);
        loading.setClickable(true);
        stopLoadingAnim();
    }

    public void startLoadingAnim() {
        // Before loading() has run, loading is null and both start and stop do nothing.
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    public void stopLoadingAnim() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * 获取bundle中传输的数据
     */
    protected Bundle getBundle() {
        // getBundleExtra returns null when the intent has no bundleParam extra, so callers can
        // receive null as well as the empty Bundle returned for a null intent.
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getBundleExtra(bundlePara);
        }
        return new Bundle();
    }

    @Override
    protected void onDestroy() {
        // The observers are unregistered before the thread quits, so no further changes are posted
        // to its looper.
        dettachPresenter();
        getContentResolver().unregisterContentObserver(mInternalObserver);
        getContentResolver().unregisterContentObserver(mExternalObserver);
        mHandlerThread.quit();
        ActivityUtils.finishSingleActivity(this);
        System.gc();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e("----onPause()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e("----onStop()");
    }

    private void handleMediaContentChange(Uri contentUri) {
        Cursor cursor = null;
        try {
            // This runs on mHandlerThread. Sorting by DATE_ADDED descending makes the first row
            // the newest image, so only that row is read. A null cursor or an empty result returns
            // early. Any exception, including one thrown by a null path in checkScreenShot, is
            // logged and dropped, and the finally block closes the cursor on every path.
            cursor = getContentResolver().query(
                    contentUri,
                    MEDIA_PROJECTIONS,
                    null,
                    null,
                    MediaStore.Images.ImageColumns.DATE_ADDED + " desc"); // Query the most recently added row

            if (cursor == null) {
                return;
            }

            if (!cursor.moveToFirst()) {
                return;
            }

            // Get data row
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int dateTakenIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);

            // Get data columns
            String path = cursor.getString(dataIndex);
            long dateTaken = cursor.getLong(dateTakenIndex);
            handleMediaRowData(path, dateTaken);
        } catch (Exception e) {
            Log.e("ex1", String.valueOf(e.getMessage()));
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    protected String getWeizhi() {
        // Empty by default; subclasses can override it to supply the last log argument used when
        // the top activity is HomeActivity or CustomActivity.
        return "";
    }

    private void handleMediaRowData(String data, long dateTaken) {
        // checkScreenShot runs twice, first only for this log line. The preference key joins the
        // user id with Constants.SCREEN_CLOSE, and a missing value reads as false, so the prompt
        // is on.
        LogUtils.e("是否是截屏" + checkScreenShot(data, dateTaken));
        // Only in front, and until the user turns the prompt off ("don't show again").
        if (checkScreenShot(data, dateTaken) && !CommonUtil.isBackground(MyApplication.getContext())
                && !(Boolean) SharedPreferencesUtils.getInstance(this).get(Constants.getUserId(this) + Constants.SCREEN_CLOSE, false)) {
            getLastImg();
        }
    }

    private boolean checkScreenShot(String data, long dateTaken) {
        // Only the path decides; matching is on lowercase substrings. For example,
        // "/Pictures/Screen Shot 1.png" contains "screen shot" and returns true, while
        // "/DCIM/Camera/IMG_1.jpg" returns false.
        data = data.toLowerCase();
        for (String keyWork : KEYWORDS) {
            if (data.contains(keyWork)) {
                return true;
            }
        }
        return false;
    }

    /**
     * As an inner class built with mHandler, each onChange runs on mHandlerThread and calls back
     * into the activity that registered it.
     */
    private class MediaContentObserver extends ContentObserver {

        private Uri mContentUri;

        public MediaContentObserver(Uri contentUri, Handler handler) {
            super(handler);
            mContentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            handleMediaContentChange(mContentUri);
        }
    }

    public void getLastImg() {
        // Only element 0 of the fetched list is examined. If it is recent enough and its original
        // URL differs from the one stored under JIETU_IMAGEURL, the keyboard is hidden, the
        // screenshot dialog opens, the URL is stored so the same image won't prompt again, and a
        // log entry is sent.
        new PictureListModelImpl().getPictureList(this, new OnResponseListener<List<PictureBrowsingBean>>() {
            @Override
            public void onSuccess(List<PictureBrowsingBean> data) {
                long time;
                // currentTimeMillis normally has 13 digits, so the else branch keeps it in
                // milliseconds; a shorter value is multiplied by 1000.
                if (String.valueOf(System.currentTimeMillis()).length() < 13) {
                    time = System.currentTimeMillis() * 1000;
                } else {
                    time = System.currentTimeMillis();
                }
                if (data != null && data.size() > 0) {
                    // lastModified is treated as seconds and multiplied by 1000, so the limit is a
                    // 30-second window. An image modified 20 s ago gives 20000 and passes; one
                    // modified 45 s ago gives 45000 and is ignored.
                    if (time - data.get(0).getLastModified() * 1000L <= 30000) {
                        try {
                            String string = (String) SharedPreferencesUtils.getInstance(SuperFragmentActivity.this).get("JIETU_IMAGEURL", "");
                            if (!string.equals(data.get(0).getOriginal())) {
                                //截屏
                                DeviceUtils.hideKeyboard(SuperFragmentActivity.this);
                                JumpActivityUtils.getInstance(SuperFragmentActivity.this).jumpScreenshotsDialog();
                                SharedPreferencesUtils.getInstance(SuperFragmentActivity.this).put("JIETU_IMAGEURL", data.get(0).getOriginal());

                                // The top activity's local class name picks the log arguments.
                                // HomeActivity and CustomActivity send getWeizhi(); the two chat
                                // screens send tardId and the class name; any other screen sends
                                // the class name; an empty list sends "error".
                                List<Activity> activityList = ActivityUtils.getActivityList();
                                if (activityList != null && activityList.size() > 0) {
                                    if (TextUtils.equals(activityList.get(activityList.size() - 1).getLocalClassName(), "activity.HomeActivity")
                                            || TextUtils.equals(activityList.get(activityList.size() - 1).getLocalClassName(), "activity.CustomActivity")
                                            ) {
                                        model.httpLogJPNews(SuperFragmentActivity.this, Constants.getUserId(SuperFragmentActivity.this), "", getWeizhi());
                                    } else if (TextUtils.equals(activityList.get(activityList.size() - 1).getLocalClassName(), "activity.message.SingleChatActivity")) {
                                        model.httpLogJPNews(SuperFragmentActivity.this, Constants.getUserId(SuperFragmentActivity.this), MyApplication.tardId, activityList.get(activityList.size() - 1).getLocalClassName());
                                    } else if (TextUtils.equals(activityList.get(activityList.size() - 1).getLocalClassName(), "activity.message.GroupChatActivity")) {
                                        model.httpLogJPNews(SuperFragmentActivity.this, Constants.getUserId(SuperFragmentActivity.this), MyApplication.tardId, activityList.get(activityList.size() - 1).getLocalClassName());
                                    } else {
                                        model.httpLogJPNews(SuperFragmentActivity.this, Constants.getUserId(SuperFragmentActivity.this), "", activityList.get(activityList.size() - 1).getLocalClassName());
                                    }

                                } else {
                                    model.httpLogJPNews(SuperFragmentActivity.this, Constants.getUserId(SuperFragmentActivity.this), "", "error");
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }

            // On failure nothing is shown or logged.
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 切断系统字体对app的影响
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // A stored scale above 0.5 replaces the system fontScale on every call: a stored 1.2 gives
        // 1.2 whatever the system setting. A stored 0, which is also the value before onCreate
        // reads it, keeps the system value.
        if (fontSizeScale > 0.5) {
            configuration.fontScale = fontSizeScale;
        }
        //切断系统字体对app的影响
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

}
