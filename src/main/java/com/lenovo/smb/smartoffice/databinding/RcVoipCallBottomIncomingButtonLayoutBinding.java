/*
 * Wraps the incoming-call button layout so callers get typed, non-null references to its views
 * without repeating lookups. Either inflate overload builds the view tree from the layout resource
 * and passes its root to bind. bind fetches each required child by id, fails fast naming the first
 * one missing, and stores the results in final fields that callers read directly. The root itself
 * also serves as rcVoipTwoBtn, so that field and getRoot return the same object.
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

public final class RcVoipCallBottomIncomingButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout callkitCallhangUpLeft;

    @NonNull
    public final ImageView rcVoipCallAnswerBtn;

    @NonNull
    public final ImageView rcVoipCallCommentsBtn;

    @NonNull
    public final RelativeLayout rcVoipCallCommentsLl;

    @NonNull
    public final ImageView rcVoipCallHangUp;

    /**
     * Not a descendant: bind assigns the root view here, so this is the same RelativeLayout that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout rcVoipTwoBtn;

    @NonNull
    public final RelativeLayout rlAnswer;

    private RcVoipCallBottomIncomingButtonLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout callkitCallhangUpLeft, @NonNull ImageView rcVoipCallAnswerBtn,
            @NonNull ImageView rcVoipCallCommentsBtn, @NonNull RelativeLayout rcVoipCallCommentsLl,
            @NonNull ImageView rcVoipCallHangUp, @NonNull RelativeLayout rcVoipTwoBtn,
            @NonNull RelativeLayout rlAnswer) {
        this.rootView = rootView;
        this.callkitCallhangUpLeft = callkitCallhangUpLeft;
        this.rcVoipCallAnswerBtn = rcVoipCallAnswerBtn;
        this.rcVoipCallCommentsBtn = rcVoipCallCommentsBtn;
        this.rcVoipCallCommentsLl = rcVoipCallCommentsLl;
        this.rcVoipCallHangUp = rcVoipCallHangUp;
        this.rcVoipTwoBtn = rcVoipTwoBtn;
        this.rlAnswer = rlAnswer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcVoipCallBottomIncomingButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and the returned tree
        // stays detached until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcVoipCallBottomIncomingButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent; a given parent only supplies layout params, and attaching happens separately
        // below. When attachToParent is true, parent must be non-null, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.rc_voip_call_bottom_incoming_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcVoipCallBottomIncomingButtonLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, and a null result breaks out of this block
        // past the return. The code after the block then reports the first id, in this order, that
        // was not found. For example, if the answer button is absent, id still holds
        // R.id.rc_voip_call_answer_btn and the exception names that resource.
        missingId: {
            id = R.id.callkit_callhang_up_left;
            RelativeLayout callkitCallhangUpLeft = rootView.findViewById(id);
            if (callkitCallhangUpLeft == null) {
                break missingId;
            }

            id = R.id.rc_voip_call_answer_btn;
            ImageView rcVoipCallAnswerBtn = rootView.findViewById(id);
            if (rcVoipCallAnswerBtn == null) {
                break missingId;
            }

            id = R.id.rc_voip_call_comments_btn;
            ImageView rcVoipCallCommentsBtn = rootView.findViewById(id);
            if (rcVoipCallCommentsBtn == null) {
                break missingId;
            }

            id = R.id.rc_voip_call_comments_ll;
            RelativeLayout rcVoipCallCommentsLl = rootView.findViewById(id);
            if (rcVoipCallCommentsLl == null) {
                break missingId;
            }

            id = R.id.rc_voip_call_hang_up;
            ImageView rcVoipCallHangUp = rootView.findViewById(id);
            if (rcVoipCallHangUp == null) {
                break missingId;
            }

            // The root carries this id, so it is cast rather than searched for. A root that is not
            // a RelativeLayout throws ClassCastException here, before rl_answer is ever checked.
            RelativeLayout rcVoipTwoBtn = (RelativeLayout) rootView;

            id = R.id.rl_answer;
            RelativeLayout rlAnswer = rootView.findViewById(id);
            if (rlAnswer == null) {
                break missingId;
            }

            return new RcVoipCallBottomIncomingButtonLayoutBinding((RelativeLayout) rootView, callkitCallhangUpLeft,
                    rcVoipCallAnswerBtn, rcVoipCallCommentsBtn, rcVoipCallCommentsLl, rcVoipCallHangUp, rcVoipTwoBtn,
                    rlAnswer);
        }
        // Turns the numeric id into its full package:type/entry resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
