/*
 * Binds the views of the item_chat_left_reply layout into typed fields so callers can reach them
 * without their own lookups. inflate builds the layout from a LayoutInflater and passes the root
 * to bind, which looks up eighteen children by id in a fixed order, casting each to the type its
 * field declares. The first absent child diverts to a NullPointerException naming that id, so the
 * private constructor only ever receives a complete set. The root LinearLayout is kept both as
 * rootView and as llParent. Field names do not always match types: lineReply is a TextView and
 * tvTransferLine a LinearLayout.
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
import com.lenovo.smb.smartoffice.widget.HttpTextView;
import com.lenovo.smb.smartoffice.widget.MyTextView;

public final class ItemChatLeftReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flMenu;

    /**
     * A child looked up by id; the root is rootView, also stored as llParent.
     */
    @NonNull
    public final RelativeLayout itemRootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivLync;

    @NonNull
    public final ImageView ivMsgSelect;

    @NonNull
    public final ImageView ivReplyContent;

    /**
     * Declared as TextView, so the view with id line_reply must be a TextView or a subclass.
     */
    @NonNull
    public final TextView lineReply;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llErrorImg;

    @NonNull
    public final LinearLayout llParent;

    /**
     * Typed RelativeLayout despite the ll prefix, which the other ll fields here use for
     * LinearLayout.
     */
    @NonNull
    public final RelativeLayout llReply;

    /**
     * Cast to HttpTextView in bind; a plain TextView under tv_content would throw
     * ClassCastException.
     */
    @NonNull
    public final HttpTextView tvContent;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvName;

    /**
     * Likewise cast to MyTextView, so the view under tv_reply_content must be that type or a
     * subclass.
     */
    @NonNull
    public final MyTextView tvReplyContent;

    @NonNull
    public final TextView tvReplyedName;

    @NonNull
    public final TextView tvTransfer;

    @NonNull
    public final TextView tvTransferDetail;

    /**
     * A LinearLayout, not a TextView, as bind casts it.
     */
    @NonNull
    public final LinearLayout tvTransferLine;

    /**
     * Twenty arguments in the order bind passes them; private so each arrives already
     * null-checked.
     */
    private ItemChatLeftReplyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMenu,
            @NonNull RelativeLayout itemRootView, @NonNull ImageView ivHead,
            @NonNull ImageView ivLync, @NonNull ImageView ivMsgSelect,
            @NonNull ImageView ivReplyContent, @NonNull TextView lineReply,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llErrorImg,
            @NonNull LinearLayout llParent, @NonNull RelativeLayout llReply,
            @NonNull HttpTextView tvContent, @NonNull TextView tvData, @NonNull TextView tvName,
            @NonNull MyTextView tvReplyContent, @NonNull TextView tvReplyedName,
            @NonNull TextView tvTransfer, @NonNull TextView tvTransferDetail,
            @NonNull LinearLayout tvTransferLine) {
        this.rootView = rootView;
        this.flMenu = flMenu;
        this.itemRootView = itemRootView;
        this.ivHead = ivHead;
        this.ivLync = ivLync;
        this.ivMsgSelect = ivMsgSelect;
        this.ivReplyContent = ivReplyContent;
        this.lineReply = lineReply;
        this.llContent = llContent;
        this.llErrorImg = llErrorImg;
        this.llParent = llParent;
        this.llReply = llReply;
        this.tvContent = tvContent;
        this.tvData = tvData;
        this.tvName = tvName;
        this.tvReplyContent = tvReplyContent;
        this.tvReplyedName = tvReplyedName;
        this.tvTransfer = tvTransfer;
        this.tvTransferDetail = tvTransferDetail;
        this.tvTransferLine = tvTransferLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatLeftReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLeftReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; when attachToParent is true the root is added by addView
        // below, which fails on a null parent.
        View root = inflater.inflate(R.layout.item_chat_left_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatLeftReplyBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Order matters for the message only: with ll_error_img and tv_transfer both absent,
        // ll_error_img is named because its break comes first.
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

            id = R.id.iv_lync;
            ImageView ivLync = (ImageView) rootView.findViewById(id);
            if (ivLync == null) {
                break missingId;
            }

            id = R.id.iv_msg_select;
            ImageView ivMsgSelect = (ImageView) rootView.findViewById(id);
            if (ivMsgSelect == null) {
                break missingId;
            }

            id = R.id.iv_reply_content;
            // Each lookup is findViewById on the root, which also matches the root itself if the
            // root carries the id.
            ImageView ivReplyContent = (ImageView) rootView.findViewById(id);
            if (ivReplyContent == null) {
                break missingId;
            }

            id = R.id.line_reply;
            TextView lineReply = (TextView) rootView.findViewById(id);
            if (lineReply == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_error_img;
            LinearLayout llErrorImg = (LinearLayout) rootView.findViewById(id);
            if (llErrorImg == null) {
                break missingId;
            }

            // The root is taken as is, without a null check; a root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.ll_reply;
            RelativeLayout llReply = (RelativeLayout) rootView.findViewById(id);
            if (llReply == null) {
                break missingId;
            }

            id = R.id.tv_content;
            HttpTextView tvContent = (HttpTextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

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

            id = R.id.tv_reply_content;
            MyTextView tvReplyContent = (MyTextView) rootView.findViewById(id);
            if (tvReplyContent == null) {
                break missingId;
            }

            id = R.id.tv_replyed_name;
            TextView tvReplyedName = (TextView) rootView.findViewById(id);
            if (tvReplyedName == null) {
                break missingId;
            }

            id = R.id.tv_transfer;
            TextView tvTransfer = (TextView) rootView.findViewById(id);
            if (tvTransfer == null) {
                break missingId;
            }

            id = R.id.tv_transfer_detail;
            TextView tvTransferDetail = (TextView) rootView.findViewById(id);
            if (tvTransferDetail == null) {
                break missingId;
            }

            id = R.id.tv_transfer_line;
            // Last lookup; a null here still reports tv_transfer_line even though every earlier
            // view was found.
            LinearLayout tvTransferLine = (LinearLayout) rootView.findViewById(id);
            if (tvTransferLine == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed; llParent and the first argument are
            // the same object.
            return new ItemChatLeftReplyBinding((LinearLayout) rootView, flMenu, itemRootView,
                    ivHead, ivLync, ivMsgSelect, ivReplyContent, lineReply, llContent, llErrorImg,
                    llParent, llReply, tvContent, tvData, tvName, tvReplyContent, tvReplyedName,
                    tvTransfer, tvTransferDetail, tvTransferLine);
        }
        // id is the id of the lookup that returned null; getResourceName gives its
        // package:type/entry form for the text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
