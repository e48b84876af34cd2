/*
 * Gives typed access to the activity_multi_video_examine_conferee layout under a RelativeLayout
 * root: a whole-mute button and its container, an add-conferee row, a conferee RecyclerView and a
 * top bar. Both inflate overloads inflate the layout and pass its root to bind. bind checks the
 * five children in a fixed order and builds the instance only when all are present. The fields are
 * final and public, so callers read the views directly and the binding never changes after
 * construction.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityMultiVideoExamineConfereeBinding implements ViewBinding {
    /**
     * The root here is a RelativeLayout, so getRoot returns that type and bind casts rootView to
     * it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnExamineConfereeWholeMute;

    @NonNull
    public final LinearLayout llExamineConfereeWholeMute;

    @NonNull
    public final LinearLayout llMultiVideoAddExamineConferee;

    @NonNull
    public final RecyclerView rvMultiVideoConferee;

    @NonNull
    public final TopBarView topbar;

    /**
     * Takes the views in the same order bind looks them up and assigns each without further
     * checks.
     */
    private ActivityMultiVideoExamineConfereeBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnExamineConfereeWholeMute,
            @NonNull LinearLayout llExamineConfereeWholeMute,
            @NonNull LinearLayout llMultiVideoAddExamineConferee,
            @NonNull RecyclerView rvMultiVideoConferee, @NonNull TopBarView topbar) {
        this.rootView = rootView;
        this.btnExamineConfereeWholeMute = btnExamineConfereeWholeMute;
        this.llExamineConfereeWholeMute = llExamineConfereeWholeMute;
        this.llMultiVideoAddExamineConferee = llMultiVideoAddExamineConferee;
        this.rvMultiVideoConferee = rvMultiVideoConferee;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiVideoExamineConfereeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is neither attached nor given
        // LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiVideoExamineConfereeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_multi_video_examine_conferee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultiVideoExamineConfereeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id left in "id" for the error message.
        int id;
        missingId: {
            id = R.id.btn_examine_conferee_whole_mute;
            // Each cast assumes the id belongs to a view of the stated type. A view with this id
            // but another class causes ClassCastException rather than the missing-view message.
            Button btnExamineConfereeWholeMute = (Button) rootView.findViewById(id);
            if (btnExamineConfereeWholeMute == null) {
                break missingId;
            }

            id = R.id.ll_examine_conferee_whole_mute;
            LinearLayout llExamineConfereeWholeMute = (LinearLayout) rootView.findViewById(id);
            if (llExamineConfereeWholeMute == null) {
                break missingId;
            }

            id = R.id.ll_multi_video_add_examine_conferee;
            LinearLayout llMultiVideoAddExamineConferee = (LinearLayout) rootView.findViewById(id);
            if (llMultiVideoAddExamineConferee == null) {
                break missingId;
            }

            id = R.id.rv_multi_video_conferee;
            RecyclerView rvMultiVideoConferee = (RecyclerView) rootView.findViewById(id);
            if (rvMultiVideoConferee == null) {
                break missingId;
            }

            // Checked last, so if only the top bar is missing, all four earlier lookups succeed,
            // id ends as R.id.topbar and the message reports that name.
            id = R.id.topbar;
            TopBarView topbar = (TopBarView) rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            return new ActivityMultiVideoExamineConfereeBinding((RelativeLayout) rootView,
                    btnExamineConfereeWholeMute, llExamineConfereeWholeMute,
                    llMultiVideoAddExamineConferee, rvMultiVideoConferee, topbar);
        }
        // Reached only through a break, since the block's last statement returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
