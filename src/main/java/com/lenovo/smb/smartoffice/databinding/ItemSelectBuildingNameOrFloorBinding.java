/*
 * Wraps the item_select_building_name_or_floor row: bind finds an ImageView, a TextView and a
 * plain View by id and keeps them with the LinearLayout root. Both inflate overloads inflate the
 * layout and then call bind, so creation always checks the same three ids in the same order. The
 * holder is immutable once built.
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

public final class ItemSelectBuildingNameOrFloorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgDetermine;

    @NonNull
    public final TextView tvBuildingName;

    /**
     * Typed as View, so any view class may carry the view_line id in this layout.
     */
    @NonNull
    public final View viewLine;

    private ItemSelectBuildingNameOrFloorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgDetermine, @NonNull TextView tvBuildingName,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.imgDetermine = imgDetermine;
        this.tvBuildingName = tvBuildingName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectBuildingNameOrFloorBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach leave the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectBuildingNameOrFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params, with attach set to false. When attachToParent
        // is true, addView below runs and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_select_building_name_or_floor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectBuildingNameOrFloorBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // The order is img_determine, tv_building_name, view_line. If the first is found and
            // the second is not, id holds tv_building_name's value at the break, so the error
            // names that view.
            id = R.id.img_determine;
            ImageView imgDetermine = rootView.findViewById(id);
            if (imgDetermine == null) {
                break missingId;
            }

            id = R.id.tv_building_name;
            TextView tvBuildingName = rootView.findViewById(id);
            if (tvBuildingName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so a missing child is reported before a wrong
            // root type would throw.
            return new ItemSelectBuildingNameOrFloorBinding((LinearLayout) rootView, imgDetermine,
                    tvBuildingName, viewLine);
        }
        // Only a break reaches this line. id names the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
