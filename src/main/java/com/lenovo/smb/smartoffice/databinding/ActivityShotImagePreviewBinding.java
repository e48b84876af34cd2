/*
 * Holds typed references to the image-preview layout: a send button, a CheckBox, a PhotoView, a
 * bottom container, a top bar and a size text, under a RelativeLayout root. inflate builds the
 * tree and always finishes in bind. bind looks up each child once and either returns a holder with
 * every field non-null or throws, naming the first id it could not find. The fields are final, so
 * an instance always points at the same views.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;
import com.lenovo.smb.smartoffice.widget.photoview.PhotoView;

public final class ActivityShotImagePreviewBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; the layout's outer element must be a RelativeLayout for
   * bind's cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  /**
   * A CheckBox under the cb_imagetype id; bind casts it to this type.
   */
  @NonNull
  public final CheckBox cbImagetype;

  /**
   * Typed as PhotoView from the app's widget.photoview package and found by the id iv.
   */
  @NonNull
  public final PhotoView iv;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Found by R.id.topbar, all lowercase, unlike the top_bar and topBar ids the other layouts use,
   * so this layout must use this exact spelling.
   */
  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvSize;

  private ActivityShotImagePreviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull CheckBox cbImagetype, @NonNull PhotoView iv, @NonNull RelativeLayout rlBottom,
      @NonNull TopBarView topbar, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cbImagetype = cbImagetype;
    this.iv = iv;
    this.rlBottom = rlBottom;
    this.topbar = topbar;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShotImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShotImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only provides layout params, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.activity_shot_image_preview, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShotImagePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run btn_send, cb_imagetype, iv, rl_bottom, topbar, tv_size; the first null stops the
    // chain and leaves that id in id.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cb_imagetype;
      CheckBox cbImagetype = rootView.findViewById(id);
      if (cbImagetype == null) {
        break missingId;
      }

      id = R.id.iv;
      // The result is cast to PhotoView on assignment, so a plain ImageView at this id throws
      // ClassCastException, not the missing-view error.
      PhotoView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout.
      return new ActivityShotImagePreviewBinding((RelativeLayout) rootView, btnSend, cbImagetype,
          iv, rlBottom, topbar, tvSize);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
