/*
 * Holds typed references to the views of the activity_group_bulletin layout so callers reach each
 * view through a field rather than by id. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated tree to bind. Both routes end in bind, which
 * looks up each required id under the root. It throws naming the first id it cannot find, and
 * otherwise hands every view to the private constructor. The header entry is exposed as a nested
 * binding instead of a raw view.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.HttpTextView;
import com.lenovo.smb.smartoffice.widget.MyLinearLayout;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityGroupBulletinBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final HttpTextView etEdit;

  @NonNull
  public final BulletinHeaderBinding header;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvEditByOwner;

  @NonNull
  public final TextView tvEditNotice;

  /**
   * Private, so an instance only comes from bind, after each argument has passed its null check
   * there.
   */
  private ActivityGroupBulletinBinding(@NonNull MyLinearLayout rootView,
      @NonNull HttpTextView etEdit, @NonNull BulletinHeaderBinding header,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llBottom, @NonNull RecyclerView rl,
      @NonNull RelativeLayout rlEmpty, @NonNull ScrollView scrollview, @NonNull TopBarView topbar,
      @NonNull TextView tvEditByOwner, @NonNull TextView tvEditNotice) {
    this.rootView = rootView;
    this.etEdit = etEdit;
    this.header = header;
    this.ivEmpty = ivEmpty;
    this.llBottom = llBottom;
    this.rl = rl;
    this.rlEmpty = rlEmpty;
    this.scrollview = scrollview;
    this.topbar = topbar;
    this.tvEditByOwner = tvEditByOwner;
    this.tvEditNotice = tvEditNotice;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params that suit it, but
    // attaching is always left to the next step. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_group_bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBulletinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so a break out of this block leaves id naming the
    // first view that was missing. Checks run in field order and stop at that first miss.
    missingId: {
      id = R.id.et_edit;
      HttpTextView etEdit = rootView.findViewById(id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its children are bound, through the nested binding
      // created below.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      BulletinHeaderBinding binding_header = BulletinHeaderBinding.bind(header);

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_edit_by_owner;
      TextView tvEditByOwner = rootView.findViewById(id);
      if (tvEditByOwner == null) {
        break missingId;
      }

      id = R.id.tv_edit_notice;
      TextView tvEditNotice = rootView.findViewById(id);
      if (tvEditNotice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still requires the root view itself to
      // be a MyLinearLayout.
      return new ActivityGroupBulletinBinding((MyLinearLayout) rootView, etEdit, binding_header,
          ivEmpty, llBottom, rl, rlEmpty, scrollview, topbar, tvEditByOwner, tvEditNotice);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, if iv_empty is absent but et_edit and header exist, id still holds
    // R.id.iv_empty here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
