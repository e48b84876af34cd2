/*
 * Wraps the item_voip_multi_audio_answer_participant_big layout in a typed holder. inflate builds
 * the view tree and hands it to bind. bind looks up the three image views by ID and throws a
 * NullPointerException naming the first ID it cannot find. The constructor is private and bind is
 * its only caller, so every instance holds a LinearLayout root and three views that were all
 * found.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemVoipMultiAudioAnswerParticipantBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageUserPortrait;

  @NonNull
  public final ImageView imgVoipNotAnswerMemberState;

  @NonNull
  public final ImageView imgVoipNotAnswerMutilFloatingLayer;

  private ItemVoipMultiAudioAnswerParticipantBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageUserPortrait, @NonNull ImageView imgVoipNotAnswerMemberState,
      @NonNull ImageView imgVoipNotAnswerMutilFloatingLayer) {
    this.rootView = rootView;
    this.imageUserPortrait = imageUserPortrait;
    this.imgVoipNotAnswerMemberState = imgVoipNotAnswerMemberState;
    this.imgVoipNotAnswerMutilFloatingLayer = imgVoipNotAnswerMutilFloatingLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoipMultiAudioAnswerParticipantBigBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into layout
    // params, so the row keeps default params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoipMultiAudioAnswerParticipantBigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that matching layout params are built. Attaching is left to
    // addView below because inflating with attach set to true returns the parent rather than the
    // item, and bind needs the item root. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_voip_multi_audio_answer_participant_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoipMultiAudioAnswerParticipantBigBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // Lookups run in field order. If image_user_portrait is found but
      // img_voip_not_answer_member_state is not, the block exits with id still set to the second
      // ID, and that ID is the one reported.
      id = R.id.image_user_portrait;
      ImageView imageUserPortrait = rootView.findViewById(id);
      if (imageUserPortrait == null) {
        break missingId;
      }

      id = R.id.img_voip_not_answer_member_state;
      ImageView imgVoipNotAnswerMemberState = rootView.findViewById(id);
      if (imgVoipNotAnswerMemberState == null) {
        break missingId;
      }

      id = R.id.img_voip_not_answer_mutil_floating_layer;
      ImageView imgVoipNotAnswerMutilFloatingLayer = rootView.findViewById(id);
      if (imgVoipNotAnswerMutilFloatingLayer == null) {
        break missingId;
      }

      return new ItemVoipMultiAudioAnswerParticipantBigBinding((LinearLayout) rootView,
          imageUserPortrait, imgVoipNotAnswerMemberState, imgVoipNotAnswerMutilFloatingLayer);
    }
    // This line is reached only through a break, and getResourceName renders the failing ID in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
