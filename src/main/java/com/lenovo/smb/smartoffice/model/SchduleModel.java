/*
 * Declares schedule requests: month, day and reminder queries, detail lookup, delete, save,
 * update, accept and an app update check. Every method returns void and delivers its outcome
 * through an OnResponseListener. checkAppUpdate's listener is typed to VersionBean, while the
 * others are raw. Save and update pass times as long values and entries as a fastjson JSONArray.
 */
package com.lenovo.smb.smartoffice.model;

import com.alibaba.fastjson.JSONArray;
import com.lenovo.smb.smartoffice.bean.VersionBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface SchduleModel {

    /**
     * The dates are passed as Strings.
     */
    void querMonthSchedule(String startLocalDate, String endLocalDate, String userId, OnResponseListener listener);

    /**
     * Takes one localDate String, where querMonthSchedule takes a start and an end date.
     */
    void querDaySchedule(String localDate, String userId, OnResponseListener listener);

    void querRemindSchedule(String userId, OnResponseListener listener);

    void queryScheduleDetails(String query_sch_id, OnResponseListener listener);

    /**
     * deleteSchedule and delSchedule share the same signature, a single id_enc String, so the
     * types do not tell them apart.
     */
    void deleteSchedule(String id_enc, OnResponseListener listener);

    void delSchedule(String id_enc, OnResponseListener listener);

    /**
     * This takes the same parameters as saveSchedule.
     */
    void updateSchedule(int remind, String createMeetingType, boolean allDaySchedule, boolean cancelled, final long startDateTime,
                        final long endDateTime, final JSONArray entryList, final String id, final String meetingDesc, final String meetingPlace,
                        final String meetingSponsor, String mesId, boolean netMeeting, final String scheduleName, final String meetingName,
                        final String orderId, final String type, final String deviceNo, OnResponseListener listener);

    /**
     * The parameters are those of updateSchedule, so mixing the two calls still compiles.
     */
    void saveSchedule(int remind, String createMeetingType, boolean allDaySchedule, boolean cancelled, final long startDateTime,
                      final long endDateTime, final JSONArray entryList, final String id, final String meetingDesc, final String meetingPlace,
                      final String meetingSponsor, String mesId, boolean netMeeting, final String scheduleName, final String meetingName,
                      final String orderId, final String type, final String deviceNo, OnResponseListener listener);

    /**
     * acctive_status is a String passed along with the same kind of id_enc used by the delete
     * calls.
     */
    void acceptSchedule(String id_enc, String acctive_status, OnResponseListener listener);

    void checkAppUpdate(OnResponseListener<VersionBean> listener);


}
