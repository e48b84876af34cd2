/*
 * Binds the editable rows of an expense-detail form: each ApprovalFormItemBean row has a content
 * field, a date chosen in a calendar dialog and an amount field, plus delete and add buttons.
 * Typed text and picked dates are written straight back into the row's bean, so getData() holds
 * the form's current values. Add appears only on the last row and appends a new numbered detail;
 * delete is shown only while more than one row exists. An optional OnTimeSelect callback fires
 * each time the date picker opens.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ApprovalFormItemBean;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.CalendarAndTimePickerView;

import java.util.Date;
import java.util.List;

public class DetallAdapter extends BaseQuickAdapter<ApprovalFormItemBean, BaseViewHolder> {


    public DetallAdapter(int layoutResId, @Nullable List<ApprovalFormItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ApprovalFormItemBean item) {
        helper.setText(R.id.tv_detail, item.getName());
        EditText et=helper.getView(R.id.et_content);
        TextView tv=helper.getView(R.id.tv_time_content);
        EditText et_money=helper.getView(R.id.et_money);
        // Watchers from an earlier bind are kept as view tags and removed before setText;
        // otherwise setting this item's text would fire the old watcher and write it into the item
        // this recycled view showed before.
        if (et.getTag(R.id.et_content) instanceof TextWatcher) et.removeTextChangedListener((TextWatcher) et.getTag(R.id.et_content));
        if (et_money.getTag(R.id.et_money) instanceof TextWatcher) et_money.removeTextChangedListener((TextWatcher) et_money.getTag(R.id.et_money));
        // Values are filled in before the new watchers are attached, so filling the fields does
        // not itself write back to the bean.
        et.setText(item.getValue());
        tv.setText(item.getValue2());
        et_money.setText(item.getValue3());

        // Delete is visible only while at least two rows exist, so the last remaining row cannot
        // be removed from this button.
        helper.setVisible(R.id.tv_delete,getData().size()>1);

        // Add is visible only on the last row; with 3 rows it appears at position 2.
        helper.setVisible(R.id.rl_add,helper.getPosition()==getData().size()-1);


        TextWatcher contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change writes the full text into the bean captured for this bind and stores
                // it back at the holder's current position.
                item.setValue(s.toString());
                getData().set(helper.getPosition(),item);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et.addTextChangedListener(contentWatcher);
        // The watcher is kept as a tag so the next bind of this view can remove it.
        et.setTag(R.id.et_content, contentWatcher);
        TextWatcher moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setValue3(s.toString());
                getData().set(helper.getPosition(),item);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_money.addTextChangedListener(moneyWatcher);
        et_money.setTag(R.id.et_money, moneyWatcher);

        helper.getView(R.id.rl_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the picker is built, every time the date row is tapped.
                if (onTimeSelect!=null){
                    onTimeSelect.onTimeSelect();
                }
                CalendarAndTimePickerView pickerView = new CalendarAndTimePickerView(mContext);
                pickerView.initDayPickerView();
                pickerView.setCyclic(false);
                pickerView.setCancelable(true);
                pickerView.show();
                pickerView.setOnTimeSelectListener(new CalendarAndTimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, String type) {
                        long selectStartTime = date.getTime();
                        // The label and the bean get the same text: the date as yyyy-MM-dd, two
                        // spaces, then the type string from the picker.
                        tv.setText(TimeUtils.getFormatTimeDefault(selectStartTime,"yyyy-MM-dd") + "  "+type);
                        item.setValue2(TimeUtils.getFormatTimeDefault(selectStartTime,"yyyy-MM-dd") + "  "+type);
                        getData().set(helper.getPosition(),item);
                    }
                });
            }
        });

        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row at the holder's current position; the full refresh then rebinds
                // every row so delete and add visibility are recomputed.
                remove(helper.getPosition());
                notifyDataSetChanged();
            }
        });
        helper.getView(R.id.rl_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApprovalFormItemBean bill=new ApprovalFormItemBean();
                // The new row is numbered one past this row, and since add shows only on the last
                // row, numbers count up along the list; after detail 2 comes detail 3, named by
                // the txt_cost_details string with 3 appended.
                bill.setDetallNum(item.getDetallNum()+1);
                bill.setName(mContext.getResources().getString(R.string.txt_cost_details)+bill.getDetallNum());
                bill.setOneName("费用内容");
                bill.setSecondName("费用时间");
                bill.setThirdName("金额（人民币）");
                addData(bill);
                // A full refresh so the former last row hides its add button.
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Optional; when null, opening the picker notifies no one.
     */
    private OnTimeSelect onTimeSelect;
    public void setOnTimeSelect(OnTimeSelect onTimeSelect) {
        this.onTimeSelect = onTimeSelect;
    }

    public interface OnTimeSelect{
        void onTimeSelect();
    }

}
