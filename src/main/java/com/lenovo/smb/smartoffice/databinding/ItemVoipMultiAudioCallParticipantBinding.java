/*
 * Binds the item_voip_multi_audio_call_participant layout to a holder that has a LinearLayout
 * root, three image views, a name TextView and a FrameLayout portrait container. The inflate
 * overloads create the tree and then pass it to bind. bind resolves the five IDs one by one,
 * throws a NullPointerException naming the first ID that is absent, and only then calls the
 * private constructor. Because of this, a binding always has every field set.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemVoipMultiAudioCallParticipantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageUserPortrait;

  @NonNull
  public final ImageView imgMutilAudioFloatinglayer;

  @NonNull
  public final ImageView imgVoipMemberState;

  @NonNull
  public final TextView rcUserName;

  /**
   * The portrait container is declared as a FrameLayout, so the view with this ID in the layout
   * must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout rcUserPortraitLayout;

  private ItemVoipMultiAudioCallParticipantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageUserPortrait, @NonNull ImageView imgMutilAudioFloatinglayer,
      @NonNull ImageView imgVoipMemberState, @NonNull TextView rcUserName,
      @NonNull FrameLayout rcUserPortraitLayout) {
    this.rootView = rootView;
    this.imageUserPortrait = imageUserPortrait;
    this.imgMutilAudioFloatinglayer = imgMutilAudioFloatinglayer;
    this.imgVoipMemberState = imgVoipMemberState;
    this.rcUserName = rcUserName;
    this.rcUserPortraitLayout = rcUserPortraitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoipMultiAudioCallParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so width and height fall back
    // to whatever the eventual container assigns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoipMultiAudioCallParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself, which bind requires. When
    // attachToParent is set, attaching happens in the next step, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_voip_multi_audio_call_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoipMultiAudioCallParticipantBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.image_user_portrait;
      ImageView imageUserPortrait = rootView.findViewById(id);
      if (imageUserPortrait == null) {
        break missingId;
      }

      // Example: if a layout has image_user_portrait but lacks img_mutilAudio_Floatinglayer, the
      // block breaks with id set to that second ID, and the three later IDs are never looked up.
      id = R.id.img_mutilAudio_Floatinglayer;
      ImageView imgMutilAudioFloatinglayer = rootView.findViewById(id);
      if (imgMutilAudioFloatinglayer == null) {
        break missingId;
      }

      id = R.id.img_voip_member_state;
      ImageView imgVoipMemberState = rootView.findViewById(id);
      if (imgVoipMemberState == null) {
        break missingId;
      }

      id = R.id.rc_user_name;
      TextView rcUserName = rootView.findViewById(id);
      if (rcUserName == null) {
        break missingId;
      }

      id = R.id.rc_user_portrait_layout;
      // findViewById is generic, so the view is cast to FrameLayout at this assignment. A view of
      // another class under this ID throws ClassCastException here instead of breaking out.
      FrameLayout rcUserPortraitLayout = rootView.findViewById(id);
      if (rcUserPortraitLayout == null) {
        break missingId;
      }

      return new ItemVoipMultiAudioCallParticipantBinding((LinearLayout) rootView, imageUserPortrait,
          imgMutilAudioFloatinglayer, imgVoipMemberState, rcUserName, rcUserPortraitLayout);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
