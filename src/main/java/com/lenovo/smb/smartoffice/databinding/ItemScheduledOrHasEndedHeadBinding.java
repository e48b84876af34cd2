/*
 * Inflates or wraps the item_scheduled_or_has_ended_head layout and keeps a final reference to its
 * tvBookState text. Both inflate overloads produce the view tree and hand its root to bind. bind
 * either returns the holder or throws a NullPointerException naming tv_book_state if that child is
 * missing.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemScheduledOrHasEndedHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBookState;

  private ItemScheduledOrHasEndedHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBookState) {
    this.rootView = rootView;
    this.tvBookState = tvBookState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduledOrHasEndedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduledOrHasEndedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the root's layout parameters match that
    // container. Adding is done by the flag check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scheduled_or_has_ended_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduledOrHasEndedHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a break always reports tv_book_state.
      id = R.id.tv_book_state;
      TextView tvBookState = rootView.findViewById(id);
      if (tvBookState == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemScheduledOrHasEndedHeadBinding((LinearLayout) rootView, tvBookState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
