/*
 * Wraps the item_voip_multi_audio_answer_participant_little layout in a typed holder that exposes
 * a LinearLayout root and three image views. Callers either inflate the layout, which then
 * delegates to bind, or pass an already inflated view straight to bind. bind checks each ID in a
 * fixed order and stops at the first one that is absent. No binding exists unless all three views
 * were found.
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

public final class ItemVoipMultiAudioAnswerParticipantLittleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field stays non-null for the binding's lifetime, because bind constructs an
   * instance only after each lookup has succeeded.
   */
  @NonNull
  public final ImageView imageUserPortrait;

  @NonNull
  public final ImageView imgVoipNotAnswerMemberState;

  @NonNull
  public final ImageView imgVoipNotAnswerMutilFloatingLayer;

  private ItemVoipMultiAudioAnswerParticipantLittleBinding(@NonNull LinearLayout rootView,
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
  public static ItemVoipMultiAudioAnswerParticipantLittleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Use this form when the caller will add the view itself. Because no parent is given, the
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoipMultiAudioAnswerParticipantLittleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voip_multi_audio_answer_participant_little, parent, false);
    if (attachToParent) {
      // The view is added after inflation, and inflation runs with attach set to false so that
      // bind receives the item root and not the parent. If attachToParent is true, parent must be
      // non-null, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoipMultiAudioAnswerParticipantLittleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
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

      // The cast requires the root to be a LinearLayout. Binding any other view type ends in a
      // ClassCastException here, after all three lookups have already passed.
      return new ItemVoipMultiAudioAnswerParticipantLittleBinding((LinearLayout) rootView,
          imageUserPortrait, imgVoipNotAnswerMemberState, imgVoipNotAnswerMutilFloatingLayer);
    }
    // id holds the ID whose lookup returned null, so the message names exactly one missing view
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
