/*
 * Wraps the item_select_industry row: bind finds an ImageView and a TextView by id and keeps them
 * with the LinearLayout root. The public llIndustry1 field is that same root, not a separate
 * child. Both inflate overloads end in bind, which throws for the first missing id.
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

public final class ItemSelectIndustryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIndustry;

    /**
     * This field is assigned the root itself in bind, not looked up by id.
     */
    @NonNull
    public final LinearLayout llIndustry1;

    @NonNull
    public final TextView tvIndustry;

    private ItemSelectIndustryBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIndustry, @NonNull LinearLayout llIndustry1,
            @NonNull TextView tvIndustry) {
        this.rootView = rootView;
        this.ivIndustry = ivIndustry;
        this.llIndustry1 = llIndustry1;
        this.tvIndustry = tvIndustry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectIndustryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach mean the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectIndustryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. A true attachToParent needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.item_select_industry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectIndustryBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // iv_industry is checked before the root cast. A layout lacking it reports the missing
            // id even if its root is not a LinearLayout.
            id = R.id.iv_industry;
            ImageView ivIndustry = rootView.findViewById(id);
            if (ivIndustry == null) {
                break missingId;
            }

            // This cast runs between the two lookups. With iv_industry present and a
            // non-LinearLayout root, ClassCastException is thrown before tv_industry is checked.
            LinearLayout llIndustry1 = (LinearLayout) rootView;

            id = R.id.tv_industry;
            TextView tvIndustry = rootView.findViewById(id);
            if (tvIndustry == null) {
                break missingId;
            }

            return new ItemSelectIndustryBinding((LinearLayout) rootView, ivIndustry, llIndustry1,
                    tvIndustry);
        }
        // Reached only by a break. id holds iv_industry or tv_industry, whichever lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
