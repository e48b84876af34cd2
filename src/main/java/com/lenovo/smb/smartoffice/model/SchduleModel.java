package com.lenovo.smb.smartoffice.model;

import com.alibaba.fastjson.JSONArray;
import com.lenovo.smb.smartoffice.bean.VersionBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface SchduleModel {

    /**
     * The page number is passed as a String.
     */
    void querMonthSchedule(String query_date, String key, String page, OnResponseListener listener);

    void querDaySchedule(String query_date, String query_start, OnResponseListener listener);

    void querRemindSchedule(String query_date, OnResponseListener listener);

    void queryScheduleDetails(String query_sch_id, OnResponseListener listener);

    /**
     * deleteSchedule and delSchedule have the same signature, so only the method name selects the
     * call.
     */
    void deleteSchedule(String id_enc, OnResponseListener listener);

    void delSchedule(String id_enc, OnResponseListener listener);

    /**
     * This shares its first sixteen parameters with saveSchedule, and only the last two differ:
     * here they are email and id_enc.
     */
    void updateSchedule(int reminders, String sch_type, boolean individual, boolean sid, final long startTime,
                        final long endTime, final JSONArray targets, final String subject, final String address, final String addrddManual,
                        final String type, String content, boolean repeat_type, final String repeat, final String repeat_count,
                        final String project_id, final String email, final String id_enc, OnResponseListener listener);

    /**
     * The last two Strings are meetingId and atStatus, and both are Strings like their
     * counterparts in updateSchedule, so mixing the two calls still compiles.
     */
    void saveSchedule(int reminders, String sch_type, boolean individual, boolean sid, final long startTime,
                      final long endTime, final JSONArray targets, final String subject, final String address, final String addrddManual,
                      final String type, String content, boolean repeat_type, final String repeat, final String repeat_count,
                      final String project_id, final String meetingId, final String atStatus, OnResponseListener listener);

    void acceptSchedule(String id_enc, String acctive_status, OnResponseListener listener);

    /**
     * This is the only method here whose listener is typed, to VersionBean.
     */
    void checkAppUpdate(OnResponseListener<VersionBean> listener);


}
