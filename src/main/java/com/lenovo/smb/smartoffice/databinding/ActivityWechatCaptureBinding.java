/*
 * Binds a RelativeLayout-rooted layout holding an AutoScannerView, two CheckBoxes, a SurfaceView
 * and a TextView to final fields. inflate builds the tree from R.layout.activity_wechat_capture
 * and passes its root to bind. bind finds the five children by id in a fixed order and throws,
 * naming the first missing one, instead of returning a partial binding.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.zxing.client.android.AutoScannerView;
import com.lenovo.smb.smartoffice.R;

public final class ActivityWechatCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoScannerView autoscannerView;

  @NonNull
  public final CheckBox cbLight;

  @NonNull
  public final CheckBox cbQr;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView tvLightStatus;

  private ActivityWechatCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoScannerView autoscannerView, @NonNull CheckBox cbLight, @NonNull CheckBox cbQr,
      @NonNull SurfaceView previewView, @NonNull TextView tvLightStatus) {
    this.rootView = rootView;
    this.autoscannerView = autoscannerView;
    this.cbLight = cbLight;
    this.cbQr = cbQr;
    this.previewView = previewView;
    this.tvLightStatus = tvLightStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and receives no LayoutParams from the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; parent, when given, only
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_wechat_capture, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is autoscanner_view, cb_light, cb_qr, preview_view, then tv_light_status; id is
    // set before each search, so a break leaves it naming the first view not found.
    missingId: {
      id = R.id.autoscanner_view;
      AutoScannerView autoscannerView = rootView.findViewById(id);
      if (autoscannerView == null) {
        break missingId;
      }

      id = R.id.cb_light;
      CheckBox cbLight = rootView.findViewById(id);
      if (cbLight == null) {
        break missingId;
      }

      id = R.id.cb_qr;
      CheckBox cbQr = rootView.findViewById(id);
      if (cbQr == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_light_status;
      TextView tvLightStatus = rootView.findViewById(id);
      if (tvLightStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException unless
      // rootView is a RelativeLayout.
      return new ActivityWechatCaptureBinding((RelativeLayout) rootView, autoscannerView, cbLight,
          cbQr, previewView, tvLightStatus);
    }
    // Example: if cb_light is present but cb_qr is not, id holds R.id.cb_qr and the message reads
    // "Missing required view with ID: " followed by the package name and ":id/cb_qr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
