/*
 * Binds the approval screen's layout to typed view references. An inflate call builds the view
 * tree from the layout resource and passes it to bind. bind looks up seven child views by id and
 * stores them, with the LinearLayout root, in one object whose fields are all final. Callers use
 * inflate, or call bind directly on a tree that was inflated elsewhere. Each reference is set
 * once, so the binding always reflects the tree it was built from.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  /**
   * Private, so every instance comes through bind, which has already checked that each view is
   * non-null.
   */
  private ActivityApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBook,
      @NonNull RelativeLayout rlEnd, @NonNull TextView tvBook, @NonNull TextView tvEnd,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlBook = rlBook;
    this.rlEnd = rlEnd;
    this.tvBook = tvBook;
    this.tvEnd = tvEnd;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  /**
   * Returns the outermost view of the inflated layout, which is the view a caller places on
   * screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand below, so the returned
    // root is the inflated layout itself while a non-null parent still supplies layout params.
    // Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      // Example: if recyclerView is found but rl_book is not, the break leaves id at R.id.rl_book,
      // so the error names rl_book.
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = rootView.findViewById(id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = rootView.findViewById(id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityApprovalBinding((LinearLayout) rootView, recyclerView, rlBook, rlEnd,
          tvBook, tvEnd, tvLine1, tvLine2);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
