/*
 * Shows a row of week days, each with a week label and a day number. The day's background and text
 * color depend on whether the row is the selected position and whether it is today. Text color
 * also depends on the bean's iswhether flag.
 */
package com.lenovo.smb.smartoffice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.WeekDay;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.List;

public class WorkDataAdapter extends BaseQuickAdapter<WeekDay, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so nothing counts as selected until setPosition is called.
     */
    private int mPosition=-1;

    public WorkDataAdapter(int layoutResId, List<WeekDay> data) {
        super( layoutResId, data );

    }

    /**
     * Only stores the value. The caller must refresh the list for the new selection to be drawn.
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekDay item) {
        helper.setText(R.id.tv_week,item.getWeek());
        helper.setText(R.id.tv_data,item.getDay());
        LogUtils.e("--WeekDay-"+item.getTime()+item.getDay());
        // The selected row always gets the shen background, whether or not it is today. Today,
        // when not selected, gets qian, and every other row is transparent. For example, with
        // today at position 3 and mPosition 5, row 3 gets qian, row 5 gets shen, and the rest are
        // transparent.
        if (mPosition==helper.getAdapterPosition()&&item.isNowaday()){
            helper.setBackgroundRes(R.id.tv_data,R.drawable.bg_workdata_shen);
        }else if (item.isNowaday()&&mPosition!=helper.getAdapterPosition()){
            helper.setBackgroundRes(R.id.tv_data,R.drawable.bg_workdata_qian);
        }else if (mPosition==helper.getAdapterPosition()&&item.isNowaday()==false){
            helper.setBackgroundRes(R.id.tv_data,R.drawable.bg_workdata_shen);
        }else{
            helper.setBackgroundRes(R.id.tv_data,R.color.transparent);
        }
        // The selected row's text is white. Otherwise rows flagged iswhether, or today's row, use
        // c_4d7cfe, and all other rows use c_242133.
        if (mPosition==helper.getAdapterPosition()){
            helper.setTextColor(R.id.tv_data,mContext.getResources().getColor(R.color.white));
        }else {
            if (item.isIswhether()){
                helper.setTextColor(R.id.tv_data,mContext.getResources().getColor(R.color.c_4d7cfe));
            }else if (item.isNowaday()){
                helper.setTextColor(R.id.tv_data,mContext.getResources().getColor(R.color.c_4d7cfe));
            }else{
                helper.setTextColor(R.id.tv_data,mContext.getResources().getColor(R.color.c_242133));
            }
        }

    }
}
