/*
 * Booking screen contract: separate adapters for ended and scheduled items, an int tab status,
 * refresh state and a jump by schedule id.
 */
package com.lenovo.smb.smartoffice.view;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IMyBookingView extends IBaseView {

    void setHasEndedAdapter(BaseQuickAdapter adapter);
    void setScheduledAdapter(BaseQuickAdapter adapter);
    void jumpScheduleDetailsActivity(String scheduleId);
    void setTabStatus(int type);
    void setRefreshing(boolean isrefreshing);
}
