/*
 * Keeps typed references to the views of the item_chat_left_red_packet layout. The inflate
 * overloads create the layout and pass its root to bind, which looks up nine children in sequence,
 * casts each and jumps to the error path on the first null. Only a full set reaches the private
 * constructor, so callers can use every field without null checks; otherwise a
 * NullPointerException carries the resource name of the missing id. llParent is the root
 * LinearLayout itself.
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

public final class ItemChatLeftRedPacketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flMenu;

    /**
     * A descendant found by id, not the root; getRoot and llParent give the root.
     */
    @NonNull
    public final RelativeLayout itemRootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivMsgSelect;

    /**
     * Filled from the root rather than a lookup, so it always equals getRoot().
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    /**
     * Reachable only through bind, which has rejected any null argument first.
     */
    private ItemChatLeftRedPacketBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView,
            @NonNull ImageView ivArrow, @NonNull ImageView ivHead, @NonNull ImageView ivMsgSelect,
            @NonNull LinearLayout llParent, @NonNull TextView tvData, @NonNull TextView tvDescribe,
            @NonNull TextView tvName, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.flMenu = flMenu;
        this.itemRootView = itemRootView;
        this.ivArrow = ivArrow;
        this.ivHead = ivHead;
        this.ivMsgSelect = ivMsgSelect;
        this.llParent = llParent;
        this.tvData = tvData;
        this.tvDescribe = tvDescribe;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatLeftRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the returned root has no container yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLeftRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; parent only informs layout params, and attaching, when
        // asked, is the addView below, which needs parent non-null.
        View root = inflater.inflate(R.layout.item_chat_left_red_packet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatLeftRedPacketBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Every break leaves id at the value that failed, so with both iv_arrow and tv_status
        // absent the message names iv_arrow.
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

            id = R.id.iv_arrow;
            // A view here with this id that is not an ImageView throws ClassCastException at the
            // cast, before the null check.
            ImageView ivArrow = (ImageView) rootView.findViewById(id);
            if (ivArrow == null) {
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

            // No lookup or check: the root is cast to LinearLayout, which throws if the root has
            // another type.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.tv_data;
            TextView tvData = (TextView) rootView.findViewById(id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = (TextView) rootView.findViewById(id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            return new ItemChatLeftRedPacketBinding((LinearLayout) rootView, flMenu, itemRootView,
                    ivArrow, ivHead, ivMsgSelect, llParent, tvData, tvDescribe, tvName, tvStatus);
        }
        // getResourceName turns the numeric id into its package:type/entry name; code after the
        // block runs only on a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
