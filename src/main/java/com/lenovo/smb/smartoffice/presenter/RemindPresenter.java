/*
 * Builds a single-choice list of reminder offsets for an event. The list comes from one of two
 * parallel label/minute tables, chosen by the view's isAllday(). A default item is preselected,
 * and a label passed in through getName() overrides that default when given. Tapping an item makes
 * it the only selected one. finishResultActivity returns the minutes and label of the first
 * selected item.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.RemindAdapter;
import com.lenovo.smb.smartoffice.bean.AlerlBean;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.RemindView;

import java.util.ArrayList;
import java.util.List;

public class RemindPresenter extends BasePresenterImpl<RemindView> {

    private RemindAdapter mAdapter;
    private List<AlerlBean> mList = new ArrayList<>();

    /**
     * Parallel to undayint by index, so both must keep the same length; each has six entries here.
     * For example, index 3 pairs the label "15" + minute with the value 15.
     */
    private String[] undaystr = {getString(R.string.txt_remind_null), getString(R.string.txt_remind_start), 5 + getString(R.string.txt_remind_minute), 15 + getString(R.string.txt_remind_minute),
            30 + getString(R.string.txt_remind_minute), 1 + getString(R.string.txt_remind_day)};
    private String[] daystr = {getString(R.string.txt_remind_null), getString(R.string.txt_remind_day_first) + "（9:00）", 1 + getString(R.string.txt_remind_day) + "（9:00）",
            2 + getString(R.string.txt_remind_day) + "（9:00）", getString(R.string.txt_remind_week) + "（9:00）"};
    /**
     * Offsets in minutes: -1 pairs with the no-reminder label, 0 with the at-start label, and 1440
     * = 24 × 60 with one day.
     */
    private int[] undayint = {-1, 0, 5, 15, 30, 1440};
    /**
     * Parallel to daystr: 12×60 = 720, 24×60 = 1440, 2880 and 7×24×60 = 10080 minutes.
     */
    private int[] dayint = {-1, 12 * 60, 24 * 60, 24 * 60 * 2, 24 * 60 * 7};


    public RemindPresenter(Context context) {
        super(context);
    }

    public void init() {

        // The adapter starts with no data; initData fills it right after it is attached.
        mAdapter = new RemindAdapter(R.layout.item_alert_item, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        initData();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AlerlBean> mRemind = mAdapter.getData();
                // Marks only the tapped index as selected and clears every other one, so at most
                // one item stays selected after a tap.
                for (int i = 0; i < mRemind.size(); i++) {
                    if (i == position) {
                        mRemind.get(i).setStatus(true);
                    } else {
                        mRemind.get(i).setStatus(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Scans every item except the last, because the loop stops at size() - 1. It returns true at
     * the first selected item and false otherwise, including for an empty list.
     */
    private boolean getListStatus() {
        boolean status = false;
        for (int i = 0; i < mList.size() - 1; i++) {
            status = mList.get(i).isStatus();
            if (status) {
                return status;
            }
        }
        return status;
    }

    private void initData() {
        // Each call builds a new list, so earlier selections are dropped. The default is 15
        // minutes for timed events and 720 minutes for all-day events.
        mList = new ArrayList<>();
        AlerlBean alerlBean;
        if (!getView().isAllday()) {
            for (int i = 0; i < undaystr.length; i++) {
                alerlBean = new AlerlBean();
                alerlBean.setName(undaystr[i]);
                alerlBean.setTime(undayint[i]);
                if (undayint[i] == 15) {
                    alerlBean.setStatus(true);
                } else {
                    alerlBean.setStatus(false);
                }
                mList.add(alerlBean);
            }
        } else {
            for (int i = 0; i < daystr.length; i++) {
                alerlBean = new AlerlBean();
                alerlBean.setName(daystr[i]);
                alerlBean.setTime(dayint[i]);
                if (dayint[i] == 12 * 60) {
                    alerlBean.setStatus(true);
                } else {
                    alerlBean.setStatus(false);
                }
                mList.add(alerlBean);
            }
        }

        //提醒选择
        if (!TextUtils.isEmpty(getView().getName())) {

            // A given name replaces the default: only the item whose label equals it stays
            // selected. If no label matches, nothing is selected, and finishResultActivity then
            // returns nothing.
            for (int i = 0; i < mList.size(); i++) {
                if (TextUtils.equals(getView().getName(),mList.get(i).getName())){
                    mList.get(i).setStatus(true);
                }else{
                    mList.get(i).setStatus(false);
                }
            }
        }

        mAdapter.setNewData(mList);

    }


    //将选中的提醒结果返回给界面
    public void finishResultActivity() {
        // Reads the adapter's data, which the click handler changes, and not the field it shadows.
        // If no item is selected, the view is not called.
        List<AlerlBean> mList = mAdapter.getData();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isStatus()) {
                getView().finishResultActivity(mList.get(i).getTime(), mList.get(i).getName());
                return;
            }
        }

    }

    /**
     * Returns the list built by the latest initData call.
     */
    public List<AlerlBean> getmList() {
        return mList;
    }
}
