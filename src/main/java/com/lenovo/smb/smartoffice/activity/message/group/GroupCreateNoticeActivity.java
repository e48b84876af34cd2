/*
 * Screen for writing a group notice: text with emoji, an optional link address, picked images in a
 * list and one attached file, handed to the presenter for submission when the top bar's complete
 * text is tapped. initSubViews needs initData to have run first, because it uses the emoji
 * fragment and fragment manager made there. The presenter reads field values back through the
 * getters here and drives what is shown through the visibility setters and setAdapter. After each
 * layout pass the code measures how much window height is covered below the visible area, then a
 * short delay later shows or hides a collapse-keyboard bar from that figure. Results from the file
 * and image pickers fill the file row and the presenter's item list.
 */
package com.lenovo.smb.smartoffice.activity.message.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.fragment.ChatFaceFragment;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.GroupNoticeBean;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.presenter.GroupCreateNoticePresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.NavigationBarUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IGroupCreateNoticeView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.util.List;

public class GroupCreateNoticeActivity extends BaseFragmentActivity<IGroupCreateNoticeView, GroupCreateNoticePresenter> implements IGroupCreateNoticeView, View.OnClickListener {
    private TopBarView topBarView;
    private EditText contentEditText,addressEditText;
    private ImageView faceIv, linkIv, fileIv;
    private RecyclerView lv;
    private TextView nameTv,keyBoardTv;
    private FrameLayout framelayout;
    private FragmentManager fragmentManager;
    /**
     * Emoji panel built in initData and installed in the frame layout by initSubViews; the face
     * panel counts as open exactly when that frame is visible.
     */
    private ChatFaceFragment faceFragment;
    private LinearLayout fileLl;
    /**
     * Pixels of root height below the visible display frame, less the navigation bar when it
     * shows. It is written by every layout listener and read by the delayed check in
     * delayShowHide, where anything above 200 counts as the keyboard being up.
     */
    private int heightDifference;
    /**
     * Bar that holds the collapse-keyboard text; setKeyboardVisible toggles it.
     */
    private RelativeLayout keyBoardRl;

    @Override
    protected GroupCreateNoticePresenter initPresenter() {
        return new GroupCreateNoticePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_create_notice;
    }

    @Override
    public void initData() {
        // Created before any view exists, so that initSubViews can attach the content field to it
        // and commit it into the frame.
        faceFragment = ChatFaceFragment.instantiation(0,true);
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    public void initSubViews() {
        topBarView = (TopBarView) findViewById(R.id.topbar);
        contentEditText = (EditText) findViewById(R.id.et_content);
        addressEditText = (EditText) findViewById(R.id.et_link_address);
        faceIv = (ImageView) findViewById(R.id.iv_face);
        linkIv = (ImageView) findViewById(R.id.iv_link);
        fileIv = (ImageView) findViewById(R.id.iv_file);
        lv = (RecyclerView) findViewById(R.id.lv);
        nameTv = (TextView) findViewById(R.id.tv_file_name);
        framelayout = (FrameLayout) findViewById(R.id.f_layout);
        fileLl = (LinearLayout) findViewById(R.id.ll_file);
        keyBoardRl = (RelativeLayout) findViewById(R.id.rl_collapse_keyboard);
        keyBoardTv = (TextView) findViewById(R.id.tv_collapse_keyboard);

        // The fragment gets the content field before it is committed below. Focus plus
        // showKeyboard opens the soft keyboard on the content field as the screen opens.
        faceFragment.setEtView(contentEditText);
        contentEditText.requestFocus();
        DeviceUtils.showKeyboard(contentEditText);
        // replace swaps out whatever fragment already sits in the frame, so the frame holds at
        // most one emoji panel.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.f_layout, faceFragment);
        transaction.commit();
        // The presenter is initialised last, once every view and the fragment exist.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        // The white complete text hands submission of the notice to the presenter.
        topBarView.setOnClickRightTxtListener(R.string.txt_complete, R.color.white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.createNotice();
            }
        });
        topBarView.setRightTxtVisible(true);
        faceIv.setOnClickListener(this);
        linkIv.setOnClickListener(this);
        fileIv.setOnClickListener(this);
        keyBoardTv.setOnClickListener(this);
        // Installs the keyboard-height listeners only on the fields that are visible at this
        // point.
        setEditTextListener();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public String getEtContent() {
        return contentEditText.getText().toString();
    }

    @Override
    public String getUrlContent() {
        return addressEditText.getText().toString();
    }

    @Override
    public String getRoomId() {
        // Room id comes from the launch bundle; a missing key gives an empty string.
        return getBundle().getString("roomId", "");
    }

    @Override
    public void setGvAlbumVisible(boolean visible) {
        lv.setVisibility(ViewUtils.getVisible(visible));
    }

    @Override
    public void setEtLinkAddressVisible(boolean visible) {
        addressEditText.setVisibility(ViewUtils.getVisible(visible));
    }

    @Override
    public void setFaceVisible(boolean visible) {
        framelayout.setVisibility(ViewUtils.getVisible(visible));
    }

    @Override
    public void setFileVisible(boolean visible) {
        fileLl.setVisibility(ViewUtils.getVisible(visible));
        // Showing the file row hides the image list and the link field, so a file is never shown
        // next to them. Hiding it leaves those two views as they were.
        if (visible) {
            setGvAlbumVisible(false);
            setEtLinkAddressVisible(false);
        }
    }

    @Override
    public void setFilePath(String name) {
        nameTv.setText(name);
    }

    @Override
    public String getFilePath() {
        return nameTv.getText().toString();
    }

