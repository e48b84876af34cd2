/*
 * Custom title bar. The two-argument constructor reads a title and a background from the TitleAttr
 * styleable, inflates the bar layout into this FrameLayout and caches its child views. It then
 * applies the title, the background and a default back action. The other public methods are thin
 * setters that change the text, images, visibility or click listeners of those cached children, so
 * they rely on that inflation having run first. On Android P and later, top padding is adjusted
 * from SuperActivity's static isPunching and bottomPosition values.
 */
package com.lenovo.smb.smartoffice.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.SuperActivity;
import com.lenovo.smb.smartoffice.utils.ViewUtils;

public class TopBarView extends FrameLayout {


    private Context mContext;

    //topbar标题属性
    private int resTitle;
    private String title;

    //topbar背景
    private int resBackground;

    //Topbar View
    private ImageView backIv;
    private TextView backTv;
    private ImageView closeIv;
    private ImageView rightIv;
    private TextView rightTv;
    private ImageView disturbIv;
    private TextView titleTv;
    private TextView mTitleStatus;
    private ImageView leftIv;
    private ImageView titleRightIv;
    private LinearLayout titleRightLl;
    private ImageView titleIv;
    private ImageView rightImageView;
    private ImageView rightRedPointIv;
    private LinearLayout rootLl;

    /**
     * Exposes the ll_title container, the same view setTitleOnclick targets.
     */
    public LinearLayout getmTitle() {
        return mTitle;
    }

    private LinearLayout mTitle;

    /**
     * Returns the rl_title_center layout, the same view setTitleCenterOnClick targets.
     */
    public RelativeLayout getmCenterTitle() {
        return titleCenterRl;
    }

    private RelativeLayout titleCenterRl;

    private View topBar;

    public TextView getTv_right() {
        return rightTv;
    }

    /**
     * Builds the bar without reading attributes or inflating the layout, so every child view field
     * stays null after this constructor.
     */
    public TopBarView(Context context) {
        super(context);
        mContext = context;
    }

    public TopBarView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        //初始化自定义属性
        initAttrs(attrs);

