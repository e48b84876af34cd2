/*
 * Gives typed, already-resolved references to the views of the item_chat_left_img_txt layout. Both
 * inflate overloads build the layout and hand its root to bind. bind looks up each required child
 * by id in a fixed order, casts it, and passes them all to the private constructor only when every
 * one is found. A missing child ends binding with a NullPointerException naming the first absent
 * id, so every field of a built instance is set. The root doubles as llParent.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.PolygonView;

public final class ItemChatLeftImgTxtBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout flMenu;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivMsgSelect;

    @NonNull
    public final View leftImgTxtLayoutDivider;

    @NonNull
    public final PolygonView leftImgTxtLayoutIv;

    @NonNull
    public final TextView leftImgTxtLayoutTv;

    @NonNull
    public final TextView leftImgTxtLayoutTv2;

    /**
     * Not found by id: bind stores the root itself here, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout llParent;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind after each argument has been checked for null.
     */
    private ItemChatLeftImgTxtBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout flMenu, @NonNull ImageView ivHead,
            @NonNull ImageView ivMsgSelect, @NonNull View leftImgTxtLayoutDivider,
            @NonNull PolygonView leftImgTxtLayoutIv, @NonNull TextView leftImgTxtLayoutTv,
            @NonNull TextView leftImgTxtLayoutTv2, @NonNull ConstraintLayout llParent,
            @NonNull TextView tvData, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.flMenu = flMenu;
        this.ivHead = ivHead;
        this.ivMsgSelect = ivMsgSelect;
        this.leftImgTxtLayoutDivider = leftImgTxtLayoutDivider;
        this.leftImgTxtLayoutIv = leftImgTxtLayoutIv;
        this.leftImgTxtLayoutTv = leftImgTxtLayoutTv;
        this.leftImgTxtLayoutTv2 = leftImgTxtLayoutTv2;
        this.llParent = llParent;
        this.tvData = tvData;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatLeftImgTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLeftImgTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so parent only lends layout params; the root is added by
        // hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_left_img_txt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatLeftImgTxtBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookup order decides the error: with fl_menu and tv_name both absent, only fl_menu is
        // reported, because the first break skips the rest.
        missingId: {
            id = R.id.fl_menu;
            // Each cast runs before its null check, so a view with this id but another type fails
            // with ClassCastException rather than the missing-view error.
            ConstraintLayout flMenu = (ConstraintLayout) rootView.findViewById(id);
            if (flMenu == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = (ImageView) rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_msg_select;
            ImageView ivMsgSelect = (ImageView) rootView.findViewById(id);
            if (ivMsgSelect == null) {
                break missingId;
            }

            id = R.id.left_img_txt_layout_divider;
            // Left as a plain View, so any view type with this id is accepted.
            View leftImgTxtLayoutDivider = rootView.findViewById(id);
            if (leftImgTxtLayoutDivider == null) {
                break missingId;
            }

            id = R.id.left_img_txt_layout_iv;
            PolygonView leftImgTxtLayoutIv = (PolygonView) rootView.findViewById(id);
            if (leftImgTxtLayoutIv == null) {
                break missingId;
            }

            id = R.id.left_img_txt_layout_tv;
            TextView leftImgTxtLayoutTv = (TextView) rootView.findViewById(id);
            if (leftImgTxtLayoutTv == null) {
                break missingId;
            }

            id = R.id.left_img_txt_layout_tv2;
            TextView leftImgTxtLayoutTv2 = (TextView) rootView.findViewById(id);
            if (leftImgTxtLayoutTv2 == null) {
                break missingId;
            }

            // Needs no check, as the root is the argument itself; a root that is not a
            // ConstraintLayout fails this cast.
            ConstraintLayout llParent = (ConstraintLayout) rootView;

            id = R.id.tv_data;
            TextView tvData = (TextView) rootView.findViewById(id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemChatLeftImgTxtBinding((ConstraintLayout) rootView, flMenu, ivHead,
                    ivMsgSelect, leftImgTxtLayoutDivider, leftImgTxtLayoutIv, leftImgTxtLayoutTv,
                    leftImgTxtLayoutTv2, llParent, tvData, tvName);
        }
        // Only reached by a break, with id holding the first absent id; getResourceName gives its
        // full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
