package com.lenovo.smb.smartoffice.activity.clockin;

import static com.lenovo.smb.smartoffice.activity.meeting.WorkScene.row;
import static com.lenovo.smb.smartoffice.activity.meeting.WorkScene.text;
import static com.lenovo.smb.smartoffice.activity.meeting.WorkScene.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.meeting.WorkScene;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.start.Accounts;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.widget.message.ThinkPlusLittleAssistantMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import standin.backend.WorkRoutes;

/**
 * Clocking in at the office: the position the device reports decides whether the day's slot can
 * be clocked, and a clocked slot shows its time; after the shift started the clock-in is confirmed
 * in a dialog and marked late; the reminder before the shift.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockInTest {
    /** The assistant's IM id, which sends the clock-in notices. */
    private static final String ASSISTANT = "10168635779";
    /** The office (outside mainland China, where map and GPS coordinates agree). */
    private static final double LAT = 52.5200;
    private static final double LNG = 13.4050;
    private AppHost host;
    private TimeZone zone;

    @Before
    public void startHost() throws Exception {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(WorkScene.morningZone());
        host = new AppHost();
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Accounts.signInWithTeam(host, "alice@example.com", "Alice", "Acme");
    }

    @After
    public void stopHost() {
        host.close();
        TimeZone.setDefault(zone);
        ShadowView.setUseRealViewAnimations(false);
    }

    @Test
    public void atTheOfficeTheShiftStartIsClockedAndShowsItsTime() throws Exception {
        office("10:00");
        at(LAT + 0.0005, LNG);
        RecyclerView slots = clockIn();
        until(host, "the position", () -> "已进入考勤范围".equals(text(row(host, slots, 1), R.id.tv_clock_fanwei)));
        View start = row(host, slots, 1);
        host.tap(start.findViewById(R.id.iv_clock));
        until(host, "the clocked slot", () -> row(host, slots, 1).findViewById(R.id.tv_clock_in_time) != null);

        View clocked = row(host, slots, 1);
        assertTrue(text(clocked, R.id.tv_clock_in_time).startsWith("打卡时间 08:"));
        // The end of the shift is still to clock, and only it is still reminded of.
        assertEquals(View.VISIBLE, row(host, slots, 2).findViewById(R.id.iv_clock).getVisibility());
        until(host, "the reminders renewed", () -> reminders().size() == 1 && reminders().stream().allMatch(a -> a.getTriggerAtMs() >= WorkScene.at(18, 0)));
        for (ShadowAlarmManager.ScheduledAlarm a : reminders()) {
            a.operation.send();
        }
        until(host, "the assistant's notice", () -> !notices().isEmpty());
        host.run(500);
        assertEquals(1, notices().size());
        assertEquals("false", JsonUtils.getBaseBean(((ThinkPlusLittleAssistantMessage) notices().get(0).getContent()).getContent(),
                ThinkPlusLittleAssistantBean.class).getDakaType());
    }

    @Test
    public void awayFromTheOfficeNothingIsClocked() {
        office("10:00");
        at(LAT + 0.01, LNG);
        RecyclerView slots = clockIn();
        View start = row(host, slots, 1);
        assertEquals("未进入考勤范围", text(start, R.id.tv_clock_fanwei));
        host.tap(start.findViewById(R.id.iv_clock));
        host.run(1000);
        assertEquals("无法打卡", text(row(host, slots, 1), R.id.tv_clock_info));
    }

    @Test
    public void afterTheShiftStartedTheClockInIsConfirmedAndMarkedLate() {
        // As on a device, a view animates only while it is on screen: the confirmation dialog
        // stays up while its view slides out, and that animation's end closes it.
        ShadowView.setUseRealViewAnimations(true);
        office("08:00");
        at(LAT, LNG);
        RecyclerView slots = clockIn();
        until(host, "the position", () -> "已进入考勤范围".equals(text(row(host, slots, 1), R.id.tv_clock_fanwei)));
        assertEquals("迟到打卡", text(row(host, slots, 1), R.id.tv_clock_info));
        host.tap(row(host, slots, 1).findViewById(R.id.iv_clock));
        assertEquals(host.app.getString(R.string.txt_daka_chidao), ((TextView) host.find(R.id.tv_daka_title)).getText().toString());
        ((TextView) host.find(R.id.et_daka_info)).setText("The train was late");
        host.tap(host.find(R.id.tv_daka_sure));
        until(host, "the clocked slot", () -> row(host, slots, 1).findViewById(R.id.tv_daka_state) != null);
        assertEquals("迟到", text(row(host, slots, 1), R.id.tv_daka_state));
    }

    @Test
    public void beforeTheShiftStartsTheReminderBringsTheAssistantsClockInNotice() throws Exception {
        // Home sets today's clock-in reminders: ten minutes before the 10:00 start, and at 18:00.
        office("10:00");
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        host.waitFor(HomeActivity.class);
        until(host, "the reminders", () -> reminders().size() == 2);
        List<Long> times = new ArrayList<>();
        ShadowAlarmManager.ScheduledAlarm reminder = null;
        for (ShadowAlarmManager.ScheduledAlarm a : reminders()) {
            times.add(a.getTriggerAtMs());
            reminder = reminder == null || a.getTriggerAtMs() < reminder.getTriggerAtMs() ? a : reminder;
        }
        Collections.sort(times);
        assertEquals(Arrays.asList(WorkScene.at(9, 50), WorkScene.at(18, 0)), times);

        reminder.operation.send();
        until(host, "the assistant's notice", () -> !notices().isEmpty());
        assertEquals(1, notices().size());
        ThinkPlusLittleAssistantBean notice = JsonUtils.getBaseBean(
                ((ThinkPlusLittleAssistantMessage) notices().get(0).getContent()).getContent(), ThinkPlusLittleAssistantBean.class);
        assertEquals(ThinkPlusLittleAssistantBean.TypeEnum.KAOQIN.getName(), notice.getType());
        assertEquals("true", notice.getDakaType());
    }

    /** The assistant's notices to the user, newest first. */
    private List<Message> notices() {
        List<Message> notices = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, ASSISTANT, -1, 10,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        notices.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode code) {
                    }
                });
        host.run(100);
        return notices;
    }

    /** The team's attendance group: a shift from the start to 18:00 at the office, clocked within 200 m. */
    private void office(String start) {
        WorkRoutes.seedAttendanceGroup(host.backend(), Constants.getEnterpriseNumber(host.app), "Office",
                start, "18:00", LNG, LAT, 200);
    }

    /** The clock-in reminders set with the alarm manager. */
    private List<ShadowAlarmManager.ScheduledAlarm> reminders() {
        List<ShadowAlarmManager.ScheduledAlarm> out = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms()) {
            if ("intent_alarm_daka".equals(shadowOf(a.operation).getSavedIntent().getAction())) {
                out.add(a);
            }
        }
        return out;
    }

    /** The device's position, as its GPS reports it. */
    private void at(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The clock-in screen, opened as the assistant's attendance card opens it; its slot list once filled. */
    private RecyclerView clockIn() {
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        HomeActivity home = host.waitFor(HomeActivity.class);
        host.run(1000);
        JumpActivityUtils.getInstance(home).jumpClockInActivity();
        host.waitFor(ClockInActivity.class);
        RecyclerView slots = host.find(R.id.rv);
        // The header, then the shift's start and end once the backend answered.
        until(host, "the slots", () -> slots.getAdapter().getItemCount() == 3);
        return slots;
    }
}
