/*
 * Wraps the chat_recoder_alert layout, exposing three ImageViews, a RelativeLayout and a TextView
 * under a LinearLayout root. Instances come from inflate, which passes the fresh root to bind, or
 * from bind on an existing tree. bind fails fast when any of the five views is missing, so no
 * partly filled binding is ever returned.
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

public final class ChatRecoderAlertBinding implements ViewBinding {
  /**
   * Must be the layout's outer LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivRecordImage;

  @NonNull
  public final ImageView ivRecordSize;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final TextView tvContent;

  private ChatRecoderAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNum,
      @NonNull ImageView ivRecordImage, @NonNull ImageView ivRecordSize,
      @NonNull RelativeLayout rlNum, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivNum = ivNum;
    this.ivRecordImage = ivRecordImage;
    this.ivRecordSize = ivRecordSize;
    this.rlNum = rlNum;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRecoderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRecoderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only after inflation so the layout root, not the parent, reaches
    // bind; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.chat_recoder_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRecoderAlertBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: the first absent view in the order iv_num,
      // iv_record_image, iv_record_size, rl_num, tv_content is the one reported.
      id = R.id.iv_num;
      ImageView ivNum = rootView.findViewById(id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_record_image;
      ImageView ivRecordImage = rootView.findViewById(id);
      if (ivRecordImage == null) {
        break missingId;
      }

      id = R.id.iv_record_size;
      ImageView ivRecordSize = rootView.findViewById(id);
      if (ivRecordSize == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RelativeLayout rlNum = rootView.findViewById(id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ChatRecoderAlertBinding((LinearLayout) rootView, ivNum, ivRecordImage,
          ivRecordSize, rlNum, tvContent);
    }
    // Only reached by a break, so id always names a view for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
