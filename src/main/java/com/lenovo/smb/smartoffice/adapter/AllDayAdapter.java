package com.lenovo.smb.smartoffice.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.SchdeuleTaskBean;

import java.util.List;

public class AllDayAdapter extends BaseQuickAdapter<SchdeuleTaskBean, BaseViewHolder> {

    public AllDayAdapter(int layoutResId, @Nullable List<SchdeuleTaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchdeuleTaskBean item) {
        TextView textView = (TextView) helper.getView(R.id.tv_title);
        // Only the strike-through flag is toggled. A recycled row loses the strike-through when
        // its item is not cancelled, and any other paint flags are kept.
        int paintFlags = textView.getPaint().getFlags();
        textView.getPaint().setFlags(item.isCancelled() ? (paintFlags | Paint.STRIKE_THRU_TEXT_FLAG) : (paintFlags & ~Paint.STRIKE_THRU_TEXT_FLAG));//中划线
        textView.setText(item.getScheduleName());
    }
}
