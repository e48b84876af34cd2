/*
 * Binds the activity_my_company layout, the largest here, with three ImageViews, a LinearLayout,
 * two RelativeLayouts and seven TextViews, all below a LinearLayout root. The inflate overloads
 * create the view tree and pass its root to bind. bind finds all thirteen children by id and
 * passes them to the private constructor, or throws naming the first one it could not find. Every
 * field is public, final and set only in the constructor, so callers use the views directly and
 * the binding stays fixed to one tree.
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
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityMyCompanyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCode;

    @NonNull
    public final ImageView imgPhone;

    @NonNull
    public final ImageView ivNxet;

    @NonNull
    public final LinearLayout llInvate;

    @NonNull
    public final RelativeLayout rlCompanyPhone;

    @NonNull
    public final RelativeLayout rlCompanyQrcode;

    @NonNull
    public final TextView tvCompanyCode;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvDeparmentCode;

    @NonNull
    public final TextView tvDeparmentName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvQuitCompany;

    @NonNull
    public final TextView tvSwitch;

    /**
     * Thirteen view parameters follow the root, in the same order as the lookups in bind. Swapping
     * two of the same type, such as two TextViews, would still compile, so the order must be kept
     * in step with bind.
     */
    private ActivityMyCompanyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCode,
            @NonNull ImageView imgPhone, @NonNull ImageView ivNxet,
            @NonNull LinearLayout llInvate, @NonNull RelativeLayout rlCompanyPhone,
            @NonNull RelativeLayout rlCompanyQrcode, @NonNull TextView tvCompanyCode,
            @NonNull TextView tvCompanyName, @NonNull TextView tvDeparmentCode,
            @NonNull TextView tvDeparmentName, @NonNull TextView tvName,
            @NonNull TextView tvQuitCompany, @NonNull TextView tvSwitch) {
        this.rootView = rootView;
        this.imgCode = imgCode;
        this.imgPhone = imgPhone;
        this.ivNxet = ivNxet;
        this.llInvate = llInvate;
        this.rlCompanyPhone = rlCompanyPhone;
        this.rlCompanyQrcode = rlCompanyQrcode;
        this.tvCompanyCode = tvCompanyCode;
        this.tvCompanyName = tvCompanyName;
        this.tvDeparmentCode = tvDeparmentCode;
        this.tvDeparmentName = tvDeparmentName;
        this.tvName = tvName;
        this.tvQuitCompany = tvQuitCompany;
        this.tvSwitch = tvSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with a null parent and false, so the result
        // is detached and its root has no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself. With true it would
        // return parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_my_company, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent at that point throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCompanyBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id left in "id" for the error message.
        int id;
        // The thirteen lookups run in field order; the first null ends the block and later ids are
        // not examined. For instance, with img_phone present and iv_nxet missing, the block exits
        // at the third lookup and the error names iv_nxet even if tv_switch is missing too.
        missingId: {
            id = R.id.img_code;
            // findViewById searches the root and its whole subtree, and the cast assumes the
            // matching view is an ImageView; a view of another type there throws
            // ClassCastException.
            ImageView imgCode = (ImageView) rootView.findViewById(id);
            if (imgCode == null) {
                break missingId;
            }

            id = R.id.img_phone;
            ImageView imgPhone = (ImageView) rootView.findViewById(id);
            if (imgPhone == null) {
                break missingId;
            }

            id = R.id.iv_nxet;
            ImageView ivNxet = (ImageView) rootView.findViewById(id);
            if (ivNxet == null) {
                break missingId;
            }

            id = R.id.ll_invate;
            LinearLayout llInvate = (LinearLayout) rootView.findViewById(id);
            if (llInvate == null) {
                break missingId;
            }

            id = R.id.rl_company_phone;
            RelativeLayout rlCompanyPhone = (RelativeLayout) rootView.findViewById(id);
            if (rlCompanyPhone == null) {
                break missingId;
            }

            id = R.id.rl_company_qrcode;
            RelativeLayout rlCompanyQrcode = (RelativeLayout) rootView.findViewById(id);
            if (rlCompanyQrcode == null) {
                break missingId;
            }

            id = R.id.tv_company_code;
            TextView tvCompanyCode = (TextView) rootView.findViewById(id);
            if (tvCompanyCode == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = (TextView) rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_deparment_code;
            TextView tvDeparmentCode = (TextView) rootView.findViewById(id);
            if (tvDeparmentCode == null) {
                break missingId;
            }

            id = R.id.tv_deparment_name;
            TextView tvDeparmentName = (TextView) rootView.findViewById(id);
            if (tvDeparmentName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_quit_company;
            TextView tvQuitCompany = (TextView) rootView.findViewById(id);
            if (tvQuitCompany == null) {
                break missingId;
            }

            id = R.id.tv_switch;
            TextView tvSwitch = (TextView) rootView.findViewById(id);
            if (tvSwitch == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null views. The root cast to
            // LinearLayout still throws ClassCastException for any other root type.
            return new ActivityMyCompanyBinding((LinearLayout) rootView, imgCode, imgPhone, ivNxet,
                    llInvate, rlCompanyPhone, rlCompanyQrcode, tvCompanyCode, tvCompanyName,
                    tvDeparmentCode, tvDeparmentName, tvName, tvQuitCompany, tvSwitch);
        }
        // getResourceName turns the int id back into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
