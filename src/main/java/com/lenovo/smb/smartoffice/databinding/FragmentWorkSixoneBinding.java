/*
 * Maps the fragment_work_sixone layout onto typed fields under a LinearLayout root: calendar
 * views, a nested MyWeekBarBinding, two RecyclerViews, several RelativeLayout rows, and text and
 * image views. bind checks seventeen ids one after another and gives up at the first that is
 * absent. The holder therefore exists only when every view, including the nested week bar, was
 * found. inflate always routes through bind, so an inflated tree and a tree bound later are held
 * the same way.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lenovo.smb.smartoffice.R;

public final class FragmentWorkSixoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Holds a binding of the included sub-layout rather than a plain View, so the views inside it
   * are reached through this field's own members.
   */
  @NonNull
  public final MyWeekBarBinding include;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final LinearLayout llCardMyricheng;

  @NonNull
  public final RecyclerView rcData;

  @NonNull
  public final RelativeLayout rlApproval;

  @NonNull
  public final RelativeLayout rlClockin;

  @NonNull
  public final RelativeLayout rlFinance;

  @NonNull
  public final RelativeLayout rlMySchedule;

  @NonNull
  public final RelativeLayout rlNoneLogin;

  @NonNull
  public final RelativeLayout rlNoneSchele;

  @NonNull
  public final RelativeLayout rlTakeleave;

  @NonNull
  public final RelativeLayout rlTapMySchedule;

  @NonNull
  public final RecyclerView rlvRicheng;

  @NonNull
  public final TextView tvMyrichengTitle;

  @NonNull
  public final TextView tvTologin;

  private FragmentWorkSixoneBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull MyWeekBarBinding include, @NonNull ImageView ivNo,
      @NonNull LinearLayout llCardMyricheng, @NonNull RecyclerView rcData,
      @NonNull RelativeLayout rlApproval, @NonNull RelativeLayout rlClockin,
      @NonNull RelativeLayout rlFinance, @NonNull RelativeLayout rlMySchedule,
      @NonNull RelativeLayout rlNoneLogin, @NonNull RelativeLayout rlNoneSchele,
      @NonNull RelativeLayout rlTakeleave, @NonNull RelativeLayout rlTapMySchedule,
      @NonNull RecyclerView rlvRicheng, @NonNull TextView tvMyrichengTitle,
      @NonNull TextView tvTologin) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.include = include;
    this.ivNo = ivNo;
    this.llCardMyricheng = llCardMyricheng;
    this.rcData = rcData;
    this.rlApproval = rlApproval;
    this.rlClockin = rlClockin;
    this.rlFinance = rlFinance;
    this.rlMySchedule = rlMySchedule;
    this.rlNoneLogin = rlNoneLogin;
    this.rlNoneSchele = rlNoneSchele;
    this.rlTakeleave = rlTakeleave;
    this.rlTapMySchedule = rlTapMySchedule;
    this.rlvRicheng = rlvRicheng;
    this.tvMyrichengTitle = tvMyrichengTitle;
    this.tvTologin = tvTologin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkSixoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent. Any layout attributes the root declares
    // for a parent are therefore not resolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkSixoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_sixone, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflating with false keeps root pointing at the inflated
      // layout, which bind needs. It also requires a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkSixoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarLayout;
      // Each lookup assigns id before searching, so when a search returns null, the break leaves
      // id naming exactly that view. For example, if calendarLayout and calendarView are found but
      // include is not, the message carries the resource name of R.id.include.
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View. The null check covers only the id on the include itself; the views
      // inside it are resolved by MyWeekBarBinding.bind on the next line.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // If MyWeekBarBinding.bind throws, that exception leaves this method unchanged. The message
      // built below covers only lookups made in this method.
      MyWeekBarBinding binding_include = MyWeekBarBinding.bind(include);

      id = R.id.iv_no;
      ImageView ivNo = rootView.findViewById(id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.ll_card_myricheng;
      LinearLayout llCardMyricheng = rootView.findViewById(id);
      if (llCardMyricheng == null) {
        break missingId;
      }

      id = R.id.rc_data;
      RecyclerView rcData = rootView.findViewById(id);
      if (rcData == null) {
        break missingId;
      }

      id = R.id.rl_approval;
      RelativeLayout rlApproval = rootView.findViewById(id);
      if (rlApproval == null) {
        break missingId;
      }

      id = R.id.rl_clockin;
      RelativeLayout rlClockin = rootView.findViewById(id);
      if (rlClockin == null) {
        break missingId;
      }

      id = R.id.rl_finance;
      RelativeLayout rlFinance = rootView.findViewById(id);
      if (rlFinance == null) {
        break missingId;
      }

      id = R.id.rl_my_schedule;
      RelativeLayout rlMySchedule = rootView.findViewById(id);
      if (rlMySchedule == null) {
        break missingId;
      }

      id = R.id.rl_none_login;
      RelativeLayout rlNoneLogin = rootView.findViewById(id);
      if (rlNoneLogin == null) {
        break missingId;
      }

      id = R.id.rl_none_schele;
      RelativeLayout rlNoneSchele = rootView.findViewById(id);
      if (rlNoneSchele == null) {
        break missingId;
      }

      id = R.id.rl_takeleave;
      RelativeLayout rlTakeleave = rootView.findViewById(id);
      if (rlTakeleave == null) {
        break missingId;
      }

      id = R.id.rl_tap_my_schedule;
      RelativeLayout rlTapMySchedule = rootView.findViewById(id);
      if (rlTapMySchedule == null) {
        break missingId;
      }

      id = R.id.rlv_richeng;
      RecyclerView rlvRicheng = rootView.findViewById(id);
      if (rlvRicheng == null) {
        break missingId;
      }

      id = R.id.tv_myricheng_title;
      TextView tvMyrichengTitle = rootView.findViewById(id);
      if (tvMyrichengTitle == null) {
        break missingId;
      }

      id = R.id.tv_tologin;
      TextView tvTologin = rootView.findViewById(id);
      if (tvTologin == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all seventeen lookups pass. A root
      // of another type throws a ClassCastException at this point even though every child was
      // found.
      return new FragmentWorkSixoneBinding((LinearLayout) rootView, calendarLayout, calendarView,
          binding_include, ivNo, llCardMyricheng, rcData, rlApproval, rlClockin, rlFinance,
          rlMySchedule, rlNoneLogin, rlNoneSchele, rlTakeleave, rlTapMySchedule, rlvRicheng,
          tvMyrichengTitle, tvTologin);
    }
    // Reached only through a break. id is the resource last tried, and getResourceName converts it
    // to its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
