/*
 * Gives typed access to the fragment_face layout: a RelativeLayout root holding a
 * FaceRelativeLayout, a LinearLayout, a RecyclerView and a NoScrollViewPager. Both inflate methods
 * end in bind, which looks up the four views in a fixed order and returns a wrapper only when each
 * one is found, otherwise throwing with the first missing id's name.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.FaceRelativeLayout;
import com.lenovo.smb.smartoffice.widget.NoScrollViewPager;

public final class FragmentFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FaceRelativeLayout faceLayout;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final NoScrollViewPager vpFace;

  /**
   * Private, so instances come only from bind once all four lookups have returned non-null views.
   */
  private FragmentFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull FaceRelativeLayout faceLayout, @NonNull LinearLayout llPoint,
      @NonNull RecyclerView lv, @NonNull NoScrollViewPager vpFace) {
    this.rootView = rootView;
    this.faceLayout = faceLayout;
    this.llPoint = llPoint;
    this.lv = lv;
    this.vpFace = vpFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own RelativeLayout rather than parent; addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and stops at the first null. For example, if ll_point is missing, id holds
    // R.id.ll_point, lv and vp_face are never searched, and the message names ll_point.
    missingId: {
      id = R.id.face_layout;
      FaceRelativeLayout faceLayout = rootView.findViewById(id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.vp_face;
      NoScrollViewPager vpFace = rootView.findViewById(id);
      if (vpFace == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all lookups have
      // passed.
      return new FragmentFaceBinding((RelativeLayout) rootView, faceLayout, llPoint, lv, vpFace);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
