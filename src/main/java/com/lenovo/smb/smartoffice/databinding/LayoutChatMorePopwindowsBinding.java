/*
 * Binds the chat message pop-up menu layout to thirteen typed children and its LinearLayout root.
 * The children are ten LinearLayouts and three TextViews. inflate builds the tree from
 * R.layout.layout_chat_more_popwindows and calls bind. bind can also be applied to an already
 * inflated tree. bind searches for each id in a fixed order and constructs the binding only when
 * all thirteen are found. Otherwise it throws, naming the first id it could not find.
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

/**
 * Container for a generated class holding references to all the views.
 */
public final class LayoutChatMorePopwindowsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final LinearLayout llMenuAddFace;

    @NonNull
    public final LinearLayout llMenuCollect;

    @NonNull
    public final LinearLayout llMenuCopy;

    @NonNull
    public final LinearLayout llMenuDelete;

    @NonNull
    public final LinearLayout llMenuReplay;

    @NonNull
    public final LinearLayout llMenuTranslate;

    @NonNull
    public final LinearLayout llMenuTranspond;

    @NonNull
    public final LinearLayout llMenuWithdraw;

    @NonNull
    public final LinearLayout llRightMore;

    @NonNull
    public final TextView tvMenuMultipe;

    @NonNull
    public final TextView tvTalkmoreDelete;

    @NonNull
    public final TextView tvTalkmoreReplay;

    /**
     * Private, so a binding exists only after bind has found every view. Ten parameters share the
     * LinearLayout type, so argument order must match bind's call exactly; a mismatch would
     * compile and silently swap fields.
     */
    private LayoutChatMorePopwindowsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBg,
            @NonNull LinearLayout llMenuAddFace,
            @NonNull LinearLayout llMenuCollect,
            @NonNull LinearLayout llMenuCopy,
            @NonNull LinearLayout llMenuDelete,
            @NonNull LinearLayout llMenuReplay,
            @NonNull LinearLayout llMenuTranslate,
            @NonNull LinearLayout llMenuTranspond,
            @NonNull LinearLayout llMenuWithdraw,
            @NonNull LinearLayout llRightMore,
            @NonNull TextView tvMenuMultipe,
            @NonNull TextView tvTalkmoreDelete,
            @NonNull TextView tvTalkmoreReplay) {
        this.rootView = rootView;
        this.llBg = llBg;
        this.llMenuAddFace = llMenuAddFace;
        this.llMenuCollect = llMenuCollect;
        this.llMenuCopy = llMenuCopy;
        this.llMenuDelete = llMenuDelete;
        this.llMenuReplay = llMenuReplay;
        this.llMenuTranslate = llMenuTranslate;
        this.llMenuTranspond = llMenuTranspond;
        this.llMenuWithdraw = llMenuWithdraw;
        this.llRightMore = llRightMore;
        this.tvMenuMultipe = tvMenuMultipe;
        this.tvTalkmoreDelete = tvTalkmoreDelete;
        this.tvTalkmoreReplay = tvTalkmoreReplay;
    }

    /**
     * Returns the root as LinearLayout, narrowing the View type that ViewBinding declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent, so the root is created without parent layout params and left
     * unattached.
     */
    @NonNull
    public static LayoutChatMorePopwindowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to true would make LayoutInflater return parent. Passing false and
     * calling addView keeps the return value the inflated root. A true attachToParent with a null
     * parent cannot be satisfied.
     */
    @NonNull
    public static LayoutChatMorePopwindowsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_chat_more_popwindows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and every descendant. Each result is assigned to a declared
     * widget type, so an id that matches a view of another class throws ClassCastException instead
     * of reaching the missing-id path.
     */
    @NonNull
    public static LayoutChatMorePopwindowsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null. For example, if ll_menu_copy is missing, the block is
        // left with id equal to R.id.ll_menu_copy, and the later lookups are never attempted.
        missingId: {
            id = R.id.ll_bg;
            LinearLayout llBg = rootView.findViewById(id);
            if (llBg == null) {
                break missingId;
            }

            id = R.id.ll_menu_add_face;
            LinearLayout llMenuAddFace = rootView.findViewById(id);
            if (llMenuAddFace == null) {
                break missingId;
            }

            id = R.id.ll_menu_collect;
            LinearLayout llMenuCollect = rootView.findViewById(id);
            if (llMenuCollect == null) {
                break missingId;
            }

            id = R.id.ll_menu_copy;
            LinearLayout llMenuCopy = rootView.findViewById(id);
            if (llMenuCopy == null) {
                break missingId;
            }

            id = R.id.ll_menu_delete;
            LinearLayout llMenuDelete = rootView.findViewById(id);
            if (llMenuDelete == null) {
                break missingId;
            }

            id = R.id.ll_menu_replay;
            LinearLayout llMenuReplay = rootView.findViewById(id);
            if (llMenuReplay == null) {
                break missingId;
            }

            id = R.id.ll_menu_translate;
            LinearLayout llMenuTranslate = rootView.findViewById(id);
            if (llMenuTranslate == null) {
                break missingId;
            }

            id = R.id.ll_menu_transpond;
            LinearLayout llMenuTranspond = rootView.findViewById(id);
            if (llMenuTranspond == null) {
                break missingId;
            }

            id = R.id.ll_menu_withdraw;
            LinearLayout llMenuWithdraw = rootView.findViewById(id);
            if (llMenuWithdraw == null) {
                break missingId;
            }

            id = R.id.ll_right_more;
            LinearLayout llRightMore = rootView.findViewById(id);
            if (llRightMore == null) {
                break missingId;
            }

            // The remaining three lookups are assigned to TextView, so these ids must belong to
            // TextViews or subclasses.
            id = R.id.tv_menu_multipe;
            TextView tvMenuMultipe = rootView.findViewById(id);
            if (tvMenuMultipe == null) {
                break missingId;
            }

            id = R.id.tv_talkmore_delete;
            TextView tvTalkmoreDelete = rootView.findViewById(id);
            if (tvTalkmoreDelete == null) {
                break missingId;
            }

            id = R.id.tv_talkmore_replay;
            TextView tvTalkmoreReplay = rootView.findViewById(id);
            if (tvTalkmoreReplay == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new LayoutChatMorePopwindowsBinding((LinearLayout) rootView, llBg,
                    llMenuAddFace, llMenuCollect, llMenuCopy, llMenuDelete, llMenuReplay,
                    llMenuTranslate, llMenuTranspond, llMenuWithdraw, llRightMore, tvMenuMultipe,
                    tvTalkmoreDelete, tvTalkmoreReplay);
        }
        // Converts the failing numeric id to its resource name so the exception identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
