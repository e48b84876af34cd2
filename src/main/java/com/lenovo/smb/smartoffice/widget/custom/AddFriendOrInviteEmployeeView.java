package com.lenovo.smb.smartoffice.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;

/**
 * One entry of the add-friend / invite-colleague screen: an icon, a title, a line of description
 * and an arrow (layout add_friend_or_invite_employee). The title and icon come from the element's
 * android:text and android:src in the screen's layout; the description is set by the screen.
 */
public class AddFriendOrInviteEmployeeView extends FrameLayout {

    /**
     * The framework attributes read from the layout, in ascending id order as obtainStyledAttributes
     * wants them.
     */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private TextView descView;

    public AddFriendOrInviteEmployeeView(Context context) {
        this(context, null);
    }

    public AddFriendOrInviteEmployeeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddFriendOrInviteEmployeeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.add_friend_or_invite_employee, this, true);
        descView = findViewById(R.id.item_desc);
        TextView titleView = findViewById(R.id.item_title);
        ImageView iconView = findViewById(R.id.iv_left_icon);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
        Drawable icon = typedArray.getDrawable(0);
        CharSequence title = typedArray.getText(1);
        typedArray.recycle();
        if (icon != null) {
            iconView.setImageDrawable(icon);
        }
        if (title != null) {
            titleView.setText(title);
        }
    }

    public void setDesc(CharSequence desc) {
        descView.setText(desc);
    }
}
