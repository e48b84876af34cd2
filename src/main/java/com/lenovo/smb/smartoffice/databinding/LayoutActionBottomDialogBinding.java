/*
 * Turns the bottom-dialog layout into one object of typed view references. Either inflate overload
 * builds the view tree from R.layout.layout_action_bottom_dialog and passes it to bind. bind can
 * also be called directly on a tree that is already inflated. It looks up the cancel button, the
 * list, the title text and view1 by id, then keeps them together with the LinearLayout root. All
 * four lookups must succeed, so a layout without one of these ids fails inside bind.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

/**
 * Container for a generated class holding references to all the views.
 */
public final class LayoutActionBottomDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ListView rvList;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final View view1;

    /**
     * Private, so instances come only from bind, after each argument has been checked for null.
     */
    private LayoutActionBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull ListView rvList, @NonNull TextView txtTitle, @NonNull View view1) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.rvList = rvList;
        this.txtTitle = txtTitle;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActionBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root gets the parent's layout params, but never attaches
     * there; the explicit addView keeps the return value the inflated root rather than parent. A
     * true attachToParent requires a non-null parent.
     */
    @NonNull
    public static LayoutActionBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_action_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActionBottomDialogBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of the labeled block with id still holding the id just
        // searched. For example, if txt_title is absent, id is R.id.txt_title and the exception
        // names that resource.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.rv_list;
            ListView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            return new LayoutActionBottomDialogBinding((LinearLayout) rootView, btnCancel, rvList, txtTitle, view1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