        //初始化View
        initSubViews(context);

    }


    /**
     * 初始化自定义属性
     *
     * @param attrs
     */
    private void initAttrs(AttributeSet attrs) {
        // Attributes are read by index into TitleAttr, and the array is recycled once the three
        // values are copied into fields.
        TypedArray typeArray = mContext.obtainStyledAttributes(attrs, R.styleable.TitleAttr);
        // 下标1为标题属性，下标0为背景属性
        resTitle = typeArray.getResourceId(1, 0);
        title = typeArray.getString(1);
        resBackground = typeArray.getResourceId(0, 0);
        typeArray.recycle();
    }


    /**
     * 初始化View
     *
     * @param context
     */
    private void initSubViews(final Context context) {
        // Inflating with this as the root attaches the layout to the bar, so topBar is the bar
        // itself and every lookup below searches its new children.
        topBar = LayoutInflater.from(mContext).inflate(R.layout.layout_top_bar, this);

        rootLl = topBar.findViewById(R.id.ll_parant);

        disturbIv = (ImageView) topBar.findViewById(R.id.iv_disturb);
        backTv = (TextView) topBar.findViewById(R.id.tv_back);
        backIv = (ImageView) topBar.findViewById(R.id.iv_back);
        closeIv = (ImageView) topBar.findViewById(R.id.iv_close);
        titleRightLl = (LinearLayout) topBar.findViewById(R.id.rl_title_item_right);
        mTitle = (LinearLayout) topBar.findViewById(R.id.ll_title);
        titleCenterRl = (RelativeLayout) topBar.findViewById(R.id.rl_title_center);
        leftIv = (ImageView) topBar.findViewById(R.id.iv_left);
        titleTv = (TextView) topBar.findViewById(R.id.tv_title);
        mTitleStatus = (TextView) topBar.findViewById(R.id.tv_title_status);

        titleIv = (ImageView) topBar.findViewById(R.id.iv_title);
        rightIv = (ImageView) topBar.findViewById(R.id.iv_right_item);
        rightImageView = (ImageView) topBar.findViewById(R.id.iv_right);
        rightTv = (TextView) topBar.findViewById(R.id.tv_right);
        titleRightIv = (ImageView) topBar.findViewById(R.id.iv_title_item_right);
        rightRedPointIv = (ImageView) topBar.findViewById(R.id.iv_right_dian);
        // When SuperActivity.isPunching is set on Android P or later, the root row's top padding
        // becomes SuperActivity.bottomPosition.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            if (SuperActivity.isPunching) {
                rootLl.setPadding(0, SuperActivity.bottomPosition, 0, 0);
            }
        }

        // A title resource ID wins over a literal string; with neither, the layout's own title
        // text stays.
        if (resTitle != 0) {
            //参数为资源ID时
            setTitle(resTitle);
        } else {
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
        }

        if (resBackground != 0) {
            //背景用参数为资源ID时
            setBackgroundResource(resBackground);
        }

        //设置默认后退事件
        setOnClickBackListener(new OnClickListener() {
            // The default back action closes the screen through onBackPressed, so the context
            // passed in must be an Activity. setOnClickBackListener can replace it.
            @Override
            public void onClick(View v) {
                ((Activity) context).onBackPressed();
            }
        });
    }


    public void setTvBackVisible(boolean isShow) {
        backTv.setVisibility(ViewUtils.getVisible(isShow));
    }


    /**
     * Shows the status text only when it is non-empty, then resets the root's top padding. The
     * padding is bottomPosition plus margin_dp_5 when SuperActivity.isPunching on Android P or
     * later, and margin_dp_25 otherwise. This overwrites the padding set during initialization.
     */
    public void setmTitleLyncVisible(String title) {
        boolean isShow = TextUtils.isEmpty(title);
        mTitleStatus.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mTitleStatus.setText(title);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            if (SuperActivity.isPunching) {
                int height = this.getResources().getDimensionPixelOffset(R.dimen.margin_dp_5);
                int bottomHeight = SuperActivity.bottomPosition + height;
                rootLl.setPadding(0, bottomHeight, 0, 0);
            } else {
                int topHeight = this.getResources().getDimensionPixelOffset(R.dimen.margin_dp_25);
                rootLl.setPadding(0, topHeight, 0, 0);
            }
        } else {
            int height = this.getResources().getDimensionPixelOffset(R.dimen.margin_dp_25);
            rootLl.setPadding(0, height, 0, 0);
        }
    }


    /**
     * Shows the text back button with the given string and click handler.
     */
    public void setTvBackListener(@StringRes int resId, View.OnClickListener listener) {
        setTvBackVisible(true);
        backTv.setText(resId);
        backTv.setOnClickListener(listener);
    }


    public void setOnLeftHintTvListener(OnClickListener onClickListener) {
    }


    public void setBackVisibility(boolean visibility) {
        backIv.setVisibility(ViewUtils.getVisible(visibility));
    }


    /**
     * A non-null listener shows the close icon; null hides it and clears its click handler.
     */
    public void setOnClickCloseListener(View.OnClickListener listener) {
        closeIv.setVisibility(ViewUtils.getVisible(listener != null));
        closeIv.setOnClickListener(listener);
    }

    public void setCloseVisibility(boolean visibility) {
        closeIv.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setCloseRes(int resId) {
        closeIv.setImageResource(resId);
    }


    /**
     * A null listener is ignored, so the current handler, which by default calls onBackPressed,
     * stays.
     */
    public void setOnClickBackListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            backIv.setOnClickListener(onClickListener);
        }
    }

    /**
     * A resId of 0 keeps the current back icon, and a null listener keeps the current handler.
     */
    public void setOnClickBackListener(int resId, View.OnClickListener onClickListener) {
        if (resId != 0) {
            backIv.setImageResource(resId);
        }

        if (onClickListener != null) {
            backIv.setOnClickListener(onClickListener);
        }
    }

    public void setTitle(CharSequence title) {
        titleTv.setText(title);
    }

    public void setTitle(@StringRes int resId) {
        titleTv.setText(resId);
    }

    public void setTitleColor(int titleColor) {
        titleTv.setTextColor(titleColor);
    }

    /**
     * Returns whatever text the title view holds, whether it came from either setTitle overload or
     * from the layout.
     */
    public String getTitle() {
        return titleTv.getText().toString();
    }

    /**
     * A resId of 0 hides the icon.
     */
    public void setTitleLeftIcon(int resId) {
        leftIv.setVisibility(ViewUtils.getVisible(resId != 0));
        leftIv.setImageResource(resId);
    }

    /**
     * Replaces the text title with an image: the title text is hidden and the image view is shown.
     */
    public void setTitleImage(@DrawableRes int resId) {
        titleIv.setImageResource(resId);
        this.setTitleVisible(false);
        this.setTitleImageVisible(true);
    }


    public void setTitleVisible(boolean visibility) {
        titleTv.setVisibility(ViewUtils.getVisible(visibility));
    }


    public void setTitleImageVisible(boolean visibility) {
        titleIv.setVisibility(ViewUtils.getVisible(visibility));
    }

    /**
     * Delegates with colorId 0, which leaves the current text color.
     */
    public void setOnClickRightTxtListener(@StringRes int txtId, OnClickListener listener) {
        setOnClickRightTxtListener(txtId, 0, listener);
    }

    /**
     * A strId of 0 hides the right text and leaves its old text, and a colorId of 0 keeps the
     * current color. The listener is always set, so null clears any earlier handler.
     */
    public void setOnClickRightTxtListener(@StringRes int strId, @ColorRes int colorId, OnClickListener listener) {
        rightTv.setVisibility(ViewUtils.getVisible(strId != 0));
        if (strId != 0) {
            rightTv.setText(strId);
        }
        if (colorId != 0) {
            rightTv.setTextColor(getResources().getColor(colorId));
        }
        rightTv.setOnClickListener(listener);
    }

    public void setRightTextColor(@ColorRes int colorId) {
        if (colorId != 0) {
            rightTv.setTextColor(getResources().getColor(colorId));
        }
    }

    public void setOnRightText(@StringRes int resource) {
        rightTv.setText(resource);

    }

    public void setRightTxtVisible(boolean visibility) {
        rightTv.setVisibility(ViewUtils.getVisible(visibility));
    }

    /**
     * Unlike setOnRightText, this also makes the right text visible.
     */
    public void setRightTxt(String txt) {
        rightTv.setVisibility(VISIBLE);
        rightTv.setText(txt);
    }

    /**
     * Targets iv_right (rightImageView), a different view from the iv_right_item image used by
     * setRightItemClickListener, and always makes it visible.
     */
    public void setOnClickRightListener(@DrawableRes int resId, OnClickListener onClickListener) {
        rightImageView.setVisibility(VISIBLE);
        rightImageView.setImageResource(resId);
        rightImageView.setOnClickListener(onClickListener);
    }

    public void setRightMenuBackground(@DrawableRes int resId) {
        rightImageView.setBackgroundResource(resId);
    }

    public void setRightImage(@DrawableRes int resId) {
        rightImageView.setImageResource(resId);
    }

    public void setRightImgVisible(boolean visibility) {
        rightImageView.setVisibility(ViewUtils.getVisible(visibility));
    }


    /**
     * Changes only whether the right image is clickable; its visibility is unchanged.
     */
    public void setRightChlickable(boolean isCheck) {
        rightImageView.setClickable(isCheck);
    }


    /**
     * Shows the iv_right_item image with the given drawable and click handler.
     */
    public void setRightItemClickListener(@DrawableRes int resId, OnClickListener listener) {
        setRightItemVisible(true);
        rightIv.setImageResource(resId);
        rightIv.setOnClickListener(listener);
    }

    public void setRightItemVisible(boolean visibility) {
        rightIv.setVisibility(ViewUtils.getVisible(visibility));
    }

    public void setTitleRightItemVisible(boolean visibility) {
        titleRightLl.setVisibility(ViewUtils.getVisible(visibility));
    }

    /**
     * Sets the selected state of the image in the title's right section; that section's visibility
     * is controlled separately by setTitleRightItemVisible.
     */
    public void setTitleItemSelect(boolean select) {
        titleRightIv.setSelected(select);
    }

    public void setTitleOnclick(OnClickListener onclick) {
        mTitle.setOnClickListener(onclick);
    }

    public void setTitleCenterOnClick(OnClickListener onClick) {
        titleCenterRl.setOnClickListener(onClick);
    }

    public void setDisturbVisible(boolean visibility) {
        disturbIv.setVisibility(ViewUtils.getVisible(visibility));
    }

    /**
     * Toggles the visibility of the iv_right_dian image.
     */
    public void setRightDianVisible(boolean visibility) {
        rightRedPointIv.setVisibility(ViewUtils.getVisible(visibility));
    }


}
