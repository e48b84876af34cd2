/*
 * Wraps the item_search_country row layout: inflate creates it, or bind takes an existing root,
 * and bind finds three required TextViews by id. The LinearLayout root is kept twice, once as the
 * private root returned by getRoot and once as the public llCountry field, so both refer to the
 * same view. Each inflate overload ends in bind, which throws on the first child id it cannot
 * find.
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

public final class ItemSearchCountryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView countryCatalog;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final TextView countryNumber;

    /**
     * This is not looked up by id. bind assigns the root itself here, so the field and getRoot
     * always return one object.
     */
    @NonNull
    public final LinearLayout llCountry;

    private ItemSearchCountryBinding(@NonNull LinearLayout rootView,
            @NonNull TextView countryCatalog, @NonNull TextView countryName,
            @NonNull TextView countryNumber, @NonNull LinearLayout llCountry) {
        this.rootView = rootView;
        this.countryCatalog = countryCatalog;
        this.countryName = countryName;
        this.countryNumber = countryNumber;
        this.llCountry = llCountry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout params from any container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false sizes the root for that parent without adding
        // it. addView below then does the attaching, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchCountryBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // Lookups run country_catalog, then country_name, then country_number. The first null
            // breaks out with id still naming that child, so only one missing view is ever
            // reported.
            id = R.id.country_catalog;
            TextView countryCatalog = rootView.findViewById(id);
            if (countryCatalog == null) {
                break missingId;
            }

            id = R.id.country_name;
            TextView countryName = rootView.findViewById(id);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.country_number;
            TextView countryNumber = rootView.findViewById(id);
            if (countryNumber == null) {
                break missingId;
            }

            // This cast comes after every lookup has passed. A layout missing a child reports that
            // id first, and only a full layout with a non-LinearLayout root reaches the
            // ClassCastException.
            LinearLayout llCountry = (LinearLayout) rootView;

            return new ItemSearchCountryBinding((LinearLayout) rootView, countryCatalog, countryName,
                    countryNumber, llCountry);
        }
        // Only a break gets here. id holds the missing child's value, which getResourceName
        // expands for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
