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

/**
 * A view binding for {@code layout/layout_no_enterprise.xml}.
 *
 * This class has references to all of the views in the layout that have IDs in them.
 */
public final class LayoutNoEnterpriseBinding implements ViewBinding {
    /**
     * The root is kept private and handed out only through getRoot, so callers get the same view
     * that bind was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAddenterprise;

    private LayoutNoEnterpriseBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAddenterprise) {
        this.rootView = rootView;
        this.tvAddenterprise = tvAddenterprise;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the root layout from {@code R.layout.layout_no_enterprise}.
     *
     * The layout would be inflated from {@code inflater} using no parent view
     * ({@code null}).
     */
    @NonNull
    public static LayoutNoEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container, so layout attributes on
        // the root element take effect only once it is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the root layout from {@code R.layout.layout_no_enterprise}.
     *
     * With {@code attachToParent} set to {@code true}, the layout would be inflated and attached
     * to {@code parent}. Otherwise, {@code parent} is only used as the source of
     * {@link android.view.ViewGroup.LayoutParams LayoutParams} when inflating.
     */
    @NonNull
    public static LayoutNoEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then adding it lets bind receive the layout's own root. Inflating
        // with attach set to true would return parent instead. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_no_enterprise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view to a new instance of this layout.
     */
    @NonNull
    public static LayoutNoEnterpriseBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the most recent lookup, so after a break it names the view
        // that was not found.
        missingId: {
            id = R.id.tv_addenterprise;
            TextView tvAddenterprise = rootView.findViewById(id);
            if (tvAddenterprise == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new LayoutNoEnterpriseBinding((LinearLayout) rootView, tvAddenterprise);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
