/*
 * Adds timed auto-advance to a ViewPager and slows its page animation. setEnableScroll stores the
 * interval and registers a page listener. startAutoScroll then posts message 1 to a Handler, which
 * advances one page and calls startAutoScroll again, forming a loop until stopAutoScroll clears
 * the queue. A finger down pauses the loop; on release it restarts at once if the pager is idle,
 * or when the listener later reports idle. The loop runs only while the adapter has more than one
 * page, a flag refreshed on setAdapter and by a data-set observer, and the handler, listener and
 * observer hold the pager weakly.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class DefaultViewPager extends ViewPager {

    private static final String TAG1 = "DefaultViewPager";

    /**
     * Checked on each restart; when false, startAutoScroll only logs, which ends the loop at its
     * next tick.
     */
    private boolean enableScroll;
    // 从用户开始触摸到触摸结束标记
    private boolean touchRelease;
    /**
     * Delay in milliseconds between page advances; setEnableScroll rejects 0 or less, so a stored
     * value is positive.
     */
    private long interval;
    // 当前页
    private int currentItem;
    private DefaultHandler handler = new DefaultHandler(this);
    private DefaultPageChangeListener listener = new DefaultPageChangeListener(this);
    /**
     * True only when the adapter holds more than one page; startAutoScroll returns at once
     * otherwise.
     */
    private boolean notOne = false;
    // Last scroll state reported to the listener
    private int scrollState = SCROLL_STATE_IDLE;

    public DefaultViewPager(@NonNull Context context) {
        super(context);
        setViewPagerScroller();
    }

    public DefaultViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setViewPagerScroller();
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            setNotOne(adapter.getCount() > 1);
            adapter.registerDataSetObserver(new DefaultDataSetObserver(this));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Handled before super, so every touch is seen here, even one a child page consumes.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.e(TAG1, "dispatchTouchEvent: 手指按下");
                setTouchRelease(false);
                stopAutoScroll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                Log.e(TAG1, "dispatchTouchEvent: 手指离开");
                // Marks the release. Auto-scroll restarts when the listener sees the scroll state
                // return to idle, or right away if no scroll took place.
                setTouchRelease(true);
                // A tap with no drag leaves the state idle and no idle event will follow, so the
                // flag is cleared here to keep the listener from starting a second timer.
                if (scrollState == SCROLL_STATE_IDLE) {
                    setTouchRelease(false);
                    startAutoScroll();
                }
                break;
            default:
                LogUtils.e("default impl");

        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean getTouchRelease() {
        return touchRelease;
    }

    private void setTouchRelease(boolean touchRelease) {
        this.touchRelease = touchRelease;
    }

    /**
     * 开启viewpager自动滚动
     *
     * @param interval 自动滚动的事件间隔
     */
    public void setEnableScroll(boolean enableScroll, long interval) {
        if (interval <= 0) {
            throw new IllegalArgumentException("interval must not <= 0");
        }
        this.enableScroll = enableScroll;
        this.interval = interval;
        // Enabling only registers the listener; the loop begins when startAutoScroll is called.
        // Disabling leaves pending messages in place, and stopAutoScroll is what removes them.
        if (enableScroll) {
            addOnPageChangeListener();
        }
    }

    private void setNotOne(boolean notOne) {
        this.notOne = notOne;
    }

    private boolean getNoteOne() {
        return notOne;
    }

    /**
     * 开启ViewPaper自动轮播
     */
    public void startAutoScroll() {
        if (!getNoteOne()) return;
        if (enableScroll) {
            // Re-read on each tick, so a page the user swiped to becomes the base of the next
            // advance.
            currentItem = getCurrentItem();
            handler.sendEmptyMessageDelayed(1, interval);
        } else {
            Log.e(TAG1, "startAutoScroll: please first enable scroll");
        }
    }

    /**
     * 关闭ViewPaper自动轮播
     */
    public void stopAutoScroll() {
        currentItem = -1;
        // A null token removes every pending message and callback on this handler, so any
        // scheduled advance is dropped.
        handler.removeCallbacksAndMessages(null);
    }

    public void scrollPage() {
        PagerAdapter adapter = getAdapter();
        // Does nothing without an adapter.
        if (adapter == null) return;
        int count = adapter.getCount();
        if (currentItem >= 0 && currentItem < count) {
            // Wraps to the first page: with 3 pages and currentItem 2, (2 + 1) % 3 gives 0. The
            // assignment also stores the new index.
            setCurrentItem(currentItem = (currentItem + 1) % count, true);
        }
    }

    /**
     * 反射修改ViewPaper的切换速度
     */
    private void setViewPagerScroller() {
        try {
            // Replaces ViewPager's private mScroller with one built on the pager's own static
            // sInterpolator, so only the duration changes. If either field is not found, the error
            // is logged and the default speed stays.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            Field sInterpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            sInterpolatorField.setAccessible(true);
            Scroller scroller = new Scroller(getContext(), (Interpolator) sInterpolatorField.get(null)) {
                /**
                 * 切换动画时长放大为5倍
                 **/
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    // A scroll the pager asks to take 200 ms runs over 1000 ms.
                    super.startScroll(startX, startY, dx, dy, 5 * duration);
                }
            };
            mField.set(this, scroller);
        } catch (NoSuchFieldException e) {
            Log.e(TAG1, "setViewPagerScroller: " + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.e(TAG1, "setViewPagerScroller: " + e.getMessage());
        }
    }

    private void addOnPageChangeListener() {
        addOnPageChangeListener(listener);
    }

    private void removePageChangeListener() {
        removeOnPageChangeListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        removePageChangeListener();
        // The interval 1 only passes the positive check; enableScroll false stops any restart from
        // the listener or the handler.
        setEnableScroll(false, 1);
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    static class DefaultPageChangeListener implements OnPageChangeListener {

        private WeakReference<DefaultViewPager> weakReference;

        public DefaultPageChangeListener(DefaultViewPager viewPager) {
            weakReference = new WeakReference<>(viewPager);
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {
            // The state is stored first so that dispatchTouchEvent sees the latest value on the
            // next release.
            if (weakReference.get() != null) weakReference.get().scrollState = i;
            // 0 is SCROLL_STATE_IDLE: the swipe or fling after a release has settled, so the loop
            // resumes once and the flag is cleared.
            if (i == 0 && weakReference.get() != null && weakReference.get().getTouchRelease()) {
                weakReference.get().setTouchRelease(false);
                weakReference.get().startAutoScroll();
            }
        }

    }

    static class DefaultHandler extends Handler {

        private WeakReference<DefaultViewPager> weakReference;

        public DefaultHandler(DefaultViewPager viewPager) {
            weakReference = new WeakReference<>(viewPager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled; if the pager has already been collected the message is
            // ignored, which ends the loop.
            if (msg.what == 1 && weakReference.get() != null) {
                weakReference.get().scrollPage();
                weakReference.get().startAutoScroll();
            }
        }

    }

    static class DefaultDataSetObserver extends DataSetObserver {

        private WeakReference<DefaultViewPager> weakReference;

        public DefaultDataSetObserver(DefaultViewPager defaultViewPager) {
            weakReference = new WeakReference<>(defaultViewPager);
        }

        @Override
        public void onChanged() {
            super.onChanged();
            Log.e(TAG1, "-------------------------------------------onChanged: ");
            // Only the page-count flag is updated; a running loop stops at its next tick if the
            // count drops to one or less.
            if (weakReference != null && weakReference.get() != null && weakReference.get().getAdapter() != null) {
                weakReference.get().setNotOne(weakReference.get().getAdapter().getCount() > 1);
            }
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            Log.e(TAG1, "-------------------------------------------onInvalidated: ");
            if (weakReference != null && weakReference.get() != null && weakReference.get().getAdapter() != null) {
                weakReference.get().setNotOne(weakReference.get().getAdapter().getCount() > 1);
            }
        }
    }

}
