/*
 * Inflates or attaches the file-selector layout and keeps final references to a LinearLayout
 * container, a TabLayout, two TextViews and a ViewPager. Both inflate overloads end in bind. bind
 * looks the five children up by id in that order and throws NullPointerException naming the first
 * one missing. The holder only stores these views. It does not link the TabLayout to the ViewPager
 * or fill in any text, so that setup is left to whoever uses the binding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;

public final class ActivityFileSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFileSelector;

  /**
   * Stored as found; nothing here connects it to viewpager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSelectorFileSize;

  @NonNull
  public final TextView tvSendFile;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; bind is the only way to build one, and it passes the children in the same order as
   * the fields.
   */
  private ActivityFileSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFileSelector, @NonNull TabLayout tabLayout,
      @NonNull TextView tvSelectorFileSize, @NonNull TextView tvSendFile,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llFileSelector = llFileSelector;
    this.tabLayout = tabLayout;
    this.tvSelectorFileSize = tvSelectorFileSize;
    this.tvSendFile = tvSendFile;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_selector, parent, false);
    // The inflater is told not to attach, so this branch does it by hand; parent must not be null
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first null stops the checks. For example, a layout without tab_layout fails with that
      // name even if tv_send_file and viewpager are also missing.
      id = R.id.ll_file_selector;
      LinearLayout llFileSelector = rootView.findViewById(id);
      if (llFileSelector == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_selector_file_size;
      TextView tvSelectorFileSize = rootView.findViewById(id);
      if (tvSelectorFileSize == null) {
        break missingId;
      }

      id = R.id.tv_send_file;
      TextView tvSendFile = rootView.findViewById(id);
      if (tvSendFile == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityFileSelectorBinding((LinearLayout) rootView, llFileSelector, tabLayout,
          tvSelectorFileSize, tvSendFile, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
