/*
 * Resolves and keeps the views of the item_chat_left_location layout, whose root is a
 * LinearLayout. inflate builds the layout and calls bind, which fetches ten children by id one
 * after another, casts each to its field type and stops at the first one that is absent. When all
 * are present the private constructor stores them; otherwise a NullPointerException names the
 * missing id, so no partly filled binding is ever returned. The root serves as both rootView and
 * llParent.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemChatLeftLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as FrameLayout here, while the image-and-text item binds the same fl_menu id as a
     * ConstraintLayout, so shared code must not assume one type.
     */
    @NonNull
    public final FrameLayout flMenu;

    /**
     * Despite its name, this is a child looked up by R.id.item_root_view, not the root returned by
     * getRoot.
     */
    @NonNull
    public final RelativeLayout itemRootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivMsgSelect;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Same object as rootView; bind fills it from the root instead of a lookup.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvName;

    private ItemChatLeftLocationBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView,
            @NonNull ImageView ivHead, @NonNull ImageView ivLocation, @NonNull ImageView ivMsgSelect,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llParent, @NonNull TextView tvData,
            @NonNull TextView tvDetail, @NonNull TextView tvLocation, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.flMenu = flMenu;
        this.itemRootView = itemRootView;
        this.ivHead = ivHead;
        this.ivLocation = ivLocation;
        this.ivMsgSelect = ivMsgSelect;
        this.llContent = llContent;
        this.llParent = llParent;
        this.tvData = tvData;
        this.tvDetail = tvDetail;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container, so the three-argument form
     * suits adding the item into a ViewGroup.
     */
    @NonNull
    public static ItemChatLeftLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLeftLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_left_location, parent, false);
        // The inflate call above passes false, so this addView is the only attach; it throws if
        // parent is null while attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatLeftLocationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.fl_menu;
            FrameLayout flMenu = (FrameLayout) rootView.findViewById(id);
            if (flMenu == null) {
                break missingId;
            }

            id = R.id.item_root_view;
            RelativeLayout itemRootView = (RelativeLayout) rootView.findViewById(id);
            if (itemRootView == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = (ImageView) rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = (ImageView) rootView.findViewById(id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_msg_select;
            ImageView ivMsgSelect = (ImageView) rootView.findViewById(id);
            if (ivMsgSelect == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // Taken without a null check because the root is the argument itself; a root that is
            // not a LinearLayout throws ClassCastException.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.tv_data;
            TextView tvData = (TextView) rootView.findViewById(id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = (TextView) rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = (TextView) rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only once all ten lookups have returned non-null views.
            return new ItemChatLeftLocationBinding((LinearLayout) rootView, flMenu, itemRootView,
                    ivHead, ivLocation, ivMsgSelect, llContent, llParent, tvData, tvDetail,
                    tvLocation, tvName);
        }
        // id still holds the failed lookup's id, for example R.id.tv_detail when tv_data was found
        // but tv_detail was not; it is turned into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
