/*
 * Gives typed access to the fragment_dynamic_msg_list_layout layout, a LinearLayout root with one
 * RecyclerView. Both inflate methods end in bind, which returns the wrapper or throws with the
 * missing view's resource name.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class FragmentDynamicMsgListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentDynamicMsgListLayoutRv;

  private FragmentDynamicMsgListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentDynamicMsgListLayoutRv) {
    this.rootView = rootView;
    this.fragmentDynamicMsgListLayoutRv = fragmentDynamicMsgListLayoutRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root rather than parent, which bind
    // casts and searches; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dynamic_msg_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicMsgListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that a break leaves it holding the id that failed.
    missingId: {
      id = R.id.fragment_dynamic_msg_list_layout_rv;
      RecyclerView fragmentDynamicMsgListLayoutRv = rootView.findViewById(id);
      if (fragmentDynamicMsgListLayoutRv == null) {
        break missingId;
      }

      return new FragmentDynamicMsgListLayoutBinding((LinearLayout) rootView,
          fragmentDynamicMsgListLayoutRv);
    }
    // Reached only when the RecyclerView lookup returns null; the thrown message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
