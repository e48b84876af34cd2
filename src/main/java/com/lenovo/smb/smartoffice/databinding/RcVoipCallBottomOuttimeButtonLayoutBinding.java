/*
 * Binds the call-timeout button layout, which holds a phone button and a comments button, into
 * final typed fields. inflate creates the tree from the layout resource, and bind resolves each
 * required child by id in a fixed order, throwing on the first one absent. The layout's root
 * doubles as rcVoipTwoBtn, so one RelativeLayout is held in two fields.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class RcVoipCallBottomOuttimeButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout callkitCallPhoneLeft;

    @NonNull
    public final ImageView rcVoipCallCommentsBtn;

    @NonNull
    public final ImageView rcVoipCallPhone;

    /**
     * Always the root view itself, identical to rootView, because bind casts the root instead of
     * looking up a child.
     */
    @NonNull
    public final RelativeLayout rcVoipTwoBtn;

    @NonNull
    public final RelativeLayout rlSendComments;

    private RcVoipCallBottomOuttimeButtonLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout callkitCallPhoneLeft, @NonNull ImageView rcVoipCallCommentsBtn,
            @NonNull ImageView rcVoipCallPhone, @NonNull RelativeLayout rcVoipTwoBtn,
            @NonNull RelativeLayout rlSendComments) {
        this.rootView = rootView;
        this.callkitCallPhoneLeft = callkitCallPhoneLeft;
        this.rcVoipCallCommentsBtn = rcVoipCallCommentsBtn;
        this.rcVoipCallPhone = rcVoipCallPhone;
        this.rcVoipTwoBtn = rcVoipTwoBtn;
        this.rlSendComments = rlSendComments;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcVoipCallBottomOuttimeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcVoipCallBottomOuttimeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root, which bind
        // requires. If the root were attached here, inflate would return parent instead and bind
        // would search the wrong tree. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.rc_voip_call_bottom_outtime_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcVoipCallBottomOuttimeButtonLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out with id still set to the id that failed. Only if all four
        // lookups succeed does the return inside the block run.
        missingId: {
            id = R.id.callkit_call_phone_left;
            RelativeLayout callkitCallPhoneLeft = rootView.findViewById(id);
            if (callkitCallPhoneLeft == null) {
                break missingId;
            }

            id = R.id.rc_voip_call_comments_btn;
            ImageView rcVoipCallCommentsBtn = rootView.findViewById(id);
            if (rcVoipCallCommentsBtn == null) {
                break missingId;
            }

            id = R.id.rc_voip_call_phone;
            ImageView rcVoipCallPhone = rootView.findViewById(id);
            if (rcVoipCallPhone == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other type throws
            // ClassCastException, not the missing-view error.
            RelativeLayout rcVoipTwoBtn = (RelativeLayout) rootView;

            id = R.id.rl_send_comments;
            RelativeLayout rlSendComments = rootView.findViewById(id);
            if (rlSendComments == null) {
                break missingId;
            }

            return new RcVoipCallBottomOuttimeButtonLayoutBinding((RelativeLayout) rootView, callkitCallPhoneLeft,
                    rcVoipCallCommentsBtn, rcVoipCallPhone, rcVoipTwoBtn, rlSendComments);
        }
        // Reached only through a break, so id is always the last id tried, that is, the first one
        // in lookup order whose view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
