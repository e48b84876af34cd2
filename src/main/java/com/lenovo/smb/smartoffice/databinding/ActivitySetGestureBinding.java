/*
 * Binds the activity_set_gesture layout, a LinearLayout root with two LinearLayouts, two
 * ToggleButtons, a TextView and a plain View, to final typed fields. The inflate overloads create
 * the tree and pass its root to bind, and bind alone can wrap a root inflated elsewhere. bind
 * checks the six ids in a fixed order and throws a NullPointerException naming the first that is
 * absent, so a built binding has no null field.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivitySetGestureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangeGesture;

  @NonNull
  public final LinearLayout llFinger;

  @NonNull
  public final ToggleButton tbOpen;

  @NonNull
  public final ToggleButton tbSwitchFinger;

  @NonNull
  public final TextView tvJiamiInfo;

  /**
   * Typed only as View, so any view class under id view1 is accepted and no cast can fail for it;
   * callers needing a subclass must cast it themselves.
   */
  @NonNull
  public final View view1;

  private ActivitySetGestureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangeGesture, @NonNull LinearLayout llFinger,
      @NonNull ToggleButton tbOpen, @NonNull ToggleButton tbSwitchFinger,
      @NonNull TextView tvJiamiInfo, @NonNull View view1) {
    this.rootView = rootView;
    this.llChangeGesture = llChangeGesture;
    this.llFinger = llFinger;
    this.tbOpen = tbOpen;
    this.tbSwitchFinger = tbSwitchFinger;
    this.tvJiamiInfo = tvJiamiInfo;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects; attaching is done by addView below, and a true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_set_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGestureBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // A root missing both ll_finger and tb_open reports ll_finger, since ll_finger is looked up
    // second and the block is left at the first gap.
    missingId: {
      id = R.id.ll_change_gesture;
      LinearLayout llChangeGesture = rootView.findViewById(id);
      if (llChangeGesture == null) {
        break missingId;
      }

      id = R.id.ll_finger;
      LinearLayout llFinger = rootView.findViewById(id);
      if (llFinger == null) {
        break missingId;
      }

      id = R.id.tb_open;
      ToggleButton tbOpen = rootView.findViewById(id);
      if (tbOpen == null) {
        break missingId;
      }

      id = R.id.tb_switch_finger;
      ToggleButton tbSwitchFinger = rootView.findViewById(id);
      if (tbSwitchFinger == null) {
        break missingId;
      }

      id = R.id.tv_jiami_info;
      TextView tvJiamiInfo = rootView.findViewById(id);
      if (tvJiamiInfo == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivitySetGestureBinding((LinearLayout) rootView, llChangeGesture, llFinger,
          tbOpen, tbSwitchFinger, tvJiamiInfo, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
