/*
 * Shows a single dynamic message: its label as the title, its content, and its send time. initData
 * takes the DynamicMsgBean from the "data" parcelable in the activity's bundle. initSubViews then
 * fills three TextViews only when a bean was found. getStandardTime turns the epoch-millisecond
 * send time into a short string in the device's default time zone: the time alone for messages
 * sent today, or the date plus the time for any other day.
 */
package com.lenovo.smb.smartoffice.activity.dynamicmsg;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.DynamicMsgBean;
import com.lenovo.smb.smartoffice.presenter.DynamicMsgDetailPresenter;
import com.lenovo.smb.smartoffice.view.IDynamicMsgDetailView;

import java.util.Calendar;

public class DynamicMsgDetailActivity extends BaseActivity<IDynamicMsgDetailView, DynamicMsgDetailPresenter> implements IDynamicMsgDetailView {
    private static final String TAG1 = "DynamicMsgD";
    private DynamicMsgBean dynamicMsgBean;

    @Override
    protected DynamicMsgDetailPresenter initPresenter() {
        return new DynamicMsgDetailPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dynamic_msg_detail;
    }

    @Override
    public void initData() {
        Bundle bundle = getBundle();
        if (bundle != null) {
            // Stays null when there is no bundle or no "data" entry. In that case initSubViews
            // leaves all three text views as laid out.
            dynamicMsgBean = bundle.getParcelable("data");
        }
    }

    @Override
    public void initSubViews() {
        TextView detailTitleTv = findViewById(R.id.activity_dynamic_msg_detail_title);
        TextView detailDateTv = findViewById(R.id.activity_dynamic_msg_detail_date);
        TextView detailContentTv = findViewById(R.id.activity_dynamic_msg_detail_content);
        if (dynamicMsgBean != null) {
            // Logs the label, send time and content at error level on every display.
            Log.e(TAG1, "initSubViews: " + dynamicMsgBean.getLabelName() + "," + dynamicMsgBean.getSendTime() + "," + dynamicMsgBean.getContent());
            // An empty or null label falls back to the generic system notification title.
            if (TextUtils.isEmpty(dynamicMsgBean.getLabelName())) {
                detailTitleTv.setText(getString(R.string.system_notify));
            } else {
                detailTitleTv.setText(dynamicMsgBean.getLabelName());
            }
            if (TextUtils.isEmpty(dynamicMsgBean.getContent())) {
                detailContentTv.setText("");
            } else {
                detailContentTv.setText(dynamicMsgBean.getContent());
            }
            detailDateTv.setText(getStandardTime(dynamicMsgBean.getSendTime()));
        }
    }

    /**
     * Compares year, month and day-of-month of the send time against the current local date.
     * Minutes below 10 get a leading zero, but hour, month and day are not padded. Example: a
     * message sent today at 9:07 gives "9:07". One sent on another day with MONTH 2, day 5, at
     * 14:30 gives year-3-5 14:30.
     */
    private String getStandardTime(long sendTimeLong) {
        Calendar sendTime = Calendar.getInstance();
        sendTime.setTimeInMillis(sendTimeLong);
        int sendTimeYear = sendTime.get(Calendar.YEAR);
        int sendTimeMoth = sendTime.get(Calendar.MONTH);
        int sendTimeDay = sendTime.get(Calendar.DAY_OF_MONTH);
        int sendTimeHour = sendTime.get(Calendar.HOUR_OF_DAY);
        int sendTimeMinute = sendTime.get(Calendar.MINUTE);
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(System.currentTimeMillis());
        int currentTimeYear = current.get(Calendar.YEAR);
        int currentTimeMoth = current.get(Calendar.MONTH);
        int currentTimeDay = current.get(Calendar.DAY_OF_MONTH);
        if (sendTimeYear == currentTimeYear && sendTimeMoth == currentTimeMoth && sendTimeDay == currentTimeDay) {
            // The ternary mixes an int and a String, and %s formats both the same way. For
            // example, 7 becomes "07" and 12 stays "12".
            return String.format("%s:%s", sendTimeHour, sendTimeMinute > 9 ? sendTimeMinute : ("0" + sendTimeMinute));
        } else {
            // Calendar.MONTH is zero-based
            return String.format("%s-%s-%s %s:%s", sendTimeYear, sendTimeMoth + 1, sendTimeDay, sendTimeHour, sendTimeMinute > 9 ? sendTimeMinute : ("0" + sendTimeMinute));
        }
    }
}
