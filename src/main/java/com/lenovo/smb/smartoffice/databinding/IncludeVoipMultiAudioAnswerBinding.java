/*
 * Binds six views of include_voip_multi_audio_answer under a root LinearLayout: an image, two text
 * views, a FrameLayout, a RecyclerView and a nested LinearLayout. inflate builds the tree and
 * passes its root to bind. bind resolves the ids in a fixed order and stops at the first one that
 * is missing, throwing with its resource name; otherwise it constructs the binding with all six
 * references. The binding holds references only and sets no adapter or layout manager on the
 * RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class IncludeVoipMultiAudioAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVoipUserPortrait;

  @NonNull
  public final TextView rcUserName;

  @NonNull
  public final FrameLayout rcVoipControlLayout;

  @NonNull
  public final RecyclerView rcVoipMaudioAnswer;

  @NonNull
  public final LinearLayout rcVoipTitle;

  @NonNull
  public final TextView tvInviteIncomingAudio;

  /**
   * Private; bind is the only caller, so the views passed here are always non-null.
   */
  private IncludeVoipMultiAudioAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageVoipUserPortrait, @NonNull TextView rcUserName,
      @NonNull FrameLayout rcVoipControlLayout, @NonNull RecyclerView rcVoipMaudioAnswer,
      @NonNull LinearLayout rcVoipTitle, @NonNull TextView tvInviteIncomingAudio) {
    this.rootView = rootView;
    this.imageVoipUserPortrait = imageVoipUserPortrait;
    this.rcUserName = rcUserName;
    this.rcVoipControlLayout = rcVoipControlLayout;
    this.rcVoipMaudioAnswer = rcVoipMaudioAnswer;
    this.rcVoipTitle = rcVoipTitle;
    this.tvInviteIncomingAudio = tvInviteIncomingAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoipMultiAudioAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoipMultiAudioAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, while parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.include_voip_multi_audio_answer, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoipMultiAudioAnswerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each findViewById call, so after a break it identifies the view that
    // was not found.
    missingId: {
      id = R.id.image_voip_user_portrait;
      ImageView imageVoipUserPortrait = rootView.findViewById(id);
      if (imageVoipUserPortrait == null) {
        break missingId;
      }

      id = R.id.rc_user_name;
      TextView rcUserName = rootView.findViewById(id);
      if (rcUserName == null) {
        break missingId;
      }

      id = R.id.rc_voip_control_layout;
      FrameLayout rcVoipControlLayout = rootView.findViewById(id);
      if (rcVoipControlLayout == null) {
        break missingId;
      }

      id = R.id.rc_voip_maudio_answer;
      // The assignment casts the found view to RecyclerView. A view of another class under this id
      // throws ClassCastException instead of reaching the missing-id path.
      RecyclerView rcVoipMaudioAnswer = rootView.findViewById(id);
      if (rcVoipMaudioAnswer == null) {
        break missingId;
      }

      id = R.id.rc_voip_title;
      LinearLayout rcVoipTitle = rootView.findViewById(id);
      if (rcVoipTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_incoming_audio;
      TextView tvInviteIncomingAudio = rootView.findViewById(id);
      if (tvInviteIncomingAudio == null) {
        break missingId;
      }

      return new IncludeVoipMultiAudioAnswerBinding((LinearLayout) rootView, imageVoipUserPortrait,
          rcUserName, rcVoipControlLayout, rcVoipMaudioAnswer, rcVoipTitle, tvInviteIncomingAudio);
    }
    // Example: if rc_voip_title is absent, the first four lookups succeed and id is rc_voip_title,
    // so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
