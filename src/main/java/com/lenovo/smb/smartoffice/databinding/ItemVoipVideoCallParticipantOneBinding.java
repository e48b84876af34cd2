/*
 * Binds the item_voip_video_call_participant_one layout to a holder with a LinearLayout root and
 * eight child views. These include a ContainerLayout, a FrameLayout, a RelativeLayout, a nested
 * LinearLayout, three ImageViews and a TextView. inflate creates the tree and delegates to bind.
 * bind looks up the eight IDs in fixed order and builds the binding through the private
 * constructor only when every view is found. Otherwise it throws a NullPointerException naming the
 * first absent ID. Each lookup also casts to its declared type, so a view class that does not
 * match its ID fails during binding.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.dalromex.widget.ContainerLayout;

public final class ItemVoipVideoCallParticipantOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the custom ContainerLayout type, so the layout must place that class, or a
   * subclass of it, under fl_viewlet_remote_video_user.
   */
  @NonNull
  public final ContainerLayout flViewletRemoteVideoUser;

  @NonNull
  public final ImageView imageUserPortrait;

  /**
   * Despite the img prefix, this field is a FrameLayout, so callers get a container with ViewGroup
   * methods rather than ImageView methods.
   */
  @NonNull
  public final FrameLayout imgMutilVideoFloatinglayer;

  @NonNull
  public final ImageView imgVoipMultiVideoMemberState;

  @NonNull
  public final ImageView ivJy;

  @NonNull
  public final RelativeLayout rLayout;

  /**
   * Declared here as a LinearLayout, so the view under rc_user_portrait_layout in this layout must
   * be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rcUserPortraitLayout;

  @NonNull
  public final TextView tvVoipMultiVideoUserName;

  private ItemVoipVideoCallParticipantOneBinding(@NonNull LinearLayout rootView,
      @NonNull ContainerLayout flViewletRemoteVideoUser, @NonNull ImageView imageUserPortrait,
      @NonNull FrameLayout imgMutilVideoFloatinglayer, @NonNull ImageView imgVoipMultiVideoMemberState,
      @NonNull ImageView ivJy, @NonNull RelativeLayout rLayout,
      @NonNull LinearLayout rcUserPortraitLayout, @NonNull TextView tvVoipMultiVideoUserName) {
    this.rootView = rootView;
    this.flViewletRemoteVideoUser = flViewletRemoteVideoUser;
    this.imageUserPortrait = imageUserPortrait;
    this.imgMutilVideoFloatinglayer = imgMutilVideoFloatinglayer;
    this.imgVoipMultiVideoMemberState = imgVoipMultiVideoMemberState;
    this.ivJy = ivJy;
    this.rLayout = rLayout;
    this.rcUserPortraitLayout = rcUserPortraitLayout;
    this.tvVoipMultiVideoUserName = tvVoipMultiVideoUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoipVideoCallParticipantOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored, and the row takes whatever
    // params the container later gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoipVideoCallParticipantOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the item root that bind casts. Attaching, when
    // requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_voip_video_call_participant_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoipVideoCallParticipantOneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.fl_viewlet_remote_video_user;
      // findViewById is generic, so the result is cast to ContainerLayout at this assignment. A
      // different view class under this ID throws ClassCastException here instead of breaking out.
      ContainerLayout flViewletRemoteVideoUser = rootView.findViewById(id);
      if (flViewletRemoteVideoUser == null) {
        break missingId;
      }

      id = R.id.image_user_portrait;
      ImageView imageUserPortrait = rootView.findViewById(id);
      if (imageUserPortrait == null) {
        break missingId;
      }

      id = R.id.img_mutil_video_floatinglayer;
      // The view is cast to FrameLayout here, so an ImageView under img_mutil_video_floatinglayer
      // would throw ClassCastException during binding.
      FrameLayout imgMutilVideoFloatinglayer = rootView.findViewById(id);
      if (imgMutilVideoFloatinglayer == null) {
        break missingId;
      }

      id = R.id.img_voip_multi_video_member_state;
      ImageView imgVoipMultiVideoMemberState = rootView.findViewById(id);
      if (imgVoipMultiVideoMemberState == null) {
        break missingId;
      }

      // Example: if the first four views exist but iv_jy does not, id is left at iv_jy when the
      // block is exited. The lookups for r_layout, rc_user_portrait_layout and
      // tv_voip_multi_video_user_name never run.
      id = R.id.iv_jy;
      ImageView ivJy = rootView.findViewById(id);
      if (ivJy == null) {
        break missingId;
      }

      id = R.id.r_layout;
      RelativeLayout rLayout = rootView.findViewById(id);
      if (rLayout == null) {
        break missingId;
      }

      id = R.id.rc_user_portrait_layout;
      LinearLayout rcUserPortraitLayout = rootView.findViewById(id);
      if (rcUserPortraitLayout == null) {
        break missingId;
      }

      id = R.id.tv_voip_multi_video_user_name;
      TextView tvVoipMultiVideoUserName = rootView.findViewById(id);
      if (tvVoipMultiVideoUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast requires a LinearLayout and
      // throws ClassCastException otherwise.
      return new ItemVoipVideoCallParticipantOneBinding((LinearLayout) rootView,
          flViewletRemoteVideoUser, imageUserPortrait, imgMutilVideoFloatinglayer,
          imgVoipMultiVideoMemberState, ivJy, rLayout, rcUserPortraitLayout, tvVoipMultiVideoUserName);
    }
    // id holds the ID of the lookup that returned null. getResourceName renders it as
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
