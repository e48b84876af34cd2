/*
 * Binds the address-list layout to sixteen typed view fields plus its LinearLayout root. inflate
 * creates the tree from R.layout.layout_address_list, optionally adds it to a parent, then calls
 * bind. bind may also be used on a tree that was inflated elsewhere. bind searches the tree for
 * each id in a fixed order and builds the binding only when every lookup returns a view. Callers
 * then use the public final fields directly; the references are fixed once the object exists.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

/**
 * Container for a generated class holding references to all the views.
 */
public final class LayoutAddressListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView externalContactsArrowIv;

    @NonNull
    public final LinearLayout externalContactsContainer;

    @NonNull
    public final View externalContactsDivider;

    @NonNull
    public final ImageView externalContactsIv;

    @NonNull
    public final ConstraintLayout externalContactsLayout;

    @NonNull
    public final TextView externalContactsTv;

    @NonNull
    public final ImageView ivCreate;

    @NonNull
    public final ImageView ivCreateOrJoinRed;

    @NonNull
    public final ImageView ivNewApply;

    @NonNull
    public final LinearLayout llCompanyOri;

    @NonNull
    public final LinearLayout llMyGroups;

    @NonNull
    public final RelativeLayout llNewApply;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RelativeLayout rlCreateJoin;

    @NonNull
    public final TextView tvAlumniCircle;

    @NonNull
    public final TextView tvNewapplyCount;

    /**
     * Private and reached only from bind, which passes views already checked for null; the
     * argument order must match the call in bind exactly, since many parameters share a type and a
     * swap would still compile.
     */
    private LayoutAddressListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView externalContactsArrowIv,
            @NonNull LinearLayout externalContactsContainer,
            @NonNull View externalContactsDivider,
            @NonNull ImageView externalContactsIv,
            @NonNull ConstraintLayout externalContactsLayout,
            @NonNull TextView externalContactsTv,
            @NonNull ImageView ivCreate,
            @NonNull ImageView ivCreateOrJoinRed,
            @NonNull ImageView ivNewApply,
            @NonNull LinearLayout llCompanyOri,
            @NonNull LinearLayout llMyGroups,
            @NonNull RelativeLayout llNewApply,
            @NonNull LinearLayout llSearch,
            @NonNull RelativeLayout rlCreateJoin,
            @NonNull TextView tvAlumniCircle,
            @NonNull TextView tvNewapplyCount) {
        this.rootView = rootView;
        this.externalContactsArrowIv = externalContactsArrowIv;
        this.externalContactsContainer = externalContactsContainer;
        this.externalContactsDivider = externalContactsDivider;
        this.externalContactsIv = externalContactsIv;
        this.externalContactsLayout = externalContactsLayout;
        this.externalContactsTv = externalContactsTv;
        this.ivCreate = ivCreate;
        this.ivCreateOrJoinRed = ivCreateOrJoinRed;
        this.ivNewApply = ivNewApply;
        this.llCompanyOri = llCompanyOri;
        this.llMyGroups = llMyGroups;
        this.llNewApply = llNewApply;
        this.llSearch = llSearch;
        this.rlCreateJoin = rlCreateJoin;
        this.tvAlumniCircle = tvAlumniCircle;
        this.tvNewapplyCount = tvNewapplyCount;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, matching the cast done in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent and no attach, so the root carries no parent layout
     * params.
     */
    @NonNull
    public static LayoutAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is told not to attach because LayoutInflater would then return parent instead of
     * the new root. The root is added manually afterwards. parent must be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static LayoutAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById searches rootView and its descendants. The result is assigned to a
     * declared widget type, so a view found under the right id but of another class fails with
     * ClassCastException rather than the missing-id exception.
     */
    @NonNull
    public static LayoutAddressListBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup the break skips the constructor. id still holds the id that failed,
        // and the code after the block turns it into a resource name for the message.
        missingId: {
            id = R.id.external_contacts_arrow_iv;
            ImageView externalContactsArrowIv = rootView.findViewById(id);
            if (externalContactsArrowIv == null) {
                break missingId;
            }

            id = R.id.external_contacts_container;
            LinearLayout externalContactsContainer = rootView.findViewById(id);
            if (externalContactsContainer == null) {
                break missingId;
            }

            id = R.id.external_contacts_divider;
            View externalContactsDivider = rootView.findViewById(id);
            if (externalContactsDivider == null) {
                break missingId;
            }

            id = R.id.external_contacts_iv;
            ImageView externalContactsIv = rootView.findViewById(id);
            if (externalContactsIv == null) {
                break missingId;
            }

            id = R.id.external_contacts_layout;
            ConstraintLayout externalContactsLayout = rootView.findViewById(id);
            if (externalContactsLayout == null) {
                break missingId;
            }

            id = R.id.external_contacts_tv;
            TextView externalContactsTv = rootView.findViewById(id);
            if (externalContactsTv == null) {
                break missingId;
            }

            id = R.id.iv_create;
            ImageView ivCreate = rootView.findViewById(id);
            if (ivCreate == null) {
                break missingId;
            }

            id = R.id.iv_create_or_join_red;
            ImageView ivCreateOrJoinRed = rootView.findViewById(id);
            if (ivCreateOrJoinRed == null) {
                break missingId;
            }

            id = R.id.iv_new_apply;
            ImageView ivNewApply = rootView.findViewById(id);
            if (ivNewApply == null) {
                break missingId;
            }

            id = R.id.ll_company_ori;
            LinearLayout llCompanyOri = rootView.findViewById(id);
            if (llCompanyOri == null) {
                break missingId;
            }

            id = R.id.ll_my_groups;
            LinearLayout llMyGroups = rootView.findViewById(id);
            if (llMyGroups == null) {
                break missingId;
            }

            // Typed as RelativeLayout, so the view with this id must be a RelativeLayout or a
            // subclass.
            id = R.id.ll_new_apply;
            RelativeLayout llNewApply = rootView.findViewById(id);
            if (llNewApply == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.rl_create_join;
            RelativeLayout rlCreateJoin = rootView.findViewById(id);
            if (rlCreateJoin == null) {
                break missingId;
            }

            id = R.id.tv_alumni_circle;
            TextView tvAlumniCircle = rootView.findViewById(id);
            if (tvAlumniCircle == null) {
                break missingId;
            }

            id = R.id.tv_newapply_count;
            TextView tvNewapplyCount = rootView.findViewById(id);
            if (tvNewapplyCount == null) {
                break missingId;
            }

            // Only reached when all sixteen lookups are non-null. The cast requires the root
            // element to be a LinearLayout.
            return new LayoutAddressListBinding((LinearLayout) rootView, externalContactsArrowIv,
                    externalContactsContainer, externalContactsDivider, externalContactsIv,
                    externalContactsLayout, externalContactsTv, ivCreate, ivCreateOrJoinRed,
                    ivNewApply, llCompanyOri, llMyGroups, llNewApply, llSearch, rlCreateJoin,
                    tvAlumniCircle, tvNewapplyCount);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
