package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

/**
 * A view binding for {@code layout/layout_popup_menu.xml}.
 * This class has references to all of the views in the layout that have IDs in them.
 */
public final class LayoutPopupMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is never null once constructed, because bind throws rather than build a binding
     * without it.
     */
    @NonNull
    public final RecyclerView lv;

    private LayoutPopupMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lv) {
        this.rootView = rootView;
        this.lv = lv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the root layout from {@code R.layout.layout_popup_menu}.
     *
     * The layout would be inflated from {@code inflater} using no parent view
     * ({@code null}).
     */
    @NonNull
    public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the root layout from {@code R.layout.layout_popup_menu}.
     *
     * With {@code attachToParent} set to {@code true}, the layout would be inflated and attached
     * to {@code parent}. Otherwise, {@code parent} is only used as the source of
     * {@link android.view.ViewGroup.LayoutParams LayoutParams} when inflating.
     */
    @NonNull
    public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached on purpose. With attach set to true, inflate returns
        // parent, and bind would search the wrong root. A null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.layout_popup_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view to a new instance of this layout.
     */
    @NonNull
    public static LayoutPopupMenuBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one exit, and the exception is thrown after
        // it.
        missingId: {
            id = R.id.lv;
            RecyclerView lv = rootView.findViewById(id);
            if (lv == null) {
                break missingId;
            }

            // If rootView is not a LinearLayout, this throws ClassCastException, not the
            // missing-view error.
            return new LayoutPopupMenuBinding((LinearLayout) rootView, lv);
        }
        // getResourceName returns the full "package:type/entry" name, so the message identifies
        // the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
