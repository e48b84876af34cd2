/*
 * Gives typed access to the LinearLayout root of the activity_voip_multi_audio_answer layout and
 * its two FrameLayout children. inflate creates the tree and calls bind. bind looks up both frames
 * by id and, if either is absent, throws naming the first missing one instead of returning a
 * partial binding.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityVoipMultiAudioAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMultiAudioAnswer;

  @NonNull
  public final FrameLayout flMultiAudioAnswerOrcall;

  private ActivityVoipMultiAudioAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMultiAudioAnswer, @NonNull FrameLayout flMultiAudioAnswerOrcall) {
    this.rootView = rootView;
    this.flMultiAudioAnswer = flMultiAudioAnswer;
    this.flMultiAudioAnswerOrcall = flMultiAudioAnswerOrcall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoipMultiAudioAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoipMultiAudioAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root; the parent only supplies
    // LayoutParams and is attached below. attachToParent set to true with a null parent therefore
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_voip_multi_audio_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoipMultiAudioAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // fl_multi_audio_answer is checked before fl_multi_audio_answerOrcall, so when both are absent
    // the error names the first.
    missingId: {
      id = R.id.fl_multi_audio_answer;
      FrameLayout flMultiAudioAnswer = rootView.findViewById(id);
      if (flMultiAudioAnswer == null) {
        break missingId;
      }

      id = R.id.fl_multi_audio_answerOrcall;
      FrameLayout flMultiAudioAnswerOrcall = rootView.findViewById(id);
      if (flMultiAudioAnswerOrcall == null) {
        break missingId;
      }

      // Reached only when both frames were found; the cast fails with ClassCastException unless
      // rootView is a LinearLayout.
      return new ActivityVoipMultiAudioAnswerBinding((LinearLayout) rootView, flMultiAudioAnswer,
          flMultiAudioAnswerOrcall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
