/*
 * Builds an emoji and sticker picker as a ViewPager of GridView pages, one page per page of each
 * face group that EmojiUtils supplies, with a blank transparent page at each end. It draws
 * indicator dots for the group currently shown and routes taps either to IFaceListener (stickers
 * and collected items) or into the attached EditText (built-in emoji and the delete key). The
 * pager, adapters and dots are built by init() after inflation, and again on setOnlyDefault and
 * notifyDataSetChanged. The fields mItemPageType, mAdapter and current share the real-page index,
 * which is the pager position minus one. A long press followed by a drag reports preview positions
 * to IPreViewListener.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.FaceAdapter;
import com.lenovo.smb.smartoffice.bean.EmojiBean;
import com.lenovo.smb.smartoffice.bean.FaceBean;
import com.lenovo.smb.smartoffice.utils.DisplayUtils;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceRelativeLayout extends RelativeLayout implements AdapterView.OnItemClickListener {

    /**
     * Face groups are loaded once in the constructor; each group's getPageItems() holds the item
     * lists for its pages.
     */
    private List<FaceBean> mItemsFaces;
    /**
     * Holds one adapter per real page, in the same order as the mItemPageType keys, so
     * mAdapter.get(current) is the adapter of the visible page.
     */
    private List<FaceAdapter> mAdapter;
    /**
     * Pager pages are a blank view, then every grid, then a blank view, so pager position equals
     * current + 1.
     */
    private ArrayList<View> pageViews;
    private LinearLayout linearlayout;
    private NoScrollViewPager mViewPager;

    private ArrayList<ImageView> pointViews;
    private EditText edittext;
    /**
     * Index of the visible real page; it becomes -1 while the leading blank page is selected.
     */
    private int current = 0;
    /**
     * Maps each real-page index to its group type, e.g. emoji with 3 pages then group X with 2
     * gives keys 0-2 to emoji and 3-4 to X.
     */
    private Map<Integer, String> mItemPageType;
    private String faceType = "emoji";
    private String defaultType = "emoji";
    private Context mContext;
    private IFaceListener iFaceListener;
    private IFaceTypeChangeListener faceTypeChangeListener;
    private boolean isLongClick = false;
    private int oldSelectPosition = -1;
    /**
     * When true, initViewPager builds pages only for the defaultType group.
     */
    private boolean only = true;
    private IPreViewListener iPreViewListener;
    private List<String> mEmojiTabBeans;
    private boolean isShow = false;
    /**
     * Column count of the group last looked up by getTypePageSize, used to centre the preview over
     * a cell.
     */
    private int numColumns = 7;

    public FaceRelativeLayout(Context context) {
        this(context, null);
    }

    public FaceRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mItemsFaces = EmojiUtils.getInstance().getFaceBeans();
    }


    public void setEditText(EditText editText) {
        this.edittext = editText;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // init needs the child views vp_face and ll_point, which exist only once inflation has
        // finished.
        init();

    }

    private void init() {
        // initViewPager must run before initData, because it fills pageViews, mAdapter and
        // mItemPageType. initPoint also sets numColumns through getTypePageSize.
        mEmojiTabBeans = EmojiUtils.getInstance().getLoadEmojiType();
        initView();
        initViewPager();
        initPoint(getTypePageSize(faceType));

        initData();
    }


    private void initView() {
        mViewPager = (NoScrollViewPager) findViewById(R.id.vp_face);
        linearlayout = (LinearLayout) findViewById(R.id.ll_point);
    }

    private void initViewPager() {
        pageViews = new ArrayList<View>();
        View nullView1 = new View(mContext);
        nullView1.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(nullView1);
        mAdapter = new ArrayList<>();
        if (mItemPageType == null) {
            mItemPageType = new HashMap<>();
        }
        // Cleared so that a repeated init does not keep page types from an earlier build.
        mItemPageType.clear();
        int totalPage = 0;
        for (FaceBean data : mItemsFaces) {
            // Skips groups missing from the loaded tab list and the editemojitab entry; while only
            // is set, it also skips every group except the default one.
            if (mEmojiTabBeans.contains(data.getType()) && !data.getType().equals("editemojitab") && (!only || data.getType().equals(defaultType))) {
                for (int i = 0; i < data.getPageItems().size(); i++) {
                    mItemPageType.put(totalPage, data.getType());
                    totalPage++;
                    GridView view = new GridView(mContext);
                    final FaceAdapter adapter = new FaceAdapter(mContext, data.getPageItems().get(i), data.getType());
                    view.setAdapter(adapter);
                    mAdapter.add(adapter);
                    view.setOnItemClickListener(this);
                    // A row value of 0 falls back to 4 columns.
                    int column = data.getRow() != 0 ? data.getRow() : 4;
                    view.setNumColumns(column);
                    view.setBackgroundColor(Color.TRANSPARENT);
                    view.setHorizontalSpacing(1);
                    view.setScrollbarFadingEnabled(true);
                    view.setVerticalSpacing(10);
                    view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                    view.setCacheColorHint(0);
                    view.setPadding(5, 0, 5, 0);
                    view.setSelector(new ColorDrawable(Color.TRANSPARENT));
                    view.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
                    view.setGravity(Gravity.CENTER);
                    pageViews.add(view);
                    // Turning off pager scrolling lets a drag after the long press move the
                    // preview across cells instead of swiping pages.
                    view.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(AdapterView<?> parent, View child, int position, long id) {
                            isLongClick = true;
                            mViewPager.setScroll(false);
                            EmojiBean item = adapter.getItem(position);
                            int[] location = new int[2];
                            child.getLocationOnScreen(location);
                            showPreEmoji(item, location);
                            return true;
                        }
                    });
                    // Returning false leaves clicks and long presses to the GridView's own
                    // handling.
                    view.setOnTouchListener(new OnTouchListener() {

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            int action = event.getAction();
                            switch (action) {
                                // On release or cancel, the preview is dismissed and swipe and
                                // drag state are reset for the next gesture.
                                case MotionEvent.ACTION_CANCEL:
                                case MotionEvent.ACTION_UP:
                                    isLongClick = false;
                                    mViewPager.setScroll(true);
                                    if (iPreViewListener != null) {
                                        iPreViewListener.dismiss();
                                    }
                                    oldSelectPosition = -1;
                                    isShow = false;
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    if (isLongClick) {
                                        int position = view.pointToPosition((int) event.getX(), (int) event.getY());
                                        if (position != AdapterView.INVALID_POSITION && oldSelectPosition != position) {

                                            // isShow toggles, so the first move event onto a new
                                            // cell only arms the update and the next one moves the
                                            // preview. Because oldSelectPosition is unchanged on
                                            // the arming event, the cell still counts as new the
                                            // second time.
                                            if (!isShow) {
                                                isShow = true;
                                                break;
                                            }
                                            isShow = false;
                                            oldSelectPosition = position;
                                            EmojiBean item = adapter.getItem(position);
                                            int[] location = new int[2];
                                            View childAt = view.getChildAt(position);
                                            childAt.getLocationOnScreen(location);
                                            showPreEmoji(item, location);
                                        }
                                    }
                                    break;
                            }
                            return false;
                        }
                    });
                }
            }
        }
        View nullView2 = new View(mContext);
        nullView2.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(nullView2);
    }

    private void showPreEmoji(EmojiBean entity, int[] location) {
        if (iPreViewListener != null) {
            // A preview is shown for any item with a non-zero id other than the delete and add
            // icons; in the collectemoji group, any item except the add icon qualifies. Otherwise
            // the preview is dismissed.
            if ((entity.getId() != 0 && entity.getId() != R.drawable.face_del_icon && entity.getId() != R.mipmap.icon_emoji_collect_add) || (faceType.equals("collectemoji") && entity.getId() != R.mipmap.icon_emoji_collect_add)) {
                int[] screenDispaly = DisplayUtils.getScreenDispaly(mContext);
                // x is the cell's left edge plus half a column of screen width, using integer
                // division, e.g. 1080 px and 7 columns give 1080/7/2 = 77.
                iPreViewListener.preView(screenDispaly[0] / numColumns / 2 + location[0], location[1], entity, faceType);
            } else {
                iPreViewListener.dismiss();
            }
        }
    }

    /**
     * Returns the page count of the given type and sets numColumns as a side effect. An unknown
     * type falls back to the first group's page count and leaves numColumns unchanged.
     */
    private int getTypePageSize(String type) {
        for (FaceBean data : mItemsFaces) {
            if (data.getType().equals(type)) {
                numColumns = data.getRow() != 0 ? data.getRow() : 4;
                return data.getPageItems().size();
            }
        }
        return mItemsFaces.get(0).getPageItems().size();
    }

    // draw the 点
    private void initPoint(int page) {
        // Rebuilds every dot from scratch, marking the first one selected with d2.
        pointViews = new ArrayList<ImageView>();
        int childCount = linearlayout.getChildCount();
        if (childCount > 0) {
            linearlayout.removeAllViews();
        }
        for (int i = 0; i < page; i++) {

            ImageView imageView = new ImageView(mContext);
            imageView.setBackgroundResource(R.mipmap.d1);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            params.leftMargin = 10;
            params.rightMargin = 10;
            // Sizes are raw pixels, making each dot 8x8 px with 10 px side margins.
            params.width = 8;
            params.height = 8;
            linearlayout.addView(imageView, params);
            if (i == 0) {
                imageView.setBackgroundResource(R.mipmap.d2);
            }
            pointViews.add(imageView);

        }

    }

    private void initData() {

        mViewPager.setAdapter(new ViewPagerAdapter(pageViews));
        // Starts on the first real page, skipping the leading blank, so current is 0.
        mViewPager.setCurrentItem(1);
        current = 0;
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // draw the point
                current = position - 1;
                // The blank end pages act as bumpers: landing on one moves the pager straight back
                // to the adjacent real page.
                if (position == pageViews.size() - 1 || position == 0) {
                    if (position == 0) {
                        mViewPager.setCurrentItem(position + 1);// the second
                        // setCurrentItem
                        pointViews.get(0).setBackgroundResource(R.mipmap.d2);
                    } else {
                        mViewPager.setCurrentItem(position - 1);//倒数的第二个setCurrentItem
                        pointViews.get(getTypeCurrentPage(faceType)).setBackgroundResource(R.mipmap.d2);
                    }
                } else {
                    // Swiping into another group's pages rebuilds the dots for that group and
                    // reports the new type.
                    if (!faceType.equals(mItemPageType.get(current))) {
                        faceType = mItemPageType.get(current);
                        initPoint(getTypePageSize(faceType));
                        if (faceTypeChangeListener != null) {
                            faceTypeChangeListener.changeType(faceType);
                        }
                    }
                    // Dot index is the page's position within its own group, not within the whole
                    // pager.
                    int childPage = getTypeCurrentPage(faceType);
                    drawPoint(childPage);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * draw the point
     */
    public void drawPoint(int pointPosition) {
        // Highlights only pointPosition; an index outside the dots leaves every dot unselected.
        for (int i = 0; i < pointViews.size(); i++) {
            if (pointPosition == i) {
                pointViews.get(i).setBackgroundResource(R.mipmap.d2);
            } else {
                pointViews.get(i).setBackgroundResource(R.mipmap.d1);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
        // Type and adapter both come from the real-page index of the visible page.
        String type = mItemPageType.get(current);
        FaceAdapter faceAdapter = mAdapter.get(current);

        EmojiBean face = faceAdapter.getItem(position);
        // In the collected group, the add icon opens editing; any other item is sent with its URL,
        // image type and md5.
        if (type.equals("collectemoji")) {
            if (face.getId() == R.mipmap.icon_emoji_collect_add) {
                if (iFaceListener != null) {
                    iFaceListener.onCollectEmojiEdit();
                }
                return;
            }
            iFaceListener.onSendFace(face.getEmojiUrl(), face.getImgType(), face.getMd5Code());
            return;
        }
        // Tests faceType rather than type; every group other than emoji sends the item's character
        // with the type "local".
        if (!"emoji".equals(faceType)) {
            if (iFaceListener != null) {
                iFaceListener.onSendFace(face.getCharacter(), "local", face.getMd5Code());
            }
            return;
        }
        // For the delete key, if the character before the cursor is ']', it removes back to the
        // nearest '[', e.g. "hi[smile]" with the cursor at 9 finds '[' at 2 and deletes 2..9,
        // leaving "hi". Otherwise it removes one character and falls through to the insertion
        // below, which runs only when the item has a character.
        if (face.getId() == R.drawable.face_del_icon) {
            int selectionStart = edittext.getSelectionStart();
            String body = edittext.getText().toString();
            if (selectionStart > 0) {
                String tempstr = body.substring(selectionStart - 1, selectionStart);
                if ("]".equals(tempstr)) {
                    // remove the whole "[...]" emoji tag before the cursor
                    int i = body.lastIndexOf("[", selectionStart - 1);
                    edittext.getText().delete(i >= 0 ? i : selectionStart - 1, selectionStart);
                    return;
                } else {
                    edittext.getText().delete(selectionStart - 1, selectionStart);
                }

            }
        }
        if (!TextUtils.isEmpty(face.getCharacter())) {

            SpannableString spannableString = EmojiUtils.getInstance().addFace(getContext(), face.getId(), face.getCharacter());
            String originContent = "";
            if (edittext.getText() != null) {
                originContent = edittext.getText().toString();
            }
            // Clamped to 0 because getSelectionStart is -1 when the field has no selection.
            int index = Math.max(edittext.getSelectionStart(), 0);
            StringBuilder sb = new StringBuilder(originContent);
            sb.insert(index, spannableString);
            // The whole text is rebuilt as a plain string and converted again, so every emoji tag
            // in it is rendered as a span. The cursor then lands after the inserted text, e.g.
            // index 2 plus "[smile]" (7) gives 9.
            Spannable spannableStr = EmojiUtils.getInstance().convertNormalStringToSpannableString(getContext(), sb.toString());
            edittext.setText(spannableStr);
            edittext.setSelection(index + face.getCharacter().length());

        }

    }


    /**
     * 获取对应type的 page
     */
    public int getTypeCurrentPage(String type) {

        // Counts pages of the type that come before current, in key order, e.g. keys 3-4 of type X
        // with current 4 give 1. If current is not of that type, it returns the type's total page
        // count.
        int currentPage = 0;
        List<Integer> list = new ArrayList<>(mItemPageType.keySet());
        Collections.sort(list);
        for (Integer key : list) {
            if (mItemPageType.get(key).equals(type)) {
                if (key == current) {
                    return currentPage;
                }
                currentPage++;
            }
        }
        return currentPage;
    }

    /**
     * get the page of the type first page
     */
    public int getTypeFirstPage(String type) {
        // Returns the 1-based order of the type's first page, which equals its pager position
        // because of the leading blank, e.g. first key 3 gives 4. For an absent type it returns
        // the number of pages.
        int currentPage = 0;
        List<Integer> list = new ArrayList<>(mItemPageType.keySet());
        Collections.sort(list);
        for (Integer key : list) {
            currentPage++;
            if (mItemPageType.get(key).equals(type)) {
                return currentPage;
            }
        }
        return currentPage;
    }

    public void setFaceListener(IFaceListener iFaceListener) {
        this.iFaceListener = iFaceListener;
    }

    public void setCurrentFaceType(String type) {
        // Switching to the current type or to the edit tab does nothing.
        if (faceType.equals(type) || type.equals("editemojitab")) {
            return;
        }
        faceType = type;
        initPoint(getTypePageSize(faceType));
        int childFirstPage = getTypeFirstPage(faceType);
        // Jumps without animation, then selects the first dot of the new group.
        mViewPager.setCurrentItem(childFirstPage, false);
        drawPoint(0);
    }

    public void setOnlyDefault(boolean only) {
        // Rebuilds every page and dot from the face groups loaded in the constructor, using the
        // new setting.
        this.only = only;
        init();
    }

    public void setPreViewListener(IPreViewListener preViewListener) {
        this.iPreViewListener = preViewListener;
    }

    public void setFaceTypeChangeListener(IFaceTypeChangeListener typeChangeListener) {
        this.faceTypeChangeListener = typeChangeListener;
    }

    public void notifyDataSetChanged() {
        // Re-reads the loaded tab list and rebuilds everything; the face groups themselves are not
        // reloaded.
        init();
    }

    public interface IFaceListener {
        void onSendFace(String url,String type, String md5Code);

        void onEditEmojiTabs();

        void onCollectEmojiEdit();
    }

    public interface IPreViewListener {
        /**
         * centerX and topY are screen coordinates: the middle of the pressed cell horizontally and
         * the top of that cell.
         */
        void preView(int centerX, int topY, EmojiBean emojiBean, String faceType);

        void dismiss();
    }

    public interface IFaceTypeChangeListener {
        void changeType(String type);
    }
}
