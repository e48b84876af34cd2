/*
 * Binds the answer-button layout of the multi-party audio call to its RelativeLayout root and its
 * named views. The inflate overloads create the view tree and pass it to bind, which finds each
 * child by id and throws, naming the first id that is missing. One field, rcVoipTwoBtn, is not
 * looked up at all but is the root cast to RelativeLayout. So that field and getRoot return the
 * same object.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class LayoutVoipMultiAudioAnswerBottomButtonBinding implements ViewBinding {
  /**
   * Holds the same object as rcVoipTwoBtn, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout callkitCallhangUpLeft;

  @NonNull
  public final ImageView rcVoipCallAnswerBtn;

  @NonNull
  public final ImageView rcVoipCallHangUp;

  /**
   * Set to the root view rather than to a child found by id.
   */
  @NonNull
  public final RelativeLayout rcVoipTwoBtn;

  @NonNull
  public final RelativeLayout rlAnswer;

  private LayoutVoipMultiAudioAnswerBottomButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout callkitCallhangUpLeft, @NonNull ImageView rcVoipCallAnswerBtn,
      @NonNull ImageView rcVoipCallHangUp, @NonNull RelativeLayout rcVoipTwoBtn,
      @NonNull RelativeLayout rlAnswer) {
    this.rootView = rootView;
    this.callkitCallhangUpLeft = callkitCallhangUpLeft;
    this.rcVoipCallAnswerBtn = rcVoipCallAnswerBtn;
    this.rcVoipCallHangUp = rcVoipCallHangUp;
    this.rcVoipTwoBtn = rcVoipTwoBtn;
    this.rlAnswer = rlAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoipMultiAudioAnswerBottomButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoipMultiAudioAnswerBottomButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the layout's root is what bind receives; it is added to
    // parent only when attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.layout_voip_multi_audio_answer_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoipMultiAudioAnswerBottomButtonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // Lookups run callkit_callhang_up_left, rc_voip_call_answer_btn, rc_voip_call_hang_up,
    // rl_answer; the first missing one ends the block with id still set to it.
    missingId: {
      id = R.id.callkit_callhang_up_left;
      RelativeLayout callkitCallhangUpLeft = rootView.findViewById(id);
      if (callkitCallhangUpLeft == null) {
        break missingId;
      }

      id = R.id.rc_voip_call_answer_btn;
      ImageView rcVoipCallAnswerBtn = rootView.findViewById(id);
      if (rcVoipCallAnswerBtn == null) {
        break missingId;
      }

      id = R.id.rc_voip_call_hang_up;
      ImageView rcVoipCallHangUp = rootView.findViewById(id);
      if (rcVoipCallHangUp == null) {
        break missingId;
      }

      // The cast root needs no null check; if the root is not a RelativeLayout, this throws
      // ClassCastException before rl_answer is searched.
      RelativeLayout rcVoipTwoBtn = (RelativeLayout) rootView;

      id = R.id.rl_answer;
      RelativeLayout rlAnswer = rootView.findViewById(id);
      if (rlAnswer == null) {
        break missingId;
      }

      return new LayoutVoipMultiAudioAnswerBottomButtonBinding((RelativeLayout) rootView,
          callkitCallhangUpLeft, rcVoipCallAnswerBtn, rcVoipCallHangUp, rcVoipTwoBtn, rlAnswer);
    }
    // This is reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