    @Override
    public boolean getFaceViewVisible() {
        return framelayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean getEtLinkAddressVisible() {
        return addressEditText.getVisibility()== View.VISIBLE;
    }

    /**
     * Reports OK to the caller before closing, unlike finishActivity, which closes with no result
     * set.
     */
    @Override
    public void finishResultActivity() {
        setResult(Activity.RESULT_OK);
        finishActivity();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Each icon routes to its own action. The file icon launches the picker with request code
        // 3000, which onActivityResult matches to fill the file row.
        switch (v.getId()) {
            case R.id.iv_face:
                mPresenter.openFace();
                break;
            case R.id.iv_link:
                mPresenter.setLinkAddressVisible();
                break;
            case R.id.iv_file:
                JumpActivityUtils.getInstance(mContext).jumpFileSelectActivity(3000);
                break;
            // Collapsing hides the bar, the face panel and the soft keyboard together.
            case R.id.tv_collapse_keyboard:
                setKeyboardVisible(false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so no picker changes the screen unless it returns OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The file row is shown before the name is set; showing it also hides the image
                // list and the link field.
                case 3000:
                    String path = data.getStringExtra("path");

                    setFileVisible(true);
                    setFilePath(path);
                    break;

                // This result carries nothing to read; the presenter gets an empty string as the
                // new item.
                case 1000:

                    mPresenter.addItem("");
                    break;

                // The picker returns a JSON array under imgs. Each entry's original path becomes
                // one presenter item, so picking three images adds three items.
                case 2000:
                    String imagePath = data.getStringExtra("imgs");
                    List<PictureBrowsingBean> beanList = JsonUtils.getArrayBean(imagePath, PictureBrowsingBean.class);
                    for (PictureBrowsingBean bean : beanList) {
                        mPresenter.addItem(bean.getOriginal());
                    }
            }
        }
    }

    /**
     * An existing notice passed under item, or null when the bundle has none.
     */
    @Override
    public GroupNoticeBean.GroupNoticesBean getItem() {
        return (GroupNoticeBean.GroupNoticesBean) getBundle().getSerializable("item");
    }

    @Override
    public void setText(String value) {
        // The value is converted to a spannable with emoji before display. The cursor then moves
        // to the end using the raw string's length, and an empty or null value skips that move.
        contentEditText.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(this,value));
        if(!TextUtils.isEmpty(value))
            contentEditText.setSelection(value.length());
    }

    @Override
    public String getRoomName() {
        return getBundle().getString("roomName", "");
    }

    /**
     * Sets OK and closes; the flag passed in is not read here.
     */
    @Override
    public void setSuccess(boolean hasNotice) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Showing only reveals the collapse bar. Hiding also closes the face panel and the soft
     * keyboard, so one tap clears both.
     */
    @Override
    public void setKeyboardVisible(boolean visible) {
        keyBoardRl.setVisibility(ViewUtils.getVisible(visible));
        if(!visible){
            setFaceVisible(visible);
            DeviceUtils.hideKeyboard(this);
        }

    }

    /**
     * Posted 100 ms later on the presenter's handler, so the check reads heightDifference after
     * layout settles. Below the threshold the bar is hidden only when the face panel is closed, so
     * it stays while emoji take the keyboard's place.
     */
    @Override
    public void delayShowHide() {
        mPresenter.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: root height 2000 and frame bottom 1200 give 800, so the bar is shown. A
                // frame bottom of 1880 with a 120 px navigation bar gives 0, so it is hidden unless
                // the face panel is open.
                if (heightDifference > 200) {
                    setKeyboardVisible(true);
                } else if (!getFaceViewVisible()) {
                    setKeyboardVisible(false);
                }
            }
        }, 100);

    }

    /**
     * For each field visible now, this raises the keyboard on it and adds a global layout listener
     * that recomputes heightDifference and schedules delayShowHide. Both listeners write the same
     * field, so with both fields visible every layout pass posts two checks.
     */
    @Override
    public void setEditTextListener() {
        if (contentEditText.getVisibility() == View.VISIBLE){
            showSoftInputFromWindow(contentEditText);
            contentEditText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

                public void onGlobalLayout() {
                    Rect r = new Rect();
                    //获取当前界面可视部分
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                    //获取屏幕的高度
                    int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                    //屏幕高度和窗口可见区域高度差
                    heightDifference = screenHeight - r.bottom;
                    // When the second flag from isSystemUiVisible is set, the navigation bar
                    // height is taken off, so a visible bar alone does not look like an open
                    // keyboard.
                    if(DeviceUtils.isSystemUiVisible(getWindow())[1]){
                        heightDifference = heightDifference - NavigationBarUtils.getNavigationBarHeight(GroupCreateNoticeActivity.this);
                    }
                    delayShowHide();
                }
            });
        }

        if (addressEditText.getVisibility()==View.VISIBLE){
            showSoftInputFromWindow(addressEditText);
            // Same measurement as the content field's listener, attached to the link field
            // instead.
            addressEditText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

                public void onGlobalLayout() {
                    Rect r = new Rect();
                    //获取当前界面可视部分
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                    //获取屏幕的高度
                    int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                    //屏幕高度和窗口可见区域高度差
                    heightDifference = screenHeight - r.bottom;
                    if(DeviceUtils.isSystemUiVisible(getWindow())[1]){
                        heightDifference = heightDifference - NavigationBarUtils.getNavigationBarHeight(GroupCreateNoticeActivity.this);
                    }
                    delayShowHide();
                }
            });
        }
    }

    /**
     * Both fields raise the keyboard through this one path.
     */
    @Override
    public void showSoftInputFromWindow(EditText editText) {
        DeviceUtils.showKeyboard(editText);
    }
}
