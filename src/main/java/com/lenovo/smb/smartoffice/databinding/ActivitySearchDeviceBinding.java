/*
 * Gives typed access to the views of the activity_search_device layout. The inflate overloads
 * produce the root view and hand it to bind. bind resolves each of six required children by id and
 * throws as soon as one is absent, so a returned holder never carries a null field. Callers use
 * getRoot as the screen content and the public fields to wire up behaviour.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivitySearchDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final RelativeLayout rlSearchDelete;

  @NonNull
  public final TopBarView topbar;

  /**
   * Only bind calls this constructor, after every view has been found.
   */
  private ActivitySearchDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull EditText etContent, @NonNull LinearLayout llSearch, @NonNull RecyclerView lv,
      @NonNull RelativeLayout rlSearchDelete, @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.etContent = etContent;
    this.llSearch = llSearch;
    this.lv = lv;
    this.rlSearchDelete = rlSearchDelete;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root, which is what bind must receive.
    // Returning parent here would break the id lookups, which is why the view is added to parent
    // separately.
    View root = inflater.inflate(R.layout.activity_search_device, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDeviceBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so its value at the throw identifies the failing lookup.
    int id;
    // Leaving this block early means some required view is missing. Finishing it returns the bound
    // holder.
    missingId: {
      id = R.id.btn_cancle;
      // findViewById searches rootView and its descendants. The cast fails with ClassCastException
      // if the view under this id is not a TextView.
      TextView btnCancle = (TextView) rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = (RecyclerView) rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_search_delete;
      RelativeLayout rlSearchDelete = (RelativeLayout) rootView.findViewById(id);
      if (rlSearchDelete == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = (TopBarView) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // rootView must itself be the layout's LinearLayout root, or this cast throws.
      return new ActivitySearchDeviceBinding((LinearLayout) rootView, btnCancle, etContent,
          llSearch, lv, rlSearchDelete, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if rl_search_delete is absent, the message ends with that id's full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
