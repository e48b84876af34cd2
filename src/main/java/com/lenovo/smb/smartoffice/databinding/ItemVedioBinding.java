/*
 * Binds the one EasyVideoPlayer view of the item_vedio layout, held as playbackView, together with
 * the LinearLayout root. bind does a single lookup and throws a NullPointerException naming the id
 * if the view is missing; inflate builds the tree and calls bind.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.player.EasyVideoPlayer;

public final class ItemVedioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyVideoPlayer playbackView;

  private ItemVedioBinding(@NonNull LinearLayout rootView,
      @NonNull EasyVideoPlayer playbackView) {
    this.rootView = rootView;
    this.playbackView = playbackView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVedioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, addView adds it, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_vedio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVedioBinding bind(@NonNull View rootView) {
    int id = R.id.playbackView;
    // findViewById's generic result takes the variable's type, so a view of another class under
    // this id throws ClassCastException.
    EasyVideoPlayer playbackView = rootView.findViewById(id);
    if (playbackView == null) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemVedioBinding((LinearLayout) rootView, playbackView);
  }
}
