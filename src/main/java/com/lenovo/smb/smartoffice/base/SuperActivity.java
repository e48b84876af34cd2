/*
 * Base activity that the app's screens extend. onCreate sets window flags and a transparent status
 * bar, reads a stored font scale that getResources applies, and registers image MediaStore
 * observers on a background HandlerThread. It then registers the activity with ActivityUtils, adds
 * a hidden loading overlay and calls the subclass hooks attachPresenter, initData, initSubViews
 * and initListeners in that order. When a newly stored image path looks like a screenshot, the
 * observers lead through handleMediaContentChange, handleMediaRowData and getLastImg to opening a
 * screenshot dialog and logging the top screen. onDestroy unregisters the observers and stops the
 * thread.
 */
package com.lenovo.smb.smartoffice.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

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
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LanguageUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.StatusBarUtil;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.widget.CustomeCenterDialog;

import java.util.List;
import java.util.Locale;

public abstract class SuperActivity extends AppCompatActivity implements IInitable {
    private static final String TAG1 = "SuperActivity";
    /**
     * Lower-case substrings matched against an image path to decide it is a screenshot; each
     * spelling variant is listed because the match is a plain contains check.
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap"
    };

    /**
     * Columns read from the newest image row: its file path and its capture time.
     */
    private static final String[] MEDIA_PROJECTIONS = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
    };

    protected Context mContext;
    /**
     * Intent extra key for a passed Bundle; getBundle reads this key, and SuperFragment's result
     * launches write under it.
     */
    protected final String bundlePara = "bundleParam";
    /**
     * A subclass that sets this true before onCreate runs, for example in a field initializer,
     * skips the transparent status bar setup.
     */
    protected boolean isScreen = false;
    /**
     * Stored font scale; a value above 0.5 overrides the system font scale in getResources, while
     * the default 0 leaves it alone.
     */
    private float fontSizeScale;
    private View loading;
    /**
     * Static, so shared by all activities: set once any screen finds a display cutout and never
     * cleared here; bottomPosition then holds the status bar height.
     */
    public static int bottomPosition;
    public static boolean isPunching;

    /**
     * 截屏相关
     */
    private HandlerThread mHandlerThread;
    /**
     * Handler on mHandlerThread's looper, so observer callbacks and the MediaStore query run off
     * the main thread.
     */
    private Handler mHandler;
    /**
     * One observer per image store, internal and external; each queries only its own URI when
     * notified.
     */
    private MediaContentObserver mInternalObserver;
    private MediaContentObserver mExternalObserver;
    private LogModelImpl model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window flags are added before super.onCreate and setContentView so the content can
        // extend under the system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());

        fontSizeScale = (Float) SharedPreferencesUtils.getInstance(mContext).get("SP_FontScale", 0f);

        model = new LogModelImpl(this);
        // The thread and both observers live until onDestroy, which unregisters the observers and
        // then quits the thread.
        mHandlerThread = new HandlerThread("Screenshot_Observer");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        mInternalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, mHandler);
        mExternalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mHandler);
        // notifyForDescendants is true, so a change to any single image row under these URIs also
        // triggers onChange.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver);
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver);

        ActivityUtils.addActivity(this);

        if (!isScreen) {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        getNotchParams();
                    }
                } else {
                    Window window = getWindow();
                    WindowManager.LayoutParams winParams = window.getAttributes();
                    winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                    window.setAttributes(winParams);
                }
            }
        }
        // mContext must be set before loading(), because the overlay is inflated through
        // LayoutInflater.from(mContext); the subclass hooks below can also use it.
        mContext = this;
        initLanguage();
        loading();
        // The presenter is attached before initData so data setup can use it; views are built next
        // and listeners last.
        attachPresenter();
        initData();
        initSubViews();
        initListeners();
    }

    /**
     * The app locale is changed only when it differs from the current setting, so nothing is
     * touched when they already agree.
     */
    private void initLanguage() {
        boolean isSame = LanguageUtils.isSameWithSetting(this);
        if (!isSame) {
            Locale locale = LanguageUtils.getAppLocale(this);
            LanguageUtils.changeAppLanguage(this, locale, false);
        }
    }

    public void getNotchParams() {
        View decorView = getWindow().getDecorView();
        // Posting defers the work until the decor view is attached, since getRootWindowInsets
        // returns null before then.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                DisplayCutout displayCutout = decorView.getRootWindowInsets().getDisplayCutout();
                if (displayCutout == null) {
                    return;
                }
                List<Rect> rects = displayCutout.getBoundingRects();
                if (rects == null || rects.isEmpty()) {
                    Log.e("tag", "不是刘海屏");
                    return;
                }
                Log.e("tag", "刘海屏数量:" + rects.size());
                // The rect list is non-empty here, so any cutout sets the shared flag and records
                // the status bar height as the offset.
                if (rects.size() > 0) {
                    isPunching = true;
                    //状态栏高度
                    bottomPosition = StatusBarUtil.getStatusBarHeight(mContext);
                }
            }
        });
    }


    /**
     * 使用Toast显示消息
     */
    public void showToast(final String msg) {
        // Posts to the UI thread so background callbacks can call it; the int overload below does
        // not post and shows on the calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showText(mContext, msg);
            }
        });

    }

    /**
     * 使用Toast显示消息
     */
    public void showToast(int msg) {
        ToastUtils.showText(mContext, msg);
    }

    /**
     * desc: 跳转到另外一个Activity
     */
    protected void jumpActivity(Class targetClass) {
        JumpActivityUtils.getInstance(mContext).jumpActivity(targetClass);
    }

    /**
     * Unlike the Class overloads, this starts the intent directly rather than through
     * JumpActivityUtils.
     */
    protected void jumpActivity(Intent i) {
        startActivity(i);
    }

    /**
     * desc: 跳转到另外一个Activity，并携带信息跳转
     */
    public void jumpActivity(Class targetClass, Bundle bundle) {
        JumpActivityUtils.getInstance(mContext).jumpActivity(targetClass, bundle);
    }

    /**
     * desc: 跳转到另外一个Activity并等待返回结果
     */
    public void jumpResultActivity(Intent i, int requestCode) {
        JumpActivityUtils.getInstance(mContext).jumpResultActivity(i, requestCode);
    }

    public void jumpResultActivity(Class targetClass, int resultCode) {
        JumpActivityUtils.getInstance(mContext).jumpResultActivity(targetClass, resultCode);
    }

    /**
     * desc: 跳转到另外一个Activity，并携带信息跳转
     */
    public void jumpResultActivity(Class targetClass, Bundle bundle, int resultCode) {
        JumpActivityUtils.getInstance(mContext).jumpResultActivity(targetClass, bundle, resultCode);
    }


    /**
     * desc: 获取上一个页面携带的Bundle
     */
    protected Bundle getBundle() {
        // The result is the extra stored under bundlePara, which is null when the intent has no
        // such extra; an empty Bundle is returned only when there is no intent at all.
        Bundle bundle = null;
        Intent i = getIntent();
        if (null != i) {
            bundle = i.getBundleExtra(bundlePara);
        } else {
            bundle = new Bundle();
        }
        return bundle;
    }

    /**
     * 开启/关闭动画
     */
    protected void loading() {
        // The overlay is added last to the content frame so it draws above the layout; being
        // clickable, it absorbs touches while visible, and it starts hidden.
        ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        loading = LayoutInflater.from(mContext).inflate(R.layout.layout_loading, contentView, false);
        contentView.addView(loading);
        loading.setClickable(true);
        stopLoadingAnim();
    }

    /**
     * Showing and hiding only toggle visibility; calls made before loading() has run are ignored
     * by the null check.
     */
    public void startLoadingAnim() {
        if (null != loading) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    public void stopLoadingAnim() {
        if (null != loading) {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first, then both observers are unregistered so no onChange
        // reaches a destroyed activity, then the thread is quit; quitSafely still delivers
        // messages already due.
        dettachPresenter();
        getContentResolver().unregisterContentObserver(mInternalObserver);
        getContentResolver().unregisterContentObserver(mExternalObserver);
        mHandlerThread.quitSafely();
        // Removes this activity from the list whose last entry getLastImg reports as the top
        // screen.
        ActivityUtils.finishSingleActivity(this);
        System.gc();
        super.onDestroy();
    }

    /**
     * 设置显示的Layout xml
     */
    protected abstract int getContentViewId();

    /**
     * 绑定Presenter
     */
    protected abstract void attachPresenter();

    /**
     * 解除绑定
     */
    protected abstract void dettachPresenter();

    /**
     * 隐藏软键盘
     */
    protected void hideSoftKeyboard() {
        DeviceUtils.hideKeyboard(this);
    }

    /**
     * 从contentResvoler中读取图片的数据(data,date_token)
     */
    private void handleMediaContentChange(final Uri contentUri) {
        // Runs on mHandlerThread for every change notification on its URI, including edits and
        // deletions, so the newest row is read again each time.
        Cursor cursor = null;
        try {
            // Rows are sorted newest first by DATE_ADDED, and only the first row is read. Any
            // exception is logged, and the cursor is closed in finally.
            cursor = getContentResolver().query(contentUri, MEDIA_PROJECTIONS, null,
                    null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            if (cursor == null) {
                return;
            }
            if (!cursor.moveToFirst()) {
                return;
            }

            int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            int dateTakenIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
            String data = cursor.getString(dataIndex);
            long dateTaken = cursor.getLong(dateTakenIndex);
            handleMediaRowData(data, dateTaken);
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * 处理图片数据并判断是否是截屏
     */
    private void handleMediaRowData(String data, long dateTaken) {

        // checkScreenShot is evaluated twice, once for the log and once for the branch; it only
        // reads its argument, so both calls agree.
        LogUtils.e("是否是截屏" + checkScreenShot(data, dateTaken));
        if (checkScreenShot(data, dateTaken)) {
            // This local shadows the field. The screenshot flow runs only when
            // CommonUtil.isBackground reports false and the user has not turned the prompt off
            // ("don't show again" in ScreenshotsDialog).
            boolean isScreen = CommonUtil.isBackground(MyApplication.getContext());
            if (!isScreen && !(Boolean) SharedPreferencesUtils.getInstance(this).get(Constants.getUserId(this) + Constants.SCREEN_CLOSE, false)) {
                getLastImg();
            }

        }

    }

    /**
     * 判断图片是否是截屏图片
     */
    private boolean checkScreenShot(String data, long dateTaken) {
        // Lower-casing lets a path such as "Screenshots/Screenshot_1.png" match "screenshot"; a
        // null path throws here, and handleMediaContentChange catches and logs it.
        data = data.toLowerCase();
        //以关键字匹配的方式来判断是否是截屏的图片
        for (String keyWork : KEYWORDS) {
            if (data.contains(keyWork)) {
                return true;
            }
        }
        return false;
    }

    public void getLastImg() {
        // The picture list is fetched anew rather than reusing the observed row, and only its
        // first entry is examined.
        new PictureListModelImpl().getPictureList(SuperActivity.this, new OnResponseListener<List<PictureBrowsingBean>>() {
            @Override
            public void onSuccess(List<PictureBrowsingBean> bean) {
                // lastModified is treated as seconds and scaled to milliseconds, and a clock
                // reading with fewer than 13 digits is scaled by 1000 too. Example: now 125,000 ms
                // and lastModified 100 s give 125,000 − 100,000 = 25,000 ms, within the 30,000 ms
                // window, so the dialog may open.
                long time = System.currentTimeMillis();
                if (String.valueOf(System.currentTimeMillis()).length() < 13) {
                    time = System.currentTimeMillis() * 1000;
                }
                //最新图片的修改时间距当前不超过30秒时才处理
                if (bean != null && bean.size() > 0) {
                    if ((time - bean.get(0).getLastModified() * 1000L) <= 30 * 1000L) {
                        try {
                            // The original path of the last prompted image is kept under
                            // JIETU_IMAGEURL, so repeated notifications for the same image inside
                            // the window open the dialog only once.
                            String img = (String) SharedPreferencesUtils.getInstance(SuperActivity.this).get("JIETU_IMAGEURL", "");
                            if (!img.equals(bean.get(0).getOriginal())) {
                                LogUtils.e("截图-----");
                                //弹出截屏对话框
                                DeviceUtils.hideKeyboard(SuperActivity.this);
                                JumpActivityUtils.getInstance(SuperActivity.this).jumpScreenshotsDialog();
                                SharedPreferencesUtils.getInstance(SuperActivity.this).put("JIETU_IMAGEURL", bean.get(0).getOriginal());
                                // The top screen's class name is sent with the user id through the
                                // log model, or "error" when the list is empty.
                                List<Activity> activity = ActivityUtils.getActivityList();
                                LogUtils.e("截图获取上层名字-----" + activity.get(activity.size() - 1).getLocalClassName());
                                if (activity != null && activity.size() > 0) {
                                    model.httpLogJPNews(SuperActivity.this, Constants.getUserId(SuperActivity.this), "", activity.get(activity.size() - 1).getLocalClassName());
                                } else {
                                    model.httpLogJPNews(SuperActivity.this, Constants.getUserId(SuperActivity.this), "", "error");
                                }
                            }
                        } catch (Exception e) {
                            Log.e(TAG1, "screenshot handling failed", e);
                        }
                    }
                }
            }

            // Failures are ignored, so no dialog appears.
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @Override
    public Resources getResources() {
        // The override is reapplied on every call; with a stored scale of 0.5 or less, the current
        // configuration is written back with its own font scale.
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (fontSizeScale > 0.5) {
            config.fontScale = fontSizeScale;//设置字体缩放倍数
        }
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public Display getDisplay(Context context) {
        WindowManager wm = null;
        // An Activity uses its own window manager; any other context falls back to the system
        // window service, and null is returned only when no manager is obtained.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            wm = activity.getWindowManager();
        } else {
            wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        if (null != wm) {
            return wm.getDefaultDisplay();
        }
        return null;
    }

    /**
     * The activity finishes only after the dialog is dismissed, and only when isFinish is true;
     * showFailDialog does the same with a different dialog.
     */
    public void showSuccessDialog(String value, boolean isFinish) {
        DialogUtils.showSportGenearDialog(this, value, "", new DialogUtils.IDissCallback() {
            @Override
            public void onDismiss() {
                if (isFinish) {
                    SuperActivity.this.finish();
                }
            }
        });
    }

    public void showFailDialog(String value, boolean isFinish) {
        CustomeCenterDialog.showPromptDialog(this, value, true, new CustomeCenterDialog.OnDissmissCallBack() {
            @Override
            public void onDissmiss() {
                if (isFinish) {
                    SuperActivity.this.finish();
                }
            }
        });
    }

    /**
     * Both size helpers read the deprecated width and height of the given context's default
     * display.
     */
    @Deprecated
    public int getScreenWidth(Context context) {
        return getDisplay(context).getWidth();
    }

    @Deprecated
    public int getScreenHight(Context context) {
        return getDisplay(context).getHeight();
    }

    /**
     * Notifications arrive on mHandler's thread; the observer ignores which row changed and always
     * passes its own store URI.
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
}
