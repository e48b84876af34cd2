/*
 * Gives typed access to the group variant of the floating call box, whose LinearLayout root holds
 * an image, a time label and two RelativeLayout containers. inflate builds the view tree and bind
 * resolves the children by id in order, throwing a NullPointerException that names the first id it
 * cannot find. The root also fills llVoipFloatBoxGroup, so that field and getRoot share one
 * object.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class RcVoipFloatBoxGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageVoipFloatBoxGroup;

    /**
     * Set from the root view itself rather than from a child lookup, so it always equals rootView.
     */
    @NonNull
    public final LinearLayout llVoipFloatBoxGroup;

    @NonNull
    public final TextView rcTime;

    @NonNull
    public final RelativeLayout rcVoipGroupPortrait;

    @NonNull
    public final RelativeLayout rlVoipFloatBoxGroup;

    private RcVoipFloatBoxGroupBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageVoipFloatBoxGroup, @NonNull LinearLayout llVoipFloatBoxGroup,
            @NonNull TextView rcTime, @NonNull RelativeLayout rcVoipGroupPortrait,
            @NonNull RelativeLayout rlVoipFloatBoxGroup) {
        this.rootView = rootView;
        this.imageVoipFloatBoxGroup = imageVoipFloatBoxGroup;
        this.llVoipFloatBoxGroup = llVoipFloatBoxGroup;
        this.rcTime = rcTime;
        this.rcVoipGroupPortrait = rcVoipGroupPortrait;
        this.rlVoipFloatBoxGroup = rlVoipFloatBoxGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcVoipFloatBoxGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the caller gets a detached root without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcVoipFloatBoxGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning the layout root, not parent, so that bind runs on the
        // right view. A parent is then added to only on request, and it must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.rc_voip_float_box_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcVoipFloatBoxGroupBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block, leaving id at the failing value for the
        // message built after it.
        missingId: {
            id = R.id.image_voip_float_box_group;
            ImageView imageVoipFloatBoxGroup = rootView.findViewById(id);
            if (imageVoipFloatBoxGroup == null) {
                break missingId;
            }

            // The root already carries this id, so it is cast instead of found. A root that is not
            // a LinearLayout throws ClassCastException here, before rc_time and the remaining
            // views are checked.
            LinearLayout llVoipFloatBoxGroup = (LinearLayout) rootView;

            id = R.id.rc_time;
            TextView rcTime = rootView.findViewById(id);
            if (rcTime == null) {
                break missingId;
            }

            id = R.id.rc_voip_group_portrait;
            RelativeLayout rcVoipGroupPortrait = rootView.findViewById(id);
            if (rcVoipGroupPortrait == null) {
                break missingId;
            }

            id = R.id.rl_voip_float_box_group;
            RelativeLayout rlVoipFloatBoxGroup = rootView.findViewById(id);
            if (rlVoipFloatBoxGroup == null) {
                break missingId;
            }

            return new RcVoipFloatBoxGroupBinding((LinearLayout) rootView, imageVoipFloatBoxGroup,
                    llVoipFloatBoxGroup, rcTime, rcVoipGroupPortrait, rlVoipFloatBoxGroup);
        }
        // getResourceName converts the int id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
