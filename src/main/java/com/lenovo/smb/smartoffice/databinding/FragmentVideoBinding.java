/*
 * Holds typed references to the views of the fragment_video layout, whose root is an
 * AudioRecordLayout. inflate creates the tree without attaching it, adds it to the parent if
 * asked, and then calls bind. bind checks seven child ids in a fixed order and stops at the first
 * one that is absent. The root serves twice, as the value getRoot returns and as the recordLayout
 * field, so both refer to the same object.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.voice.AudioRecordLayout;
import com.lenovo.smb.smartoffice.widget.voice.AuditionButton;
import com.lenovo.smb.smartoffice.widget.voice.CircleProgressBar;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final AudioRecordLayout rootView;

  @NonNull
  public final CircleProgressBar cpChatRecordVoice;

  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final ImageView imagChatRecordVoice;

  @NonNull
  public final AuditionButton imgPlayView;

  @NonNull
  public final ImageView imgRecordDefault;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by searching for it.
   */
  @NonNull
  public final AudioRecordLayout recordLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTime;

  private FragmentVideoBinding(@NonNull AudioRecordLayout rootView,
      @NonNull CircleProgressBar cpChatRecordVoice, @NonNull FrameLayout flRecord,
      @NonNull ImageView imagChatRecordVoice, @NonNull AuditionButton imgPlayView,
      @NonNull ImageView imgRecordDefault, @NonNull AudioRecordLayout recordLayout,
      @NonNull TextView tvHint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cpChatRecordVoice = cpChatRecordVoice;
    this.flRecord = flRecord;
    this.imagChatRecordVoice = imagChatRecordVoice;
    this.imgPlayView = imgPlayView;
    this.imgRecordDefault = imgRecordDefault;
    this.recordLayout = recordLayout;
    this.tvHint = tvHint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AudioRecordLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means bind always
    // receives the layout's own root. Had the inflater attached it, inflate would have returned
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    // For example, if the first five lookups succeed but tv_hint is absent, the exception message
    // ends with the resource name of R.id.tv_hint.
    int id;
    missingId: {
      id = R.id.cp_chat_record_voice;
      CircleProgressBar cpChatRecordVoice = rootView.findViewById(id);
      if (cpChatRecordVoice == null) {
        break missingId;
      }

      id = R.id.fl_record;
      FrameLayout flRecord = rootView.findViewById(id);
      if (flRecord == null) {
        break missingId;
      }

      id = R.id.imag_chat_record_voice;
      ImageView imagChatRecordVoice = rootView.findViewById(id);
      if (imagChatRecordVoice == null) {
        break missingId;
      }

      id = R.id.img_playView;
      AuditionButton imgPlayView = rootView.findViewById(id);
      if (imgPlayView == null) {
        break missingId;
      }

      id = R.id.img_record_default;
      ImageView imgRecordDefault = rootView.findViewById(id);
      if (imgRecordDefault == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps the value from img_record_default. A root that is not
      // an AudioRecordLayout fails this cast with a ClassCastException rather than taking the
      // missing-view path.
      AudioRecordLayout recordLayout = (AudioRecordLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentVideoBinding((AudioRecordLayout) rootView, cpChatRecordVoice, flRecord,
          imagChatRecordVoice, imgPlayView, imgRecordDefault, recordLayout, tvHint, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
