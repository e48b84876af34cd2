/*
 * Shows a day's clock-in records as a multi-type list. Each ClockBean's clockType (0 to 3) picks a
 * holder class and layout, and convert dispatches to that holder's setData. Every holder first
 * runs the shared BaseHolder binding, which treats odd layout positions as start-of-work entries
 * and even ones as end-of-work entries. The isClock flag, set through setClock, decides whether
 * the not-yet-clocked row offers a clock button and which state number it writes back onto its
 * bean.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ClockBean;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;

import java.util.List;

public class ClockAdapter extends BaseQuickAdapter<ClockBean, BaseViewHolder> {
    /**
     * Whether the user is inside the attendance range; only NoClockHolder reads it.
     */
    private boolean isClock;

    public void setClock(boolean clock) {
        this.isClock = clock;
        // Rebinds every row so the clock button and the range text follow the new flag.
        notifyDataSetChanged();
    }

    public ClockAdapter(List data) {
        // No layout id is passed; the layout for each supported type comes from
        // onCreateDefViewHolder.
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockBean item) {
        // Dispatch is by holder class, which onCreateDefViewHolder chose from the item's
        // clockType.
        if (helper instanceof NoClockHolder) {
            ((NoClockHolder) helper).setData(helper, item);
        } else if (helper instanceof ClockHolder) {
            ((ClockHolder) helper).setData(helper, item);
        } else if (helper instanceof ClockInNoHolder) {
            ((ClockInNoHolder) helper).setData(helper, item);
        } else if (helper instanceof ClockQueHolder) {
            ((ClockQueHolder) helper).setData(helper, item);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new NoClockHolder(getItemView(R.layout.item_no_clock, parent));

        } else if (viewType == 1) {
            return new ClockHolder(getItemView(R.layout.item_clock, parent));

        } else if (viewType == 2) {
            return new ClockInNoHolder(getItemView(R.layout.item_clock_in_no, parent));

        } else if (viewType == 3) {
            return new ClockQueHolder(getItemView(R.layout.item_clock_que, parent));
        }
        // Types outside 0 to 3 get the base holder, which convert then leaves unbound.
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        ClockBean clockBean = mData.get(position);
        // The bean's clockType is used directly as the view type.
        return clockBean.getClockType();
    }

    /**
     * Shared binding for all four row types; each subclass calls it before doing its own work.
     */
    abstract class BaseHolder extends BaseViewHolder {

        public BaseHolder(View view) {
            super(view);
        }

        public void setData(BaseViewHolder helper, ClockBean item) {
            LogUtils.e("----getLayoutPosition-----" + helper.getLayoutPosition());
            // Odd layout positions are labelled work start (上班时间) and even ones work end (下班时间),
            // so positions 1 and 2 form one start/end pair.
            helper.setText(R.id.tv_clock_time, (helper.getLayoutPosition() % 2 == 1 ? "上班时间：" : "下班时间：") + item.getFisrtShiftStart());
            helper.setVisible(R.id.tv_clock_tanxing, item.isHours());
            // The line under the row is hidden at position mData.size(), and position 1 swaps
            // view1 for view2, marking the first row of the timeline.
            helper.setVisible(R.id.view, helper.getLayoutPosition() != mData.size());
            helper.setVisible(R.id.view1, helper.getLayoutPosition() != 1);
            helper.setVisible(R.id.view2, helper.getLayoutPosition() == 1);
        }
    }

    private class ClockQueHolder extends BaseHolder {

        public ClockQueHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, ClockBean item) {
            LogUtils.e("----getLayout---------Position-----" + helper.getLayoutPosition());
            super.setData(helper, item);
        }
    }

    private class ClockInNoHolder extends BaseHolder {

        public ClockInNoHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, ClockBean item) {
            super.setData(helper, item);
        }
    }

    private class ClockHolder extends BaseHolder {
        /**
         * Layout defaults are captured once per holder so that resetState can undo late or early
         * styling when the view is reused for another record.
         */
        private final Drawable defaultStateBg;
        private final CharSequence defaultStateText;
        private final ColorStateList defaultStateColor;

        public ClockHolder(View view) {
            super(view);
            defaultStateBg = view.findViewById(R.id.rl_clock_state).getBackground();
            TextView state = (TextView) view.findViewById(R.id.tv_daka_state);
            defaultStateText = state.getText();
            defaultStateColor = state.getTextColors();
        }

        private void resetState(BaseViewHolder helper) {
            helper.getView(R.id.rl_clock_state).setBackground(defaultStateBg);
            TextView state = helper.getView(R.id.tv_daka_state);
            state.setText(defaultStateText);
            state.setTextColor(defaultStateColor);
        }

        @Override
        public void setData(BaseViewHolder helper, ClockBean item) {
            super.setData(helper, item);
            // The reset must come before the checks below, which only apply styling for late or
            // early cases; without it a reused row would keep an earlier row's badge.
            resetState(helper);
            if (helper.getLayoutPosition() % 2 == 1) {
                // Start entry: a clock time after shiftlateTime marks it late (迟到).
                if (item.getClockTime() > item.getShiftlateTime()) {
                    helper.setBackgroundRes(R.id.rl_clock_state, R.drawable.bg_clock_time_chidao);
                    helper.setText(R.id.tv_daka_state, "迟到");
                    helper.setTextColor(R.id.tv_daka_state, mContext.getResources().getColor(R.color.c_f05271));
                }
            } else {
                // End entry: a clock time before the same shiftlateTime marks leaving early (早退).
                if (item.getClockTime() < item.getShiftlateTime()) {
                    helper.setBackgroundRes(R.id.rl_clock_state, R.drawable.bg_clock_time_zaotui);
                    helper.setText(R.id.tv_daka_state, "早退");
                    helper.setTextColor(R.id.tv_daka_state, mContext.getResources().getColor(R.color.c_ff8e0d));
                }
            }
            helper.setText(R.id.tv_clock_in_time, "打卡时间 " + TimeUtils.getHourAndMin(item.getClockTime()));
            helper.setText(R.id.tv_clock_content, "打卡地点：" + item.getClockAddress());
        }
    }

    private class NoClockHolder extends BaseHolder {

        public NoClockHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, ClockBean item) {
            super.setData(helper, item);
            // The state number is written onto the bean at bind time, so it reflects the clock at
            // the latest bind. Outside the range the button reads as unavailable and state 4 is
            // stored.
            if (!isClock) {
                item.setDakastate(4);
                helper.setImageResource(R.id.iv_clock, R.mipmap.icon_clock_in_unselect);
                helper.setText(R.id.tv_clock_info, "无法打卡");
            } else {
                if (helper.getLayoutPosition() % 2 == 1) {
                    // Start entry compares the current time with shiftlateTime: before it gives
                    // state 2, after it gives state 1 with the late clock-in icon.
                    if (System.currentTimeMillis() < item.getShiftlateTime()) {
                        helper.setImageResource(R.id.iv_clock, R.mipmap.icon_clock_in_select);
                        helper.setText(R.id.tv_clock_info, "上班打卡");
                        item.setDakastate(2);
                    } else {
                        helper.setImageResource(R.id.iv_clock, R.mipmap.icon_clock_chidao);
                        helper.setText(R.id.tv_clock_info, "迟到打卡");
                        item.setDakastate(1);
                    }
                } else {
                    // End entry shows the same end-of-work button either way; only the stored
                    // state differs, 3 before shiftlateTime and 2 after.
                    if (System.currentTimeMillis() < item.getShiftlateTime()) {
                        helper.setImageResource(R.id.iv_clock, R.mipmap.icon_clock_in_select);
                        helper.setText(R.id.tv_clock_info, "下班打卡");
                        item.setDakastate(3);
                    } else {
                        helper.setImageResource(R.id.iv_clock, R.mipmap.icon_clock_in_select);
                        helper.setText(R.id.tv_clock_info, "下班打卡");
                        item.setDakastate(2);
                    }
                }
            }

            // The time, the result icon and the range text follow isClock in both branches.
            helper.setVisible(R.id.tv_time, isClock);
            helper.setImageResource(R.id.iv_success, isClock ? R.mipmap.icon_clock_success : R.mipmap.icon_clock_error);
            helper.setText(R.id.tv_clock_fanwei, isClock ? "已进入考勤范围" : "未进入考勤范围");
            // Registers the button for the adapter's child-click callback.
            helper.addOnClickListener(R.id.iv_clock);
        }
    }
}
