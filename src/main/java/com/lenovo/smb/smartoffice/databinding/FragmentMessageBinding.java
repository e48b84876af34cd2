/*
 * Binds the views of the fragment_message layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds seven child views by id and hands them, with the root, to the private constructor. The
 * resulting object only holds references to existing views. A layout missing any of those ids
 * makes bind throw a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgLoadingD;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final RelativeLayout rlLoad;

  @NonNull
  public final TextView tvLoadingMsg;

  @NonNull
  public final TextView tvLoadingMsgD;

  @NonNull
  public final TextView tvLoadingTxt;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoading,
      @NonNull ImageView imgLoadingD, @NonNull RecyclerView lv, @NonNull RelativeLayout rlLoad,
      @NonNull TextView tvLoadingMsg, @NonNull TextView tvLoadingMsgD,
      @NonNull TextView tvLoadingTxt) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.imgLoadingD = imgLoadingD;
    this.lv = lv;
    this.rlLoad = rlLoad;
    this.tvLoadingMsg = tvLoadingMsg;
    this.tvLoadingMsgD = tvLoadingMsgD;
    this.tvLoadingTxt = tvLoadingTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and the new
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent but still returns the inflated root itself, which is what bind must receive;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before the null test, so a break leaves id holding exactly the
    // view that was not found; lookups run in field order and stop at the first failure.
    missingId: {
      id = R.id.img_loading;
      ImageView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_loading_d;
      ImageView imgLoadingD = rootView.findViewById(id);
      if (imgLoadingD == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_load;
      RelativeLayout rlLoad = rootView.findViewById(id);
      if (rlLoad == null) {
        break missingId;
      }

      id = R.id.tv_loading_msg;
      TextView tvLoadingMsg = rootView.findViewById(id);
      if (tvLoadingMsg == null) {
        break missingId;
      }

      id = R.id.tv_loading_msg_d;
      TextView tvLoadingMsgD = rootView.findViewById(id);
      if (tvLoadingMsgD == null) {
        break missingId;
      }

      id = R.id.tv_loading_txt;
      TextView tvLoadingTxt = rootView.findViewById(id);
      if (tvLoadingTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type fails here with
      // ClassCastException instead of the missing-view message.
      return new FragmentMessageBinding((LinearLayout) rootView, imgLoading, imgLoadingD, lv,
          rlLoad, tvLoadingMsg, tvLoadingMsgD, tvLoadingTxt);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name such
    // as package:id/tv_loading_txt for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
