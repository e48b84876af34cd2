/*
 * Builds a fixed list of five repeat options for a RemindAdapter shown by the view, and keeps
 * exactly one of them selected when the user taps. init creates the adapter before initData fills
 * it, so init must run before finishResultActivity, which reads the adapter's data. A name
 * supplied by the view can replace the default selection. finishResultActivity hands the selected
 * option's time and name back to the view.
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
import com.lenovo.smb.smartoffice.view.RepeatView;

import java.util.ArrayList;
import java.util.List;

public class RepeatPresenter extends BasePresenterImpl<RepeatView> {
    private RemindAdapter mAdapter;
    /**
     * Replaced by a new list on every initData call, and that list is what getmList returns.
     */
    private List<AlerlBean> mList = new ArrayList<>();

    public RepeatPresenter(Context context) {
        super(context);
    }

    public void init() {
        mAdapter = new RemindAdapter(R.layout.item_alert_item, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));

        // initData ends by calling setNewData on mAdapter, so it must come after the adapter is
        // created on the line above.
        initData();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AlerlBean> mRemind = mAdapter.getData();
                // Marks the tapped row and clears every other row, so after any tap exactly one
                // option is selected.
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

    private boolean getListStatus() {
        for (int i = 0; i < mList.size() - 1; i++) {
            if (mList.get(i).isStatus()) {
                return true;
            }
        }
        return false;
    }

    private void initData() {
        // The loop runs i from 0 to 4, creating one bean per pass and appending it after the
        // switch.
        AlerlBean alerlBean = null;
        mList = new ArrayList<AlerlBean>();
        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0:
                    alerlBean = new AlerlBean();
                    alerlBean.setName(getString(R.string.text_repeadmeet_no));
                    alerlBean.setTime(-1);
                    alerlBean.setStatus(false);
                    break;
                case 1:
                    alerlBean = new AlerlBean();
                    alerlBean.setName(getString(R.string.text_repeadmeet_work));
                    alerlBean.setTime(0);
                    alerlBean.setStatus(false);
                    break;
                case 2:
                    alerlBean = new AlerlBean();
                    alerlBean.setName(5 + getString(R.string.text_repeadmeet_day));
                    alerlBean.setTime(5);
                    alerlBean.setStatus(false);
                    break;
                case 3:
                    alerlBean = new AlerlBean();
                    alerlBean.setName(15 + getString(R.string.text_repeadmeet_week));
                    alerlBean.setTime(15);
                    // Without a matching name from the view, the fifth-listed branch here (time
                    // 15, index 3) is the default selection.
                    alerlBean.setStatus(true);
                    break;
                case 4:
                    alerlBean = new AlerlBean();
                    alerlBean.setName(30 + getString(R.string.text_repeadmeet_twoweek));
                    alerlBean.setTime(30);
                    alerlBean.setStatus(false);
                    break;
                case 5:
                    alerlBean = new AlerlBean();
                    alerlBean.setName(30 + getString(R.string.text_repeadmeet_month));
                    alerlBean.setTime(30);
                    alerlBean.setStatus(false);
                    break;
                case 6:
                    alerlBean = new AlerlBean();
                    alerlBean.setName(30 + getString(R.string.text_repeadmeet_years));
                    alerlBean.setTime(30);
                    alerlBean.setStatus(false);
                    break;
            }
            mList.add(alerlBean);
        }
        // If the view's name equals an entry's name, only that entry stays selected. For example,
        // a name equal to index 1's text selects index 1 and clears index 3. A non-empty name that
        // matches nothing clears every entry.
        if(!TextUtils.isEmpty(getView().getName())) {
            for (int i = 0; i < mList.size(); i++){
                if(TextUtils.equals(getView().getName(),mList.get(i).getName())){
                    mList.get(i).setStatus(true);
                }else{
                    mList.get(i).setStatus(false);
                }
            }
        }
        mAdapter.setNewData(mList);
    }

    /**
     * Reports the first selected item and stops; if no item is selected, the view is never called.
     */
    public void finishResultActivity() {
        List<AlerlBean> mList = mAdapter.getData();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isStatus()) {
                getView().finishResultActivity(mList.get(i).getTime(),mList.get(i).getName());
                return;
            }
        }
    }

    public List<AlerlBean> getmList() {
        return mList;
    }
}
