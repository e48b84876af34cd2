/*
 * Gives typed access to the fragment_chatpicture layout: a RelativeLayout root with a CheckBox, a
 * RecyclerView and two TextViews. bind looks them up in a fixed order and either returns a wrapper
 * holding all four or throws, so a caller never receives a partly filled binding.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class FragmentChatpictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox btnImagetype;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvToAlbum;

  /**
   * Private, so the only way to get an instance is through bind, which has already found each
   * view.
   */
  private FragmentChatpictureBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox btnImagetype, @NonNull RecyclerView lv, @NonNull TextView tvSuccess,
      @NonNull TextView tvToAlbum) {
    this.rootView = rootView;
    this.btnImagetype = btnImagetype;
    this.lv = lv;
    this.tvSuccess = tvSuccess;
    this.tvToAlbum = tvToAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatpictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatpictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, which bind casts to
    // RelativeLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chatpicture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatpictureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, and the first null breaks out without searching the
    // rest. For example, if tv_success is missing, id is R.id.tv_success and tv_to_album is never
    // looked up.
    missingId: {
      id = R.id.btn_imagetype;
      CheckBox btnImagetype = rootView.findViewById(id);
      if (btnImagetype == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_to_album;
      TextView tvToAlbum = rootView.findViewById(id);
      if (tvToAlbum == null) {
        break missingId;
      }

      return new FragmentChatpictureBinding((RelativeLayout) rootView, btnImagetype, lv, tvSuccess,
          tvToAlbum);
    }
    // Turns the failing id into its resource name for the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
