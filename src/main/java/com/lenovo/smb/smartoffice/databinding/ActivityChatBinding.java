/*
 * Collects the views of the activity_chat layout into a single holder: an EditText, many
 * ImageViews and LinearLayouts, two RelativeLayouts, two FrameLayouts, two RecyclerViews, a
 * ProgressBar, a RefreshLayout, a TopBarView and several TextViews, all under a MyRelativeLayout
 * root. Both inflate overloads funnel into bind, which walks the required IDs in a fixed order,
 * stops at the first one it cannot find and reports that ID's resource name in a
 * NullPointerException. On success every field is filled once through the private constructor and
 * stays fixed for the life of the binding. The root view is exposed twice, through getRoot and
 * through the public rootView field.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.MyRelativeLayout;
import com.lenovo.smb.smartoffice.widget.TopBarView;
import com.lenovo.smb.smartoffice.widget.refresh.RefreshLayout;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the public rootView field, because bind passes the
   * one root view into both constructor slots.
   */
  @NonNull
  private final MyRelativeLayout rootView_;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flChatContent;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivDialogimage;

  @NonNull
  public final ImageView ivEmjio;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivNoticeClose;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPictuer;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivPreArrows;

  @NonNull
  public final ImageView ivReplayClose;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llAt;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDialogimage;

  @NonNull
  public final LinearLayout llJpushMessageLink;

  @NonNull
  public final LinearLayout llPre;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final LinearLayout llSendBg;

  @NonNull
  public final LinearLayout llUnread;

  /**
   * lv and lvMoreMenu are separate RecyclerViews, each found by its own ID; nothing here sets an
   * adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final RecyclerView lvMoreMenu;

  /**
   * The only ProgressBar in the binding; bind requires it to exist like every other view.
   */
  @NonNull
  public final ProgressBar progressBarJpushMessage;

  /**
   * Looked up as a TextView, so the view with this ID must be a TextView or a subclass; any other
   * type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView progressBarJpushRetry;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlNewNoRead;

  /**
   * Unlike the other public fields, this one is not found by ID but is the view handed to bind, so
   * it always equals getRoot().
   */
  @NonNull
  public final MyRelativeLayout rootView;

  @NonNull
  public final FrameLayout srlChatframe;

  /**
   * Typed as RefreshLayout, so the view at srl_refresh must be that class or a subclass, or bind
   * throws ClassCastException at the assignment.
   */
  @NonNull
  public final RefreshLayout srlRefresh;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvAtMessage;

  @NonNull
  public final TextView tvJpushMessageLink;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNewNoReadNum;

  @NonNull
  public final TextView tvPreName;

  @NonNull
  public final TextView tvReplayMessageContent;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Only bind calls this, after every lookup has returned non-null; the root arrives twice, first
   * as rootView_ and later as rootView.
   */
  private ActivityChatBinding(@NonNull MyRelativeLayout rootView_, @NonNull EditText etContent,
      @NonNull FrameLayout flChatContent, @NonNull ImageView ivAddress,
      @NonNull ImageView ivDialogimage, @NonNull ImageView ivEmjio, @NonNull ImageView ivFile,
      @NonNull ImageView ivNoticeClose, @NonNull ImageView ivPhoto, @NonNull ImageView ivPictuer,
      @NonNull ImageView ivPre, @NonNull ImageView ivPreArrows, @NonNull ImageView ivReplayClose,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llAt, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDialogimage, @NonNull LinearLayout llJpushMessageLink,
      @NonNull LinearLayout llPre, @NonNull LinearLayout llReplay, @NonNull LinearLayout llSendBg,
      @NonNull LinearLayout llUnread, @NonNull RecyclerView lv, @NonNull RecyclerView lvMoreMenu,
      @NonNull ProgressBar progressBarJpushMessage, @NonNull TextView progressBarJpushRetry,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlNewNoRead,
      @NonNull MyRelativeLayout rootView, @NonNull FrameLayout srlChatframe,
      @NonNull RefreshLayout srlRefresh, @NonNull TopBarView topbar, @NonNull TextView tvAtMessage,
      @NonNull TextView tvJpushMessageLink, @NonNull TextView tvLocation,
      @NonNull TextView tvNewNoReadNum, @NonNull TextView tvPreName,
      @NonNull TextView tvReplayMessageContent, @NonNull TextView tvSend,
      @NonNull TextView tvUnreadCount) {
    this.rootView_ = rootView_;
    this.etContent = etContent;
    this.flChatContent = flChatContent;
    this.ivAddress = ivAddress;
    this.ivDialogimage = ivDialogimage;
    this.ivEmjio = ivEmjio;
    this.ivFile = ivFile;
    this.ivNoticeClose = ivNoticeClose;
    this.ivPhoto = ivPhoto;
    this.ivPictuer = ivPictuer;
    this.ivPre = ivPre;
    this.ivPreArrows = ivPreArrows;
    this.ivReplayClose = ivReplayClose;
    this.ivVideo = ivVideo;
    this.llAt = llAt;
    this.llBottom = llBottom;
    this.llDialogimage = llDialogimage;
    this.llJpushMessageLink = llJpushMessageLink;
    this.llPre = llPre;
    this.llReplay = llReplay;
    this.llSendBg = llSendBg;
    this.llUnread = llUnread;
    this.lv = lv;
    this.lvMoreMenu = lvMoreMenu;
    this.progressBarJpushMessage = progressBarJpushMessage;
    this.progressBarJpushRetry = progressBarJpushRetry;
    this.rlLocation = rlLocation;
    this.rlNewNoRead = rlNewNoRead;
    this.rootView = rootView;
    this.srlChatframe = srlChatframe;
    this.srlRefresh = srlRefresh;
    this.topbar = topbar;
    this.tvAtMessage = tvAtMessage;
    this.tvJpushMessageLink = tvJpushMessageLink;
    this.tvLocation = tvLocation;
    this.tvNewNoReadNum = tvNewNoReadNum;
    this.tvPreName = tvPreName;
    this.tvReplayMessageContent = tvReplayMessageContent;
    this.tvSend = tvSend;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    // Returns the private reference; binding.rootView yields the same object.
    return rootView_;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so passing attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error path with id set to the ID that failed.
    missingId: {
      // et_content is checked first; if it is missing, nothing else is searched and the exception
      // names it even when other views are absent too.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_chat_content;
      FrameLayout flChatContent = rootView.findViewById(id);
      if (flChatContent == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_dialogimage;
      ImageView ivDialogimage = rootView.findViewById(id);
      if (ivDialogimage == null) {
        break missingId;
      }

      id = R.id.iv_emjio;
      ImageView ivEmjio = rootView.findViewById(id);
      if (ivEmjio == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_notice_close;
      ImageView ivNoticeClose = rootView.findViewById(id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_pictuer;
      ImageView ivPictuer = rootView.findViewById(id);
      if (ivPictuer == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.iv_pre_arrows;
      ImageView ivPreArrows = rootView.findViewById(id);
      if (ivPreArrows == null) {
        break missingId;
      }

      id = R.id.iv_replay_close;
      ImageView ivReplayClose = rootView.findViewById(id);
      if (ivReplayClose == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_at;
      LinearLayout llAt = rootView.findViewById(id);
      if (llAt == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_dialogimage;
      LinearLayout llDialogimage = rootView.findViewById(id);
      if (llDialogimage == null) {
        break missingId;
      }

      id = R.id.ll_jpush_message_link;
      LinearLayout llJpushMessageLink = rootView.findViewById(id);
      if (llJpushMessageLink == null) {
        break missingId;
      }

      id = R.id.ll_pre;
      LinearLayout llPre = rootView.findViewById(id);
      if (llPre == null) {
        break missingId;
      }

      id = R.id.ll_replay;
      LinearLayout llReplay = rootView.findViewById(id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.ll_send_bg;
      LinearLayout llSendBg = rootView.findViewById(id);
      if (llSendBg == null) {
        break missingId;
      }

      id = R.id.ll_unread;
      LinearLayout llUnread = rootView.findViewById(id);
      if (llUnread == null) {
        break missingId;
      }

      // Each lookup searches the whole tree under rootView, including the root itself; if two
      // views share an ID, the first one found in the search is bound.
      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.lv_more_menu;
      RecyclerView lvMoreMenu = rootView.findViewById(id);
      if (lvMoreMenu == null) {
        break missingId;
      }

      id = R.id.progressBar_jpush_message;
      ProgressBar progressBarJpushMessage = rootView.findViewById(id);
      if (progressBarJpushMessage == null) {
        break missingId;
      }

      id = R.id.progressBar_jpush_retry;
      TextView progressBarJpushRetry = rootView.findViewById(id);
      if (progressBarJpushRetry == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_new_no_read;
      RelativeLayout rlNewNoRead = rootView.findViewById(id);
      if (rlNewNoRead == null) {
        break missingId;
      }

      // The root is cast between the rl_new_no_read and srl_chatframe checks: if all earlier views
      // exist but the root is not a MyRelativeLayout, ClassCastException is thrown before the
      // later IDs are checked, while a missing earlier view still produces the
      // NullPointerException first.
      MyRelativeLayout rootView_ = (MyRelativeLayout) rootView;

      id = R.id.srl_chatframe;
      FrameLayout srlChatframe = rootView.findViewById(id);
      if (srlChatframe == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      RefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_at_message;
      TextView tvAtMessage = rootView.findViewById(id);
      if (tvAtMessage == null) {
        break missingId;
      }

      id = R.id.tv_jpush_message_link;
      TextView tvJpushMessageLink = rootView.findViewById(id);
      if (tvJpushMessageLink == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_new_no_read_num;
      TextView tvNewNoReadNum = rootView.findViewById(id);
      if (tvNewNoReadNum == null) {
        break missingId;
      }

      id = R.id.tv_pre_name;
      TextView tvPreName = rootView.findViewById(id);
      if (tvPreName == null) {
        break missingId;
      }

      id = R.id.tv_replay_message_content;
      TextView tvReplayMessageContent = rootView.findViewById(id);
      if (tvReplayMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share a type, so
      // swapping two of them compiles and puts one view in another's field.
      return new ActivityChatBinding((MyRelativeLayout) rootView, etContent, flChatContent,
          ivAddress, ivDialogimage, ivEmjio, ivFile, ivNoticeClose, ivPhoto, ivPictuer, ivPre,
          ivPreArrows, ivReplayClose, ivVideo, llAt, llBottom, llDialogimage, llJpushMessageLink,
          llPre, llReplay, llSendBg, llUnread, lv, lvMoreMenu, progressBarJpushMessage,
          progressBarJpushRetry, rlLocation, rlNewNoRead, rootView_, srlChatframe, srlRefresh,
          topbar, tvAtMessage, tvJpushMessageLink, tvLocation, tvNewNoReadNum, tvPreName,
          tvReplayMessageContent, tvSend, tvUnreadCount);
    }
    // For example, if every view up to tv_replay_message_content exists but tv_send does not, id
    // holds R.id.tv_send here and the message ends with its package:id/tv_send name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
