/*
 * Holds typed references into the floating call box layout, whose root is a LinearLayout
 * containing a portrait, a media-type icon, a time label and a clickable area. The static inflate
 * methods create the tree and delegate to bind. bind resolves all five children by id before
 * constructing the instance, so every public field is non-null once an object exists.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.dalromex.widget.AsyncImageView;

public final class RcVoipFloatBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCallClick;

    @NonNull
    public final TextView rcTime;

    @NonNull
    public final TextView rcVoipClick;

    @NonNull
    public final ImageView rcVoipMediaType;

    @NonNull
    public final AsyncImageView rcVoipUserPortrait;

    private RcVoipFloatBoxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCallClick,
            @NonNull TextView rcTime, @NonNull TextView rcVoipClick, @NonNull ImageView rcVoipMediaType,
            @NonNull AsyncImageView rcVoipUserPortrait) {
        this.rootView = rootView;
        this.llCallClick = llCallClick;
        this.rcTime = rcTime;
        this.rcVoipClick = rcVoipClick;
        this.rcVoipMediaType = rcVoipMediaType;
        this.rcVoipUserPortrait = rcVoipUserPortrait;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcVoipFloatBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; the result is neither attached nor given container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcVoipFloatBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root itself; adding it to
        // parent is a separate step. Passing attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.rc_voip_float_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcVoipFloatBoxBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a single exit for every failed lookup: break skips the
        // constructor call, and id keeps the value that failed. If both rc_time and rc_voip_click
        // are missing, rc_time is reported, because it is checked first.
        missingId: {
            id = R.id.ll_call_click;
            LinearLayout llCallClick = rootView.findViewById(id);
            if (llCallClick == null) {
                break missingId;
            }

            id = R.id.rc_time;
            TextView rcTime = rootView.findViewById(id);
            if (rcTime == null) {
                break missingId;
            }

            id = R.id.rc_voip_click;
            TextView rcVoipClick = rootView.findViewById(id);
            if (rcVoipClick == null) {
                break missingId;
            }

            id = R.id.rc_voip_media_type;
            ImageView rcVoipMediaType = rootView.findViewById(id);
            if (rcVoipMediaType == null) {
                break missingId;
            }

            id = R.id.rc_voip_user_portrait;
            AsyncImageView rcVoipUserPortrait = rootView.findViewById(id);
            if (rcVoipUserPortrait == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup has passed, so a
            // wrong root type throws ClassCastException rather than the missing-view error.
            return new RcVoipFloatBoxBinding((LinearLayout) rootView, llCallClick, rcTime, rcVoipClick, rcVoipMediaType,
                    rcVoipUserPortrait);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
