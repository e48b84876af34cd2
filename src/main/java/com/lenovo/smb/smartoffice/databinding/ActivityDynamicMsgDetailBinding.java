/*
 * Exposes the activity_dynamic_msg_detail layout as a holder with a LinearLayout root, three text
 * views and a top bar. The inflate overloads produce the view tree. bind resolves the four
 * children by ID in a fixed order and constructs the holder only when all of them are present;
 * otherwise it throws with the resource name of the first missing ID. The top bar here uses the
 * same ID name, activity_dynamic_msg_tb, as the top bar in ActivityDynamicMsgBinding.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityDynamicMsgDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activityDynamicMsgDetailContent;

    @NonNull
    public final TextView activityDynamicMsgDetailDate;

    @NonNull
    public final TextView activityDynamicMsgDetailTitle;

    @NonNull
    public final TopBarView activityDynamicMsgTb;

    /**
     * Private; bind is the only caller and supplies the views only after every lookup has returned
     * non-null.
     */
    private ActivityDynamicMsgDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView activityDynamicMsgDetailContent, @NonNull TextView activityDynamicMsgDetailDate,
            @NonNull TextView activityDynamicMsgDetailTitle, @NonNull TopBarView activityDynamicMsgTb) {
        this.rootView = rootView;
        this.activityDynamicMsgDetailContent = activityDynamicMsgDetailContent;
        this.activityDynamicMsgDetailDate = activityDynamicMsgDetailDate;
        this.activityDynamicMsgDetailTitle = activityDynamicMsgDetailTitle;
        this.activityDynamicMsgTb = activityDynamicMsgTb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is used only for layout parameters during inflation. Attaching is a
     * separate addView step that runs only when attachToParent is true and then requires a
     * non-null parent.
     */
    @NonNull
    public static ActivityDynamicMsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dynamic_msg_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicMsgDetailBinding bind(@NonNull View rootView) {
        // Each ID is stored before its lookup so the first missing view can be reported.
        int id;
        // Lookups follow the alphabetical order of the field names (content, date, title, then top
        // bar), and that order decides which ID is reported when several are absent.
        missingId: {
            id = R.id.activity_dynamic_msg_detail_content;
            TextView activityDynamicMsgDetailContent = rootView.findViewById(id);
            if (activityDynamicMsgDetailContent == null) {
                break missingId;
            }

            id = R.id.activity_dynamic_msg_detail_date;
            TextView activityDynamicMsgDetailDate = rootView.findViewById(id);
            if (activityDynamicMsgDetailDate == null) {
                break missingId;
            }

            id = R.id.activity_dynamic_msg_detail_title;
            TextView activityDynamicMsgDetailTitle = rootView.findViewById(id);
            if (activityDynamicMsgDetailTitle == null) {
                break missingId;
            }

            id = R.id.activity_dynamic_msg_tb;
            TopBarView activityDynamicMsgTb = rootView.findViewById(id);
            if (activityDynamicMsgTb == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityDynamicMsgDetailBinding((LinearLayout) rootView, activityDynamicMsgDetailContent,
                    activityDynamicMsgDetailDate, activityDynamicMsgDetailTitle, activityDynamicMsgTb);
        }
        // Example: if both the date and the title views are missing, the break at the date check
        // comes first, so only the date ID is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
