/*
 * A pull-to-refresh container that reveals a header child above the content when the user drags
 * down at the top, and a footer child below it when the user drags up at the bottom; it does this
 * by scrolling itself, not by moving its children. onInterceptTouchEvent decides when to take a
 * gesture away from the inner scrollable view, which is found by a depth-first search and held
 * weakly. onTouchEvent then drives moveScroll during the drag and upScroll on release, and a
 * Scroller animates the settling through computeScroll. The refreshing and loading flags block
 * further drags until finishRefresh or finishLoad scrolls back to zero. A handler delivers
 * listener callbacks 500 ms after a refresh or load starts, and scroll listeners on the inner view
 * can also start one when its content reaches an edge.
 */
package com.lenovo.smb.smartoffice.widget.loadrefresh;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Scroller;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Style updates assume the RefreshView is child 0 and the LoadView is the last child; any other
 * child is treated as content and laid out at the top-left corner.
 */
public class RefreshLayout extends ViewGroup {
    private final String TAG=getClass().getSimpleName();
    private final float VELOCITY = 600f;
    private int mTouchSlop;
    /**
     * The array order matches the framework codes ACTION_DOWN=0, ACTION_UP=1, ACTION_MOVE=2 and
     * ACTION_CANCEL=3, so getActions can index it directly by action code.
     */
    private String[] actions = new String[]{"ACTION_DOWN", "ACTION_UP", "ACTION_MOVE", "ACTION_CANCEL"};
    //记录刷新高度
    private int refresh_view_height;
    /**
     * Measured height of the LoadView, recorded in onLayout; it stays 0 until the first layout
     * pass, so any non-zero footer pull counts as past the threshold before then.
     */
    private int load_view_height;
    /**
     * The last touch point is shared by onInterceptTouchEvent and onTouchEvent, so deltas are
     * always taken against whichever of the two saw the previous event.
     */
    private float mLastX;
    private float mLastY;
    private Scroller scroller;
    /**
     * The handler holds the layout only through a weak reference, and its pending messages are
     * cleared in onDetachedFromWindow.
     */
    private final MyHandler handler = new MyHandler(this);
    private VelocityTracker velocityTracker;
    private OnRefreshListener refreshListener;
    private OnLoadListener loadListener;
    /**
     * When false, drags move nothing (moveScroll gets 0) and the inner view's scroll listeners do
     * not start a refresh or load.
     */
    private boolean useAble = true;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledPagingTouchSlop();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured with the layout's own specs, so the header and footer get their
        // natural heights before onLayout reads them.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int chileCount = getChildCount();
        for (int i = 0; i < chileCount; i++) {
            View childView = getChildAt(i);
                if (childView instanceof RefreshView) {
                    // The header is placed entirely above the top edge, so it only comes into view
                    // while scrollY is negative.
                    refresh_view_height = childView.getMeasuredHeight();
                    childView.layout(0, -childView.getMeasuredHeight(), childView.getMeasuredWidth(), 0);
                } else if (childView instanceof LoadView) {
                    load_view_height = childView.getMeasuredHeight();
                    // The footer starts at the bottom edge of this layout, so it is revealed only
                    // while scrollY is positive.
                    childView.layout(0, getMeasuredHeight(), childView.getMeasuredWidth(), getMeasuredHeight() + childView.getMeasuredHeight());
                } else {
                    childView.layout(0, 0, childView.getMeasuredWidth(), childView.getMeasuredHeight());
                }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //当正在刷新或正在加载时拦截事件
                if (refreshing || loading) {
                    intercepted = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // canScroll also performs the first search for the inner scrollable view, which
                // fills the cached references that atTop and atBottom read.
                if (canScroll()) {
                    if (atTop() || atBottom()){
                        float xMove = ev.getX() - mLastX;
                        // Vertical movement is scaled by 0.3 before it is compared with horizontal
                        // movement, so the vertical drag must be more than about 3.3 times the
                        // horizontal one: dx=10, dy=30 gives 9 < 10 and the event is not
                        // intercepted.
                        float yMove = (ev.getY() - mLastY)*0.3f;
                        //如果X轴滑动刻度大于Y轴，不拦截事件。
                        if (Math.abs(xMove) > Math.abs(yMove)) {
                            intercepted = false;
                        } else {
                            // Here the sign is finger-down positive, the opposite of onTouchEvent,
                            // so a downward pull at the top or an upward push at the bottom is
                            // intercepted.
                            if ((atTop() && yMove > 0) || (atBottom() && yMove < 0)) {
                                intercepted = true;
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // The point is updated on every event, intercepted or not, so the delta always covers only
        // the most recent move.
        mLastX = ev.getX();
        mLastY = ev.getY();
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN only records the point and falls through to return false, like any action
        // not listed here; MOVE, UP and CANCEL are always consumed.
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float xMove = mLastX - x;
                // The sign is finger-up positive, matching scrollBy, and the 0.3 factor gives the
                // pull its resistance: a 100 px finger move scrolls about 30 px.
                float yMove = (mLastY - y)*0.3f;
                // While busy, moves are swallowed without scrolling, which keeps the header or
                // footer pinned at its working position.
                if (!refreshing && !loading) {
                    if (useAble){
                        Log.e(TAG,"onTouchEvent: 滚动距离不为0");
                        moveScroll(yMove, MotionEvent.ACTION_MOVE);
                    }else {
                        Log.e(TAG,"onTouchEvent: 滚动距离为0");
                        // Passing 0 leaves the offset unchanged but still refreshes the header or
                        // footer style for the current offset.
                        moveScroll(0, MotionEvent.ACTION_MOVE);
                    }
                }
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_CANCEL:
            // CANCEL is handled like UP, so an aborted gesture still settles into refresh, load or
            // rest.
            case MotionEvent.ACTION_UP:
                if (!refreshing && !loading) {
                    upScroll(MotionEvent.ACTION_UP);
                }
                return true;
        }
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Requests from children to stop interception are replaced with false, so this layout can
        // still take over a drag even when an inner scroller asks for it to stop.
        super.requestDisallowInterceptTouchEvent(false);
    }

    /**
     * 手指抬起滑动布局
     */
    private void upScroll(int action) {
        // Releasing a pull short of the header height snaps back to 0 in
        // |scrollY|/2 ms (e.g. -80 gives 40 ms). A pull reaching the header height starts a
        // refresh. For the footer, reaching exactly load_view_height is likewise enough to load.
        if (getScrollY() < 0) {
            if (getScrollY() > -refresh_view_height) {
                scroller.startScroll(0, getScrollY(), 0, -getScrollY(), Math.abs(getScrollY()) / 2);
                invalidate();
                refreshing = false;
                changeRefreshLoadStyle(StateEnum.NORMAL);
            } else {
                // Worked example: with refresh_view_height=100 and scrollY=-160, dy=+60 and the
                // duration is 30 ms, so the view settles with exactly the header showing.
                scroller.startScroll(0, getScrollY(), 0, -refresh_view_height - getScrollY(), Math.abs(-refresh_view_height - getScrollY()) / 2);
                invalidate();
                refreshing = true;
                changeRefreshLoadStyle(StateEnum.REFRESHING);
                // Message 1 reaches delayDealWithRefresh after 500 ms, giving the settle animation
                // time to finish before the listener runs.
                handler.sendEmptyMessageDelayed(1, 500);
            }
        } else if (getScrollY() > 0) {
            if (getScrollY() < load_view_height) {
                scroller.startScroll(0, getScrollY(), 0, -getScrollY(), Math.abs(getScrollY()) / 2);
                invalidate();
                loading = false;
                changeRefreshLoadStyle(StateEnum.NORMAL);
            } else {
                // Worked example: with load_view_height=80 and scrollY=120, dy=-40 and the
                // duration is 20 ms, so the view settles with exactly the footer showing.
                scroller.startScroll(0, getScrollY(), 0, load_view_height - getScrollY(), Math.abs(getScrollY() - load_view_height) / 2);
                invalidate();
                loading = true;
                changeRefreshLoadStyle(StateEnum.LOADING);
                handler.sendEmptyMessageDelayed(2, 500);
            }
        }
    }

    /**
     * 手指移动滑动布局
     */
    private void moveScroll(float yMove, int action) {
        // Clamps each step so that a drag never crosses zero into the other panel and never
        // exceeds twice the panel height, then updates the header or footer style for the new
        // offset.
        if (yMove > 0) {
            if (getScrollY() < 0) {
                // This collapses the header; min keeps the step from going past 0. For example,
                // scrollY=-20 with yMove=35 scrolls by 20.
                scrollBy(0, Math.round(Math.min(0 - getScrollY(), yMove)));
            } else if (getScrollY() > 0) {
                // This extends the footer up to 2*load_view_height; at or past the cap the step
                // becomes zero or negative.
                scrollBy(0, Math.min(Math.round(yMove), load_view_height * 2 - getScrollY()));
            } else {
                // At rest, a push up starts a footer pull only when the content is at its bottom;
                // content that fits entirely counts as both at top and at bottom.
                if (atTop() && atBottom()) {
                    scrollBy(0, Math.round(yMove));
                } else {
                    if (!atTop() && atBottom()) {
                        scrollBy(0, Math.round(yMove));
                    }
                }
            }
        } else {
            if (getScrollY() < 0) {
                // This caps the header pull at twice its height: with height 100, scrollY=-150 and
                // yMove=-80, the step is max(-80, -50) = -50 and the offset ends at -200.
                scrollBy(0, Math.round(Math.max(yMove, -refresh_view_height * 2 - getScrollY())));
            } else if (getScrollY() > 0) {
                // This collapses the footer; max keeps the step from going past 0.
                scrollBy(0, Math.round(Math.max(yMove, 0 - getScrollY())));
            } else {
                if (atTop() && atBottom()) {
                    scrollBy(0, Math.round(yMove));
                } else {
                    // At rest, a pull down starts a header pull only when the content is at its
                    // top.
                    if (atTop()) {
                        scrollBy(0, Math.round(yMove));
                    } else {
                        atBottom();
                    }
                }
            }
        }
        // The style is chosen from the resulting offset: below the panel height it is the drag
        // style, and at or beyond it the release style.
        if (getScrollY() < 0) {
            if (getScrollY() > -refresh_view_height) {
                changeRefreshLoadStyle(StateEnum.DRAG_REFRESH);
            } else {
                Log.e(TAG, "moveScroll: RELEASE_REFRESH");
                changeRefreshLoadStyle(StateEnum.RELEASE_REFRESH);
            }
        } else if (getScrollY() > 0) {
            if (getScrollY() < load_view_height) {
                changeRefreshLoadStyle(StateEnum.DRAG_LOAD);
            } else {
                changeRefreshLoadStyle(StateEnum.RELEASE_LOAD);
            }
        } else {
            changeRefreshLoadStyle(StateEnum.NORMAL);
        }
    }


    //正在刷新中
    private boolean refreshing = false;
    //正在加载中
    private boolean loading = false;
    //是否可以刷新加载控制
    private boolean rvRefreshEnabled = false;

    /**
     * 主动调用刷新
     */
    private void refreshed() {
        // Starts a refresh without a drag, from the inner view's scroll listeners, by animating to
        // the header-visible offset and then following the same path as a release past the
        // threshold.
        scroller.startScroll(0, getScrollY(), 0, -refresh_view_height - getScrollY(), Math.abs(-refresh_view_height - getScrollY()) / 2);
        invalidate();
        refreshing = true;
        changeRefreshLoadStyle(StateEnum.REFRESHING);
        handler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * 主动调用加载
     */
    private void loaded() {
        // Starts a load without a drag, by animating to the footer-visible offset and posting
        // message 2, mirroring the release branch of upScroll.
        scroller.startScroll(0, getScrollY(), 0, load_view_height - getScrollY(), Math.abs(getScrollY() - load_view_height) / 2);
        invalidate();
        loading = true;
        changeRefreshLoadStyle(StateEnum.LOADING);
        handler.sendEmptyMessageDelayed(2, 500);
    }

    /**
     * Dispatches the delayed messages: 1 calls delayDealWithRefresh and 2 calls delayDealWithLoad,
     * but only if the layout has not yet been garbage-collected.
     */
    static class MyHandler extends Handler {
        WeakReference<RefreshLayout> weakReference;

        public MyHandler(RefreshLayout refreshLayout) {
            weakReference = new WeakReference<>(refreshLayout);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (weakReference.get() != null) {
                        weakReference.get().delayDealWithRefresh();
                    }
                    break;
                case 2:
                    if (weakReference.get() != null) {
                        weakReference.get().delayDealWithLoad();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The listener is called only after the 500 ms delay, and only if one was set; the layout
     * stays refreshing until finishRefresh is called.
     */
    private void delayDealWithRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefreshed();
        }
    }

    private void delayDealWithLoad() {
        if (loadListener != null) {
            loadListener.onLoaded();
        }
    }

    /**
     * Maps a state onto the header (child 0) and footer (last child), skipping either one when
     * that child is not of the expected type.
     */
    private void changeRefreshLoadStyle(StateEnum stateEnum) {
        switch (stateEnum) {
            case NORMAL:
                // NORMAL has no break, so after resetting the footer it falls through and also
                // passes NORMAL to the header.
                if (getChildAt(getChildCount() - 1) instanceof LoadView) {
                    ((LoadView) getChildAt(getChildCount() - 1)).resetTitle("上拉");
                    ((LoadView) getChildAt(getChildCount() - 1)).resetWard(WardEnum.DOWN_WARD);
                    ((LoadView) getChildAt(getChildCount() - 1)).hideProgress();
                }
            case DRAG_REFRESH:
            case RELEASE_REFRESH:
            case REFRESHING:
                // Every header state is handed unchanged to RefreshView, which decides how to
                // render it.
                if (getChildAt(0) instanceof RefreshView) {
                    ((RefreshView) getChildAt(0)).resetRefreshStyle(stateEnum);
                }
                break;
            case DRAG_LOAD:
                if (getChildAt(getChildCount() - 1) instanceof LoadView) {
                    ((LoadView) getChildAt(getChildCount() - 1)).resetTitle("上拉");
                    ((LoadView) getChildAt(getChildCount() - 1)).resetWard(WardEnum.DOWN_WARD);
                    ((LoadView) getChildAt(getChildCount() - 1)).showArrow();
                }
                break;
            case RELEASE_LOAD:
                if (getChildAt(getChildCount() - 1) instanceof LoadView) {
                    ((LoadView) getChildAt(getChildCount() - 1)).resetTitle("释放加载更多");
                    ((LoadView) getChildAt(getChildCount() - 1)).resetWard(WardEnum.UP_WARD);
                }
                break;
            case LOADING:
                if (getChildAt(getChildCount() - 1) instanceof LoadView) {
                    ((LoadView) getChildAt(getChildCount() - 1)).resetTitle("正在加载更多...");
                    ((LoadView) getChildAt(getChildCount() - 1)).hideArrow();
                    ((LoadView) getChildAt(getChildCount() - 1)).showProgress();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Standard Scroller loop: each frame applies the current offset and requests another frame
     * until the animation reports that it is finished.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * Does nothing unless a refresh is in progress; otherwise it animates back to 0 over a fixed
     * 500 ms and clears the busy flag at once, so drags work again during that animation.
     */
    public void finishRefresh() {
        if (refreshing) {
            scroller.startScroll(0, getScrollY(), 0, -getScrollY(), 500);
            invalidate();
            refreshing = false;
            changeRefreshLoadStyle(StateEnum.NORMAL);
            // Re-arms the automatic trigger of the ScrollView and NestedScrollView listeners,
            // which was disarmed when they started a refresh or load.
            svRefreshEnabled = true;
        }
    }

    /**
     * Same as finishRefresh, but for the loading state.
     */
    public void finishLoad() {
        if (loading) {
            scroller.startScroll(0, getScrollY(), 0, -getScrollY(), 500);
            invalidate();
            loading = false;
            changeRefreshLoadStyle(StateEnum.NORMAL);
            svRefreshEnabled = true;
        }
    }

    public enum StateEnum {
        NORMAL, REFRESHING, DRAG_REFRESH, RELEASE_REFRESH, LOADING, DRAG_LOAD, RELEASE_LOAD
    }

    public enum WardEnum {
        UP_WARD, DOWN_WARD
    }

    /**
     * 判断目标View是否滚动到顶部
     *
     * @return false:不在顶部  true:顶部
     */
    private boolean atTop() {
        // Checks are tried in order: a ScrollView or NestedScrollView at scroll offset 0, then a
        // vertical LinearLayoutManager (which includes its subclasses) whose first fully visible
        // item is position 0.
        if (getScrollView() != null && getScrollView().getScrollY() == 0) {
            Log.e(TAG, "atTop: scrollY1 = "+getScrollView().getScrollY() );
            return true;
        }
        if (getNestedScrollView() != null && getNestedScrollView().getScrollY() == 0) {
            Log.e(TAG, "atTop: scrollY2 = "+getNestedScrollView().getScrollY() );
            return true;
        }
        if (getRecyclerView() != null) {
            RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
                    int i = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                    if (i == 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断目标View是否滚动到底部
     *
     * @return false:不在底部  true:底部
     */
    private boolean atBottom() {
        // A ScrollView with children decides the answer on its own, without trying the other view
        // types; it is at the bottom only when the child height equals scrollY plus the viewport
        // height exactly, e.g. 1500 == 900 + 600.
        if (getScrollView() != null) {
            if (getScrollView().getChildCount() > 0) {
                View child = getScrollView().getChildAt(0);
                int childHeight = child.getMeasuredHeight();
                int scrollY = getScrollView().getScrollY();
                int scrollHeight = getScrollView().getMeasuredHeight();
                Log.e(TAG, "atBottom: scrollview childHeight=" + childHeight + "\tscrollY=" + scrollY + "\tscrollHeight=" + scrollHeight);
                if (childHeight == scrollY + scrollHeight) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        // The NestedScrollView check applies the same exact-equality test as the ScrollView check.
        if (getNestedScrollView() != null) {
            if (getNestedScrollView().getChildCount() > 0) {
                View child = getNestedScrollView().getChildAt(0);
                int childHeight = child.getMeasuredHeight();
                int scrollY = getNestedScrollView().getScrollY();
                int scrollHeight = getNestedScrollView().getMeasuredHeight();
                Log.e(TAG, "atBottom: nestscrollview childHeight=" + childHeight + "\tscrollY=" + scrollY + "\tscrollHeight=" + scrollHeight);
                if (childHeight == scrollY + scrollHeight) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        if (getRecyclerView() != null) {
            RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
                    int i = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                    // This check matters for an empty adapter: the last fully visible position is
                    // NO_POSITION (-1), which would otherwise equal itemCount-1 = -1 and wrongly
                    // report the bottom.
                    if (i == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    if (i == layoutManager.getItemCount() - 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true when a cached inner scroller is still alive; otherwise it searches the subtree,
     * and that search caches any scroller it finds as a side effect.
     */
    private boolean canScroll() {
        if (getScrollView() != null || getRecyclerView() != null || getNestedScrollView() != null) {
            return true;
        } else if (getTargetView(this) != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Depth-first search for the first visible ScrollView, NestedScrollView or RecyclerView,
     * registering the one it finds through its setter.
     */
    private View getTargetView(View view) {
        if (view == null) {
            return null;
        }
        if (view instanceof ScrollView && view.getVisibility() == View.VISIBLE) {
            setScrollView((ScrollView) view);
            return view;
        } else if (view instanceof NestedScrollView && view.getVisibility() == View.VISIBLE) {
            setNestedScrollView((NestedScrollView) view);
            return view;
        } else if (view instanceof RecyclerView && view.getVisibility() == View.VISIBLE) {
            setRecyclerView((RecyclerView) view);
            return view;
        } else if (view instanceof ViewGroup) {
            int count = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < count; i++) {
                View childTarget = getTargetView(((ViewGroup) view).getChildAt(i));
                // A descendant's match is returned only if the group containing it is visible;
                // otherwise the loop keeps searching the later siblings.
                if (childTarget != null && view.getVisibility() == View.VISIBLE) {
                    return childTarget;
                }
            }
        }
        return null;
    }

    private WeakReference<RecyclerView> recyclerViewRef;

    private RecyclerView getRecyclerView() {
        return recyclerViewRef == null ? null : recyclerViewRef.get();
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        // Listeners are attached only the first time, because the reference is non-null from then
        // on.
        if (recyclerViewRef == null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    Log.e(TAG, "onScrollStateChanged: state=" + newState);
                    // When the RecyclerView comes to rest after an armed fling, it refreshes at
                    // the top or loads at the bottom; every idle state disarms the flag, whether
                    // or not anything started.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (rvRefreshEnabled && useAble) {
                            if (atTop()) {
                                    refreshed();
                                    rvRefreshEnabled = false;
                                return;
                            }
                            if (atBottom()) {
                                    loaded();
                                rvRefreshEnabled = false;
                                return;
                            }
                        }
                        rvRefreshEnabled = false;
                    }
                }
            });
            recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
                @Override
                public boolean onFling(int velocityX, int velocityY) {
                    // Only a fast fling (at least 3000 px/s either way) arms the automatic refresh
                    // or load; returning false keeps the RecyclerView's normal fling behaviour.
                    if (Math.abs(velocityY) >= 3000) {
                        rvRefreshEnabled = true;
                    }
                    return false;
                }
            });
            recyclerViewRef = new WeakReference<>(recyclerView);
        }
    }

    private WeakReference<ScrollView> scrollViewRef;

    private ScrollView getScrollView() {
        return scrollViewRef == null ? null : scrollViewRef.get();
    }

    /**
     * Shared by the ScrollView and NestedScrollView listeners: it starts true, is cleared when
     * either one starts a refresh or load, and is set again by finishRefresh or finishLoad.
     */
    private boolean svRefreshEnabled = true;

    private void setScrollView(ScrollView scrollView) {
        if (scrollViewRef == null) {
            // View.setOnScrollChangeListener requires API 23, so on older devices the reference is
            // stored but edges never start a refresh or load automatically.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        Log.e(TAG, "onScrollChange1: scrollY=" + scrollY+"\toldScrollY="+oldScrollY);
                        // Fires on any scroll change, so reaching either edge while armed and usable
                        // starts a refresh or load at once.
                        if (svRefreshEnabled && useAble) {
                            if (atTop()) {
                                Log.e(TAG, "onScrollChange: 开始刷新");
                                    refreshed();
                                svRefreshEnabled = false;
                                return;
                            }
                            if (atBottom()) {
                                Log.e(TAG, "onScrollChange: 开始加载");
                                    loaded();
                                svRefreshEnabled = false;
                            }
                        }
                    }
                });
            }
            scrollViewRef = new WeakReference<>(scrollView);
        }
    }

    private WeakReference<NestedScrollView> nestedScrollViewRef;

    private NestedScrollView getNestedScrollView() {
        return nestedScrollViewRef == null ? null : nestedScrollViewRef.get();
    }

    /**
     * Mirrors setScrollView for a NestedScrollView, using the same armed flag and the same edge
     * checks.
     */
    private void setNestedScrollView(NestedScrollView nestedScrollView) {
        if (nestedScrollViewRef == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        Log.e(TAG, "onScrollChange2: scrollY=" + scrollY+"\toldScrollY="+oldScrollY);
                        if (svRefreshEnabled && useAble) {
                            if (atTop()) {
                                Log.e(TAG, "onScrollChange: 开始刷新");
                                    refreshed();
                                svRefreshEnabled = false;
                                return;
                            }
                            if (atBottom()) {
                                Log.e(TAG, "onScrollChange: 开始加载");
                                    loaded();
                                svRefreshEnabled = false;
                            }
                        }
                    }
                });
            }
            nestedScrollViewRef = new WeakReference<>(nestedScrollView);
        }
    }

    /**
     * The tracker is obtained lazily and reused until releaseVelocityTracker recycles it.
     */
    private void addVelocityTracker(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void releaseVelocityTracker() {
        Log.e(TAG, "releaseVelocityTracker: ");
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = null;
    }

    /**
     * Units of 1000 make the velocity pixels per second; it reports 0 when no tracker is active.
     */
    private float getYVelocity() {
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            float yv = velocityTracker.getYVelocity();
            Log.e(TAG, "getYVelocity: 滑动速度1=" + yv);
            return yv;
        } else {
            Log.e(TAG, "getYVelocity: 滑动速度2=0");
            return 0;
        }
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public interface OnRefreshListener {
        void onRefreshed();
    }

    public interface OnLoadListener {
        void onLoaded();
    }

    private String getActions(MotionEvent event) {
        // Action codes outside the array, such as pointer events or codes carrying pointer-index
        // bits, are returned as plain numbers.
        if (event.getAction() < actions.length) {
            return actions[event.getAction()];
        } else {
            return String.valueOf(event.getAction());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the pending messages stops delayed listener callbacks from firing after the
        // view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Setting this to false also blocks the automatic edge triggers; any refresh or load already
     * in progress is left as it is.
     */
    public void setUseAble(boolean able){
        useAble = able;
    }

}
