/*
 * Binds the pop_share_dialog layout to typed fields: a ListView, a MyGridView, and single_layout
 * with its single_tv text. inflate creates the tree and optionally attaches it, then bind finds
 * each child by ID under the root, casts it and builds the binding. A missing child throws a
 * NullPointerException carrying its resource name.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.MyGridView;

public final class PopShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView gvShareList;

  @NonNull
  public final MyGridView gvSharePop;

  @NonNull
  public final RelativeLayout singleLayout;

  @NonNull
  public final TextView singleTv;

  private PopShareDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView gvShareList,
      @NonNull MyGridView gvSharePop, @NonNull RelativeLayout singleLayout,
      @NonNull TextView singleTv) {
    this.rootView = rootView;
    this.gvShareList = gvShareList;
    this.gvSharePop = gvSharePop;
    this.singleLayout = singleLayout;
    this.singleTv = singleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.pop_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits this block with id set to that view's ID. If gv_share_pop is
    // missing, gv_share_list has already been found and the message names gv_share_pop.
    missingId: {
      id = R.id.gv_share_list;
      ListView gvShareList = (ListView) rootView.findViewById(id);
      if (gvShareList == null) {
        break missingId;
      }

      id = R.id.gv_share_pop;
      // A view with this ID that is not a MyGridView fails the cast with ClassCastException
      // instead of reaching the null check.
      MyGridView gvSharePop = (MyGridView) rootView.findViewById(id);
      if (gvSharePop == null) {
        break missingId;
      }

      id = R.id.single_layout;
      RelativeLayout singleLayout = (RelativeLayout) rootView.findViewById(id);
      if (singleLayout == null) {
        break missingId;
      }

      id = R.id.single_tv;
      TextView singleTv = (TextView) rootView.findViewById(id);
      if (singleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all four children are found.
      return new PopShareDialogBinding((LinearLayout) rootView, gvShareList, gvSharePop,
          singleLayout, singleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
