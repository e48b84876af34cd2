/*
 * Shows a vertical list of time slots for a room. The first and last items become blank padding
 * rows. Every other item shows its time range, the booker's name and a plus or minus status icon.
 * Binding a slot reads its neighbours in the shared data list to pick a top, middle, bottom or
 * single background, so a run of adjacent selected slots draws as one block. Taps on the icon and
 * the name go to the base adapter's child-click listener, and hasSelected lets callers find the
 * first selected slot.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.TimeStatusBean;

import java.util.List;

/**
 * View types are chosen by position, not by item content, so the beans at both ends of the list
 * are never bound as time slots.
 */
public class RoomDetailsAdapter extends BaseQuickAdapter<TimeStatusBean, BaseViewHolder> {

    /**
     * View type of the padding rows at both ends; any other position uses txtType.
     */
    private final int whiteType = 0;

    private final int txtType = 1;

    public RoomDetailsAdapter(List<TimeStatusBean> list) {
        super(list);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the padding layout and every other type gets the slot layout; convert
        // later tells them apart by holder class.
        if (viewType == whiteType) {
            return new WhiteView(getItemView(R.layout.item_room_detail_white, parent));
        } else {
            return new TxtView(getItemView(R.layout.item_room_detail_content, parent));
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // With 10 items, positions 0 and 9 are padding and 1 to 8 are slots; a one-item list has
        // only padding.
        if (position == 0 || position == mData.size() -1) {
            return whiteType;
        }
        return txtType;
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeStatusBean item) {
        // Padding rows bind no data.
        if (helper instanceof WhiteView) {

        } else if (helper instanceof TxtView) {
            ((TxtView) helper).setData(helper, item);
        }
    }

    /**
     * 当前列表是否有选中的会议室
     */
    public int hasSelected() {
        // Returns the index of the first selected item, or -1 when none is selected or the list is
        // empty; the padding items at both ends are scanned too.
        List<TimeStatusBean> list = getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

        class WhiteView extends BaseViewHolder {
            public WhiteView(View view) {
                super(view);
            }
        }

        class TxtView extends BaseViewHolder {

            public TxtView(View view) {
                super(view);
            }

            public void setData(BaseViewHolder helper, TimeStatusBean item) {
                // Minus marks a selected slot, plus an unselected one.
                helper.setImageResource(R.id.iv_status, item.isSelected() ? R.mipmap.iv_minus : R.mipmap.iv_plus);
                helper.setText(R.id.tv_time, item.getTimeInterval());

                TextView textView = helper.getView(R.id.tv_name);
                if(item.getHasConferenceData() != null && !TextUtils.isEmpty(item.getHasConferenceData().getUserName())){
                    textView.setText(item.getHasConferenceData().getUserName());
                    // setFlags replaces the whole flag set, which is why anti-aliasing is switched
                    // back on right after.
                    textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    textView.getPaint().setAntiAlias(true);//抗锯齿
                } else {
                    textView.setText("");
                }

                // A slot whose calendar time is before now shows the ll_bg overlay and hides the
                // icon; the blocks below may override these visibilities, so their order matters.
                if (item.getCalendar().getTimeInMillis() < System.currentTimeMillis()) {
                    helper.setVisible(R.id.ll_bg, true);
                    helper.setVisible(R.id.iv_status, false);
                } else {
                    helper.setVisible(R.id.ll_bg, false);
                    helper.setVisible(R.id.iv_status, true);
                }

                // An occupied slot hides the icon and shows the booking content; ll_name is shown
                // only when the bean says this slot carries the text.
                if (item.isOccupied()) {
                    helper.setVisible(R.id.iv_status, false);
                    helper.setVisible(R.id.ll_content, true);
                    if (item.isShouldShowText()){
                        helper.setVisible(R.id.ll_name,true);
                    }else {
                        helper.setVisible(R.id.ll_name,false);
                    }
                } else {
                    // A free slot repeats the past-time check to decide whether the icon shows.
                    helper.setVisible(R.id.ll_content, false);
                    if (item.getCalendar().getTimeInMillis() < System.currentTimeMillis()) {
                        helper.setVisible(R.id.iv_status, false);
                    } else {
                        helper.setVisible(R.id.iv_status, true);
                    }
                }
                // Selection overrides the occupied view: the content is hidden and the background
                // depends on whether the neighbouring items are also selected.
                if (item.isSelected()) {
                    helper.setVisible(R.id.ll_content,false);
                    TimeStatusBean next = null;
                    // next is the following item whenever one exists in the list.
                    if (helper.getLayoutPosition() + 1 < mData.size()) {
                        next = mData.get(helper.getLayoutPosition() + 1);
                    }
                    TimeStatusBean ppp = null;

                    // At position 1, the first slot, the previous neighbour stays null, so the
                    // padding item before it is never consulted.
                    if (helper.getLayoutPosition()!=1) {
                        ppp = mData.get(helper.getLayoutPosition() - 1);
                    }
                        // No previous neighbour: top piece if the next item is selected too,
                        // otherwise a single block.
                        if (ppp == null && next != null) {
                            if (next.isSelected()) {
                                helper.setVisible(R.id.iv_status,true);
                                helper.setBackgroundRes(R.id.rl_root, R.drawable.meeting_item_top);
                            } else {
                                helper.setVisible(R.id.iv_status,true);
                                helper.setBackgroundRes(R.id.rl_root, R.drawable.meeting_item_single);
                            }
                        } else if (ppp != null && next == null) {
                            if (ppp.isSelected()) {
                                helper.setVisible(R.id.iv_status,true);
                                helper.setBackgroundRes(R.id.rl_root, R.drawable.meeting_item_bottom);
                            } else {
                                helper.setVisible(R.id.iv_status,true);
                                helper.setBackgroundRes(R.id.rl_root, R.drawable.meeting_item_single);
                            }
                        } else if(next != null && ppp != null) {
                            // Both neighbours present. For example, previous selected and next not
                            // gives bottom, and both selected gives middle with the icon hidden,
                            // so only the ends of a run show a minus. Neither selected gives
                            // single.
                            if (ppp.isSelected() && !next.isSelected()) {
                                helper.setVisible(R.id.iv_status,true);
                                helper.setBackgroundRes(R.id.rl_root, R.drawable.meeting_item_bottom);
                            } else if (!ppp.isSelected() && next.isSelected()) {
                                helper.setVisible(R.id.iv_status,true);
                                helper.setBackgroundRes(R.id.rl_root, R.drawable.meeting_item_top);
                            } else if (ppp.isSelected() && next.isSelected()) {
                                helper.setVisible(R.id.iv_status,false);
                                helper.setBackgroundRes(R.id.rl_root, R.drawable.meeting_item_middle);
                            } else if (!ppp.isSelected() && !next.isSelected()) {
                                helper.setVisible(R.id.iv_status,true);
                                helper.setBackgroundRes(R.id.rl_root, R.drawable.meeting_item_single);
                            }
                        }
                    } else {
                        // Unselected slots get the plain background; icon visibility stays as set
                        // by the blocks above.
                        helper.setBackgroundRes(R.id.rl_root, R.drawable.meeting_item_white);
                    }
                // Registering these ids routes taps on the icon and the name to the adapter's
                // child-click listener.
                helper.addOnClickListener(R.id.iv_status);
                helper.addOnClickListener(R.id.ll_name);
            }
        }
}
