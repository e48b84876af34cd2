/*
 * Wraps the chat recording cancel layout, whose binding exposes only its LinearLayout root and no
 * child views. inflate builds the tree from R.layout.layout_chat_record_cancel and passes it to
 * bind, which only validates and casts the root.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

/**
 * Container for a generated class holding references to all the views.
 */
public final class LayoutChatRecordCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutChatRecordCancelBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatRecordCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching through addView, not through inflate, keeps the new root as the value bound;
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static LayoutChatRecordCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_chat_record_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatRecordCancelBinding bind(@NonNull View rootView) {
        // No findViewById call runs here, and casting null succeeds, so without this check a null
        // root would yield a binding whose root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the root element is not a LinearLayout.
        return new LayoutChatRecordCancelBinding((LinearLayout) rootView);
    }
}
