/*
 * Holds the eight views of the activity_my_booking layout, all under a LinearLayout root: two
 * RecyclerViews, two RelativeLayout containers and four TextViews. A binding is made either by
 * inflate, which inflates the layout and hands its root to bind, or by bind alone on an existing
 * tree. bind looks the views up one at a time and constructs the binding only after every lookup
 * succeeds, so the public fields are never null.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityMyBookingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView lvHasEnded;

    @NonNull
    public final RecyclerView lvScheduled;

    @NonNull
    public final RelativeLayout rlBook;

    @NonNull
    public final RelativeLayout rlEnd;

    @NonNull
    public final TextView tvBook;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvLine1;

    @NonNull
    public final TextView tvLine2;

    /**
     * Receives the eight views in bind's lookup order and assigns them once; the fields are final,
     * so they cannot be changed afterwards.
     */
    private ActivityMyBookingBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView lvHasEnded, @NonNull RecyclerView lvScheduled,
            @NonNull RelativeLayout rlBook, @NonNull RelativeLayout rlEnd, @NonNull TextView tvBook,
            @NonNull TextView tvEnd, @NonNull TextView tvLine1, @NonNull TextView tvLine2) {
        this.rootView = rootView;
        this.lvHasEnded = lvHasEnded;
        this.lvScheduled = lvScheduled;
        this.rlBook = rlBook;
        this.rlEnd = rlEnd;
        this.tvBook = tvBook;
        this.tvEnd = tvEnd;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root returned by inflate is the layout's own top view, because attachToRoot is
        // always false here. Attaching to parent, when requested, is done below with addView.
        View root = inflater.inflate(R.layout.activity_my_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation errors surface from inflater.inflate before bind runs; a missing view surfaces
        // from bind.
        return bind(root);
    }

    @NonNull
    public static ActivityMyBookingBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id left in "id" for the error message.
        int id;
        // The eight lookups run in field order, from lv_has_ended to tv_line2. If tv_book and
        // tv_line2 are both absent, the block is left at tv_book, the fifth lookup, and tv_line2
        // is never checked.
        missingId: {
            id = R.id.lv_has_ended;
            RecyclerView lvHasEnded = (RecyclerView) rootView.findViewById(id);
            if (lvHasEnded == null) {
                break missingId;
            }

            id = R.id.lv_scheduled;
            RecyclerView lvScheduled = (RecyclerView) rootView.findViewById(id);
            if (lvScheduled == null) {
                break missingId;
            }

            id = R.id.rl_book;
            RelativeLayout rlBook = (RelativeLayout) rootView.findViewById(id);
            if (rlBook == null) {
                break missingId;
            }

            id = R.id.rl_end;
            RelativeLayout rlEnd = (RelativeLayout) rootView.findViewById(id);
            if (rlEnd == null) {
                break missingId;
            }

            id = R.id.tv_book;
            TextView tvBook = (TextView) rootView.findViewById(id);
            if (tvBook == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = (TextView) rootView.findViewById(id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_line1;
            TextView tvLine1 = (TextView) rootView.findViewById(id);
            if (tvLine1 == null) {
                break missingId;
            }

            id = R.id.tv_line2;
            TextView tvLine2 = (TextView) rootView.findViewById(id);
            if (tvLine2 == null) {
                break missingId;
            }

            // The cast of rootView happens only here, so a non-LinearLayout root passes all eight
            // lookups before failing with ClassCastException.
            return new ActivityMyBookingBinding((LinearLayout) rootView, lvHasEnded, lvScheduled,
                    rlBook, rlEnd, tvBook, tvEnd, tvLine1, tvLine2);
        }
        // id still holds the last lookup attempted, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
