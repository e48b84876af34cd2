/*
 * Binds the multi-video tab layout: a RelativeLayout root, one LinearLayout and three ImageViews,
 * held as final fields. Inflation feeds bind, which requires all four children. It builds the
 * binding only after every lookup succeeds, so a returned object has no null field. The binding
 * keeps nothing but these references to the view tree.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class IncludeVoipMultiVodeoTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llVodeMultiVodeoNoConnect;

  @NonNull
  public final ImageView rcVoipCallMinimize;

  @NonNull
  public final ImageView rcVoipCallMore;

  @NonNull
  public final ImageView rcVoipUserPortrait;

  private IncludeVoipMultiVodeoTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llVodeMultiVodeoNoConnect, @NonNull ImageView rcVoipCallMinimize,
      @NonNull ImageView rcVoipCallMore, @NonNull ImageView rcVoipUserPortrait) {
    this.rootView = rootView;
    this.llVodeMultiVodeoNoConnect = llVodeMultiVodeoNoConnect;
    this.rcVoipCallMinimize = rcVoipCallMinimize;
    this.rcVoipCallMore = rcVoipCallMore;
    this.rcVoipUserPortrait = rcVoipUserPortrait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoipMultiVodeoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoipMultiVodeoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating unattached lets the root take its layout parameters from
    // it. addView then attaches the root only when asked.
    View root = inflater.inflate(R.layout.include_voip_multi_vodeo_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoipMultiVodeoTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The four lookups follow field order. For example, with ll_vode_multi_vodeo_noConnect and
    // rc_voip_call_minimize present but rc_voip_call_more absent, id holds rc_voip_call_more and
    // rc_voip_user_portrait is never searched.
    missingId: {
      id = R.id.ll_vode_multi_vodeo_noConnect;
      LinearLayout llVodeMultiVodeoNoConnect = rootView.findViewById(id);
      if (llVodeMultiVodeoNoConnect == null) {
        break missingId;
      }

      id = R.id.rc_voip_call_minimize;
      ImageView rcVoipCallMinimize = rootView.findViewById(id);
      if (rcVoipCallMinimize == null) {
        break missingId;
      }

      id = R.id.rc_voip_call_more;
      ImageView rcVoipCallMore = rootView.findViewById(id);
      if (rcVoipCallMore == null) {
        break missingId;
      }

      id = R.id.rc_voip_user_portrait;
      ImageView rcVoipUserPortrait = rootView.findViewById(id);
      if (rcVoipUserPortrait == null) {
        break missingId;
      }

      // Reached only when all four findViewById calls returned views. The cast still requires the
      // root to be a RelativeLayout.
      return new IncludeVoipMultiVodeoTabBinding((RelativeLayout) rootView, llVodeMultiVodeoNoConnect,
          rcVoipCallMinimize, rcVoipCallMore, rcVoipUserPortrait);
    }
    // Builds the message from the resource name, so a layout that lacks one of these ids surfaces
    // as a NullPointerException naming it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
