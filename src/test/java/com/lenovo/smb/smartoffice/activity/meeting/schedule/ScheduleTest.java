/*
 * Robolectric tests that drive the app's calendar and schedule screens through an AppHost, against
 * a backend that the tests seed and query. Setup moves the device clock into a fixed-offset zone
 * where it is morning, so fixed times of today such as 10:00 are still ahead, and signs Alice in
 * with a team. Schedules are either created by tapping through the create, repeat, remind, room
 * and online-meeting screens, or saved directly through ScheduleModeImpl. The outcome is then
 * checked by querying the backend through await. Each signIn switches the account that later model
 * calls act as, so the order of signIn calls decides who creates a schedule and who answers it.
 */
package com.lenovo.smb.smartoffice.activity.meeting.schedule;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.signIn;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lenovo.smb.smartoffice.activity.meeting.WorkScene.shown;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.activity.meeting.WorkScene;
import com.lenovo.smb.smartoffice.activity.meeting.MyBookingActivity;
import com.lenovo.smb.smartoffice.activity.meeting.TimePeriodSelectionActivity;
import com.lenovo.smb.smartoffice.activity.meeting.choosepeople.ChoosePeopleActivity;
import com.lenovo.smb.smartoffice.activity.message.SingleChatActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupScene;
import com.lenovo.smb.smartoffice.bean.EntryListBean;
import com.lenovo.smb.smartoffice.bean.MyBookingBean;
import com.lenovo.smb.smartoffice.bean.ReservedBean;
import com.lenovo.smb.smartoffice.bean.RoomIntent;
import com.lenovo.smb.smartoffice.bean.SchdeuleTaskBean;
import com.lenovo.smb.smartoffice.bean.ScheduleBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dialog.RemenderDialogActivity;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.RoomFinderModel;
import com.lenovo.smb.smartoffice.model.impl.ScheduleModeImpl;
import com.lenovo.smb.smartoffice.start.Accounts;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.message.ThinkPlusLittleAssistantMessage;
import com.lenovo.smb.smartoffice.widget.wheelpicker.WheelPicker;

import io.rong.imlib.model.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import standin.backend.WorkRoutes;

/**
 * The calendar: a schedule created from it with its place and repeat, and a meeting room booked for
 * it on the way; a participant's answer to an invitation.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    private AppHost host;
    /**
     * The default zone from before the test, put back in stopHost so later tests in the same JVM
     * do not inherit the shifted clock.
     */
    private TimeZone zone;
    /**
     * The signed-in team's enterprise number, which room seeding needs so the room finder lists
     * the rooms.
     */
    private String en;

    @Before
    public void startHost() throws Exception {
        // The default must be saved before it is replaced on the next line, or stopHost would have
        // nothing to restore.
        zone = TimeZone.getDefault();
        // A GMT offset zone has no daylight saving, so a day is always 24 hours here. As an
        // example, at 02:30 UTC the offset is 8 - 2 = +6, which makes local time 08:30.
        TimeZone.setDefault(WorkScene.morningZone());
        host = new AppHost();
        Accounts.signInWithTeam(host, "alice@example.com", "Alice", "Acme");
        // This is read only after sign-in, because it belongs to the signed-in account's team.
        en = Constants.getEnterpriseNumber(host.app);
    }

    @After
    public void stopHost() {
        host.close();
        TimeZone.setDefault(zone);
    }

    @Test
    public void aScheduleCreatedFromTheCalendarWithAPlaceAndARoomShowsOnItsDay() {
        // The room is seeded before the finder opens, so its first query already returns it. The
        // building, floor and room number appear joined as "Tower A - 3F - 301" in the assertion
        // below.
        WorkRoutes.seedRoom(host.backend(), en, "Everest", "Tower A", "3F", "301", 10, false);
        calendar();
        host.tap(host.find(R.id.iv_schedule_establish));
        host.waitFor(CreateScheduleActivity.class);
        ((TextView) host.find(R.id.tv_meeting_name)).setText("Design review");
        host.tap(host.find(R.id.ll_repeat));
        host.waitFor(ScheduleRepeatActivity.class);
        String workdays = host.app.getString(R.string.text_repeadmeet_work);
        // rowOf climbs from the label up to the RecyclerView's direct child, so the tap lands on
        // the row item rather than on the text.
        host.tap(WorkScene.rowOf(host.findText(workdays)));
        host.tap(host.findText(host.app.getString(R.string.complete)));
        host.waitFor(CreateScheduleActivity.class);
        assertEquals(workdays, ((TextView) host.find(R.id.tv_repeat)).getText().toString());

        // Book a room for its time: the finder opens on the schedule's time.
        host.tap(host.find(R.id.ll_booking_business_conference_room));
        host.waitFor(RoomFinderActivity.class);
        // This gives the finder time to load rooms from the backend.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // next line would then throw.
        host.run(500);
        host.tap(((RecyclerView) host.find(R.id.lv)).findViewHolderForAdapterPosition(0).itemView);
        TimePeriodSelectionActivity picker = host.waitFor(TimePeriodSelectionActivity.class);
        // until polls up to 100 times, running the app 100 ms each time, so the next button gets
        // up to 10 s of app time to appear.
        WorkScene.until(host, "the schedule's time marked", () -> picker.findViewById(R.id.tv_go_next).isShown());
        host.tap(host.find(R.id.tv_go_next));
        host.waitFor(CreateScheduleActivity.class);
        assertEquals("Everest", ((TextView) host.find(R.id.tv_booking_business_conference_room)).getText().toString());
        // The room's place is taken as the schedule's; the user writes another.
        assertEquals("Tower A - 3F - 301", ((TextView) host.find(R.id.tv_location)).getText().toString());
        host.tap(host.find(R.id.ll_location));
        host.waitFor(EditMeetingAddressActivity.class);
        ((TextView) host.find(R.id.et_content)).setText("Lab");
        host.tap(host.findText(host.app.getString(R.string.txt_complete)));
        host.waitFor(CreateScheduleActivity.class);
        host.tap(host.findText(host.app.getString(R.string.text_create)));

        host.waitFor(ScheduleActivity.class);
        List<SchdeuleTaskBean> day = day();
        // day() returns every schedule of today for the signed-in user, so exactly one means
        // nothing else was created.
        assertEquals(1, day.size());
        ScheduleBean saved = await(l -> new ScheduleModeImpl(host.app).queryScheduleDetails(day.get(0).getId(), l));
        assertEquals("Design review", saved.getScheduleName());
        assertEquals("Lab", saved.getMeetingPlace());
        assertEquals("Everest", saved.getMeetingName());
        // The room is booked for the schedule's half hour.
        MyBookingBean bookings = await(l -> new RoomFinderModel(host.app).getMyMeeting(l));
        ReservedBean booking = bookings.getReserved().get(0);
        // The schedule and its booking refer to each other both ways: the schedule holds the
        // booking's id and the booking holds the schedule's id.
        assertEquals(booking.getId(), saved.getOrderId());
        assertEquals(saved.getId(), booking.getScheduleId());
        assertEquals(booking.getStartTime(), saved.getStartDateTime());
        // 30 × 60000 = 1,800,000 ms, which is half an hour.
        assertEquals(30 * 60000L, saved.getEndDateTime() - saved.getStartDateTime());
    }

    @Test
    public void aScheduleWithTwoParticipantsInvitesEachAndTheirCardOpensItsDetails() {
        // Bob and Carol are made Alice's friends so they show up in the people chooser. The test
        // picks positions 1 and 2, not 0.
        GroupScene people = new GroupScene(host);
        people.befriend("Bob", "Alice");
        people.befriend("Carol", "Alice");
        calendar();
        host.tap(host.find(R.id.iv_schedule_establish));
        host.waitFor(CreateScheduleActivity.class);
        ((TextView) host.find(R.id.tv_meeting_name)).setText("Retro");
        host.tap(host.find(R.id.tv_add));
        host.waitFor(ChoosePeopleActivity.class);
        RecyclerView contacts = host.find(R.id.lv);
        host.tap(people.row(contacts, 1));
        host.tap(people.row(contacts, 2));
        host.tap(host.find(R.id.bt_success));
        host.waitFor(CreateScheduleActivity.class);
        // The labels keep the space between the number and the words.
        host.tap(host.find(R.id.ll_repeat));
        host.waitFor(ScheduleRepeatActivity.class);
        // findText throws an AssertionError when the text is absent, so this line is the check.
        // Finishing the screen then returns without changing the repeat.
        host.findText("5 times, daily");
        host.front().finish();
        host.tap(host.find(R.id.ll_remind));
        host.waitFor(ScheduleRemindActivity.class);
        host.tap(WorkScene.rowOf(host.findText("5 minutes before")));
        host.tap(host.findText(host.app.getString(R.string.complete)));
        host.waitFor(CreateScheduleActivity.class);
        host.tap(host.findText(host.app.getString(R.string.text_create)));
        host.waitFor(ScheduleActivity.class);

        // Each participant gets the assistant's card, which opens the schedule to answer it.
        for (String name : new String[]{"Bob", "Carol"}) {
            RecyclerView chat = assistantChat(people, name);
            assertEquals(1, chat.getAdapter().getItemCount());
            host.tap(people.row(chat, 0).findViewById(R.id.tv_invite_see_details));
            host.waitFor(ScheduleDetailActivity.class);
            host.run(500);
            assertEquals("Retro", ((TextView) host.find(R.id.tv_sub_name)).getText().toString());
            assertEquals("5 minutes before", ((TextView) host.find(R.id.tv_remind)).getText().toString());
        }
    }

    @Test
    public void anOnlineMeetingOnAMeetingAppAccountIsTakenOnlyOnceTheServiceKnowsTheAccount() {
        // Only alice.sht is known to the service. The bob.sht entered first is refused, and the
        // screen stays open with tv_failure shown.
        WorkRoutes.seedShtAccount(host.backend(), "alice.sht");
        calendar();
        host.tap(host.find(R.id.iv_schedule_establish));
        host.waitFor(CreateScheduleActivity.class);
        ((TextView) host.find(R.id.tv_meeting_name)).setText("Remote");
        host.tap(host.find(R.id.ll_skype_container));
        OnlineMeetingActivity online = host.waitFor(OnlineMeetingActivity.class);
        host.tap(host.find(R.id.tb_skype));
        host.tap(host.find(R.id.ll_phone));
        TextView account = host.find(R.id.et_phonenum);
        account.setText("bob.sht");
        host.tap(host.findText(host.app.getString(R.string.txt_sure)));
        // find fails the test if the failure view is absent.
        host.find(R.id.tv_failure);
        assertEquals(online, host.front());
        account.setText("alice.sht");
        host.tap(host.findText(host.app.getString(R.string.txt_sure)));
        host.waitFor(CreateScheduleActivity.class);
        host.tap(host.findText(host.app.getString(R.string.text_create)));

        host.waitFor(ScheduleActivity.class);
        ScheduleBean saved = await(l -> new ScheduleModeImpl(host.app).queryScheduleDetails(day().get(0).getId(), l));
        // The phone row was chosen above, which gives the type "phone". The accepted account is
        // stored as the device number.
        assertTrue(saved.isNetMeeting());
        assertEquals("phone", saved.getCreateMeetingType());
        assertEquals("alice.sht", saved.getDeviceNo());
    }

    @Test
    public void aStartTurnedPastTheEndIsRefusedAndTheTurnedTimesAreSaved() {
        calendar();
        host.tap(host.find(R.id.iv_schedule_establish));
        host.waitFor(CreateScheduleActivity.class);
        ((TextView) host.find(R.id.tv_meeting_name)).setText("Focus");
        // It proposes the next half hour, up to 09:00-09:30; the picker's start page comes first,
        // its end page second.
        host.tap(host.find(R.id.ll_start_time));
        host.run(500);
        // ViewPager children are not guaranteed to be in page order. Sorting them by left edge
        // makes index 0 the start page and index 1 the end page.
        List<View> pages = new ArrayList<>();
        ViewGroup pager = host.find(R.id.vp_content);
        for (int i = 0; i < pager.getChildCount(); i++) {
            pages.add(pager.getChildAt(i));
        }
        pages.sort((a, b) -> Integer.compare(a.getLeft(), b.getLeft()));
        // The user turns the start's wheels to 11:00: past the end.
        ((WheelPicker) pages.get(0).findViewById(R.id.wv_h)).setCurrentPosition(11);
        ((WheelPicker) pages.get(0).findViewById(R.id.wv_m)).setCurrentPosition(0);
        host.tap(host.find(R.id.image_determine));
        // shown retries up to 50 times at 100 ms each while the refusal message is pending.
        shown(host, host.app.getString(R.string.text_end_time_then_start));
        // The end's to 12:30 (quarter-hour minutes).
        ((WheelPicker) pages.get(1).findViewById(R.id.wv_h)).setCurrentPosition(12);
        ((WheelPicker) pages.get(1).findViewById(R.id.wv_m)).setCurrentPosition(2);
        host.tap(host.find(R.id.image_determine));
        host.tap(host.findText(host.app.getString(R.string.text_create)));

        host.waitFor(ScheduleActivity.class);
        List<SchdeuleTaskBean> day = day();
        // The refused 11:00 start was kept on the wheel, and once the end moved past it both times
        // were saved.
        assertEquals(WorkScene.at(11, 0), day.get(0).getStartDateTime());
        assertEquals(WorkScene.at(12, 30), day.get(0).getEndDateTime());
    }

    @Test
    public void aStartAtTenToMidnightIsTurnedToTheNextDaysMidnightAndSavedSo() {
        JSONArray people = new JSONArray();
        people.add(new JSONObject().fluentPut("lenovoId", Constants.getLenovoId(host.app)).fluentPut("userName", "Alice"));
        // Today's 00:00 plus 86,400,000 ms is tomorrow's 00:00. In the fixed-offset zone there is
        // no DST to shift this. The end is set one hour later.
        long midnight = WorkScene.at(0, 0) + 24 * 3600000L;
        // The schedule is saved straight through the model, not the UI. Judging by the reminder
        // test, the first argument is the reminder in minutes, and the third is the all-day flag
        // that plan() passes.
        ScheduleBean late = await(l -> new ScheduleModeImpl(host.app).saveSchedule(15, "", false, false,
                WorkScene.at(23, 50), midnight + 3600000L, people, "", "", "Lab", Constants.getLenovoId(host.app), "",
                false, "Late", "", "", "schedule", "", l));
        Bundle bundle = new Bundle();
        bundle.putString("scheduleId", late.getId());
        // The detail screen takes the schedule id inside a Bundle stored under "bundleParam".
        host.open(new Intent(host.app, ScheduleDetailActivity.class).putExtra("bundleParam", bundle));
        host.run(500);
        host.tap(host.find(R.id.iv_right));
        host.tap(WorkScene.rowOf(host.findText(host.app.getString(R.string.edit_conference_schedule))));
        host.waitFor(CreateScheduleActivity.class);
        // The start's quarter-hour wheel rounds 23:50 up to 00:00, which is the next day's.
        host.tap(host.find(R.id.ll_start_time));
        host.run(500);
        // The start wheel is confirmed without turning it. Its rounding of 23:50 up to 00:00
        // carries into tomorrow, which is what the assertion below checks.
        host.tap(host.find(R.id.image_determine));
        host.tap(host.findText(host.app.getString(R.string.txt_sure)));
        // This gives the edit time to reach the backend before it is queried.
        host.run(1000);
        ScheduleBean saved = await(l -> new ScheduleModeImpl(host.app).queryScheduleDetails(late.getId(), l));
        assertEquals(midnight, saved.getStartDateTime());
    }

    @Test
    public void anInviteeIsRemindedOpensTheScheduleFromThePopUpAndAccepts() throws Exception {
        // Bob is signed in once only to get his id. Alice then signs in so she is the one who
        // creates the schedule.
        String bob = signIn(host.app, "bob@example.com", "Bob").getUserInfo().getLenovoId();
        signIn(host.app, "alice@example.com", "Alice");
        JSONArray people = new JSONArray();
        people.add(new JSONObject().fluentPut("lenovoId", bob).fluentPut("userName", "Bob"));
        // Only Bob is in the people list, so entry 0 below is his.
        ScheduleBean planned = await(l -> new ScheduleModeImpl(host.app).saveSchedule(15, "", false, false,
                WorkScene.at(10, 0), WorkScene.at(11, 0), people, "", "", "Lab", Constants.getLenovoId(host.app), "",
                false, "Retro", "", "", "schedule", "", l));
        signIn(host.app, "bob@example.com", "Bob");

        // Home sets the reminders of Bob's coming schedules: Retro's fires 15 minutes before.
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        host.waitFor(HomeActivity.class);
        host.run(1000);
        ShadowAlarmManager.ScheduledAlarm alarm = reminderAlarm();
        // The reminder is 15 minutes, so the 10:00 start gives 09:45 = 10:00 − 15 minutes.
        assertEquals(WorkScene.at(9, 45), alarm.getTriggerAtMs());
        // Sending the PendingIntent fires the reminder now, without moving the clock to 09:45.
        alarm.operation.send();
        host.waitFor(RemenderDialogActivity.class);
        assertEquals("Retro", ((TextView) host.find(R.id.tv_name)).getText().toString());
        host.tap(host.find(R.id.bt_detail));

        host.waitFor(ScheduleDetailActivity.class);
        host.run(500);
        assertEquals("Retro", ((TextView) host.find(R.id.tv_sub_name)).getText().toString());
        host.tap(host.find(R.id.fl_accept_schedule));
        host.run(500);
        ScheduleBean answered = await(l -> new ScheduleModeImpl(host.app).queryScheduleDetails(planned.getId(), l));
        assertEquals(bob, answered.getEntryList().get(0).getLenovoId());
        // Accepting sets Bob's join to 1. Declining sets it to -1, and an unanswered entry is 0 in
        // the rename test.
        assertEquals(1, answered.getEntryList().get(0).getJoin());
    }

    @Test
    public void anotherDayTappedInTheMonthShowsThatDaysSchedules() {
        // The next day of this month, or the one before on its last day.
        Calendar other = Calendar.getInstance();
        // This keeps the other day in the month the calendar opens on. On the 31st of a 31-day
        // month it picks the 30th; on the 14th it picks the 15th.
        other.add(Calendar.DAY_OF_MONTH, other.get(Calendar.DAY_OF_MONTH) == other.getActualMaximum(Calendar.DAY_OF_MONTH) ? -1 : 1);
        other.set(Calendar.HOUR_OF_DAY, 0);
        other.set(Calendar.MINUTE, 0);
        other.set(Calendar.SECOND, 0);
        other.set(Calendar.MILLISECOND, 0);
        long start = other.getTimeInMillis();
        // 86,340,000 ms is 23 h 59 min, so the all-day schedule runs from 00:00 to 23:59 of that
        // day.
        await(l -> new ScheduleModeImpl(host.app).saveSchedule(15, "", true, false, start, start + 86340000L,
                new JSONArray(), "", "", "", Constants.getLenovoId(host.app), "", false, "Offsite", "", "", "schedule", "", l));
        calendar();
        host.run(500);
        // Today has no all-day schedule, so the section is hidden. This also shows the calendar
        // opened on today and not on the other day.
        assertEquals(View.GONE, host.front().findViewById(R.id.ll_all_day).getVisibility());

        // The month grid under the weekday row, Sunday first.
        ViewGroup calendarView = host.find(R.id.calendarView);
        // Child 0 is the weekday row and child 1 is the month grid.
        View month = calendarView.getChildAt(1);
        Calendar first = (Calendar) other.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The cell index counts from the grid's first Sunday. For example, if the month starts on
        // a Wednesday the offset is 4 − 1 = 3, and day 15 is cell 3 + 14 = 17: column 3, row 2.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + other.get(Calendar.DAY_OF_MONTH) - 1;
        // The row count rounds up. A 31-day month starting on a Wednesday needs (3 + 31 + 6) / 7 =
        // 5 rows.
        int rows = (first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + other.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // These are the centre coordinates of that cell's column and row inside the grid.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * month.getHeight() / rows;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        // A down event and an up event at the same point 50 ms apart are delivered straight to the
        // grid as a tap.
        month.dispatchTouchEvent(down);
        month.dispatchTouchEvent(up);
        host.run(500);
        assertEquals("Offsite", WorkScene.text(WorkScene.row(host, host.find(R.id.lv_all_day), 0), R.id.tv_title));
    }

    @Test
    public void anInviteeOpensAnAllDayScheduleFromTheCalendarDeclinesAndThenLeavesIt() throws Exception {
        String bob = signIn(host.app, "bob@example.com", "Bob").getUserInfo().getLenovoId();
        // plan leaves Alice signed in, so Bob signs in next to see the invitation as the invitee.
        ScheduleBean offsite = plan(bob, "Offsite", true, "");
        signIn(host.app, "bob@example.com", "Bob");
        calendar();
        host.run(500);
        View row = WorkScene.row(host, host.find(R.id.lv_all_day), 0);
        host.tap(row);
        host.waitFor(ScheduleDetailActivity.class);
        assertEquals("Offsite", ((TextView) host.find(R.id.tv_sub_name)).getText().toString());
        host.tap(host.find(R.id.fl_refuse_schedule));
        host.run(500);
        assertEquals(host.app.getString(R.string.text_yidecline), ((TextView) host.find(R.id.tv_refuse_schedule)).getText().toString());
        // entryOf reads the backend, so this checks the stored answer and not only the label.
        assertEquals(-1, entryOf(offsite.getId(), bob).getJoin());

        // Not the sponsor: the menu has no edit; deleting only takes Bob out.
        host.tap(host.find(R.id.iv_right));
        // countShown returns 0 when findText cannot find the text, so the edit entry must be
        // missing from the menu.
        assertEquals(0, countShown(host.app.getString(R.string.edit_conference_schedule)));
        host.tap(WorkScene.rowOf(host.findText(host.app.getString(R.string.txt_delete_for_schedule))));
        host.tap(host.findText(host.app.getString(R.string.txt_meetdelte_yes)));
        host.waitFor(ScheduleActivity.class);
        host.run(500);
        // The all-day section hides, meaning the schedule is gone from Bob's calendar.
        assertEquals(View.GONE, host.front().findViewById(R.id.ll_all_day).getVisibility());
        signIn(host.app, "alice@example.com", "Alice");
        ScheduleBean left = await(l -> new ScheduleModeImpl(host.app).queryScheduleDetails(offsite.getId(), l));
        // Bob's entry was removed and only Alice's is left. The schedule itself is not cancelled.
        assertEquals(1, left.getEntryList().size());
        assertFalse(left.isCancelled());
    }

    @Test
    public void theSponsorRenamesAScheduleFromItsDetailsAndTheCalendarShowsTheNewName() throws Exception {
        String bob = signIn(host.app, "bob@example.com", "Bob").getUserInfo().getLenovoId();
        // Alice stays signed in after plan, so she opens the schedule as its sponsor.
        ScheduleBean offsite = plan(bob, "Offsite", true, "");
        calendar();
        host.run(500);
        host.tap(WorkScene.row(host, host.find(R.id.lv_all_day), 0));
        host.waitFor(ScheduleDetailActivity.class);
        host.tap(host.find(R.id.iv_right));
        host.tap(WorkScene.rowOf(host.findText(host.app.getString(R.string.edit_conference_schedule))));
        host.waitFor(CreateScheduleActivity.class);
        assertEquals("Offsite", ((TextView) host.find(R.id.tv_meeting_name)).getText().toString());
        ((TextView) host.find(R.id.tv_meeting_name)).setText("Team day");
        host.tap(host.findText(host.app.getString(R.string.txt_sure)));

        host.waitFor(ScheduleActivity.class);
        host.run(500);
        assertEquals("Team day", WorkScene.text(WorkScene.row(host, host.find(R.id.lv_all_day), 0), R.id.tv_title));
        ScheduleBean renamed = await(l -> new ScheduleModeImpl(host.app).queryScheduleDetails(offsite.getId(), l));
        assertTrue(renamed.isAllDaySchedule());
        assertEquals(2, renamed.getEntryList().size());
        // After the edit, Bob's answer reads 0, meaning not answered.
        assertEquals(0, entryOf(offsite.getId(), bob).getJoin());
        // Bob is invited to the changed schedule.
        List<Message> cards = ((BaseQuickAdapter<Message, ?>) assistantChat(new GroupScene(host), "Bob").getAdapter()).getData();
        assertEquals(1, cards.size());
        assertTrue(((ThinkPlusLittleAssistantMessage) cards.get(0).getContent()).getContent().contains("Team day"));
    }

    @Test
    public void theSponsorDeletingAMeetingWithPeopleCancelsItForAllAndFreesItsRoom() throws Exception {
        String bob = signIn(host.app, "bob@example.com", "Bob").getUserInfo().getLenovoId();
        signIn(host.app, "alice@example.com", "Alice");
        String room = WorkRoutes.seedRoom(host.backend(), en, "Everest", "Tower A", "3F", "301", 10, false);
        // The booking's start and end are passed as strings of epoch milliseconds. The returned id
        // is what plan() stores as the schedule's booking.
        String booking = await((OnResponseListener<RoomIntent> l) -> new RoomFinderModel(host.app).bookMeetingRoom(false, 0,
                "" + WorkScene.at(10, 0), "" + WorkScene.at(11, 0), room, "", l)).getMeetingRoomUserId();
        ScheduleBean review = plan(bob, "Review", false, booking);

        // The bookings list leads to the meeting's details.
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        // setFragment switches Home to its tab 1. That tab's list row 1 is tapped next and leads
        // to the bookings screen.
        host.waitFor(HomeActivity.class).setFragment(1, true);
        host.run(500);
        host.tap(WorkScene.row(host, host.find(R.id.rc), 1));
        host.waitFor(MyBookingActivity.class);
        // The tap goes on row 0's tv_sync_to_device view rather than on the row, and it opens the
        // meeting's details.
        host.tap(WorkScene.row(host, host.find(R.id.lv_scheduled), 0).findViewById(R.id.tv_sync_to_device));
        host.waitFor(ScheduleDetailActivity.class);
        host.run(500);
        host.tap(host.find(R.id.iv_right));
        host.tap(WorkScene.rowOf(host.findText(host.app.getString(R.string.txt_delete_for_schedule))));
        host.tap(host.findText(host.app.getString(R.string.txt_meetdelte_yes)));
        host.waitFor(MyBookingActivity.class);
        host.run(500);

        MyBookingBean bookings = await(l -> new RoomFinderModel(host.app).getMyMeeting(l));
        // Deleting the schedule also removed Alice's room booking.
        assertTrue(bookings.getReserved().isEmpty());
        signIn(host.app, "bob@example.com", "Bob");
        ScheduleBean cancelled = await(l -> new ScheduleModeImpl(host.app).queryScheduleDetails(review.getId(), l));
        assertTrue(cancelled.isCancelled());
        // For Bob the schedule still lists both entries but is marked cancelled. Compare the
        // invitee's delete above, which removed only that invitee.
        assertEquals(2, cancelled.getEntryList().size());
    }

    @Test
    public void aReminderWhileTheAppIsInTheBackgroundIsANotificationThatOpensTheSchedule() throws Exception {
        String bob = signIn(host.app, "bob@example.com", "Bob").getUserInfo().getLenovoId();
        plan(bob, "Retro", false, "");
        signIn(host.app, "bob@example.com", "Bob");
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        host.waitFor(HomeActivity.class);
        host.run(1000);
        ShadowAlarmManager.ScheduledAlarm alarm = reminderAlarm();
        // Bob has left the app (as the app marks it once its last screen stops).
        MyApplication.IS_Background = true;
        alarm.operation.send();
        host.run(100);

        List<Notification> posted = shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Retro", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Sending the notification's content intent stands for the user tapping it.
        posted.get(0).contentIntent.send();
        host.waitFor(ScheduleDetailActivity.class);
        host.run(500);
        assertEquals("Retro", ((TextView) host.find(R.id.tv_sub_name)).getText().toString());
    }

    @Test
    public void theReminderOfAScheduleTheInviteeDeclinesIsTakenBack() throws Exception {
        String bob = signIn(host.app, "bob@example.com", "Bob").getUserInfo().getLenovoId();
        ScheduleBean retro = plan(bob, "Retro", false, "");
        signIn(host.app, "bob@example.com", "Bob");
        calendar();
        // reminderAlarm throws if none is found, so this asserts that the reminder was set before
        // Bob declines.
        reminderAlarm();

        // Bob declines Retro; the calendar, opened again, sets his reminders anew.
        await(l -> new ScheduleModeImpl(host.app).acceptSchedule(retro.getId(), "-1", l));
        // The calendar is opened again, with an empty date extra, so it sets Bob's reminders anew.
        host.open(new Intent(host.app, ScheduleActivity.class).putExtra("date", ""));
        host.run(1000);
        // After the calendar rebuilt the reminders, no alarm with the reminder action may remain.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            assertFalse("intent_alarm_log".equals(shadowOf(a.operation).getSavedIntent().getAction()));
        }
    }

    /** The user's chat with the assistant, opened from Home; its list. */
    private RecyclerView assistantChat(GroupScene people, String name) {
        // The user is switched and Home is shown first. The chat is then opened from the front
        // screen with the id passed here.
        people.user(name);
        people.home();
        SingleChatActivity assistant = people.open(SingleChatActivity.class,
                () -> JumpActivityUtils.getInstance(host.front()).jumpSingleChatActivity("10168635779", ""));
        return assistant.findViewById(R.id.lv);
    }

    /** The schedule reminder alarm the app set. */
    private ShadowAlarmManager.ScheduledAlarm reminderAlarm() {
        // The alarms are scanned in the order the shadow returns them, and the first whose saved
        // intent has the reminder action is used. Throwing when none matches lets a call double as
        // an assertion.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            if ("intent_alarm_log".equals(shadowOf(a.operation).getSavedIntent().getAction())) {
                return a;
            }
        }
        throw new AssertionError("no reminder alarm");
    }

    /** Alice's schedule of today with Bob invited: all day, or 10:00-11:00 in the booked room. */
    private ScheduleBean plan(String bob, String name, boolean allDay, String booking) {
        // Signing Alice in here means she is the sponsor, and she stays signed in after the call.
        // She and Bob both go into the people list, which is why her schedules hold two entries.
        signIn(host.app, "alice@example.com", "Alice");
        JSONArray people = new JSONArray();
        people.add(new JSONObject().fluentPut("lenovoId", Constants.getLenovoId(host.app)).fluentPut("userName", "Alice"));
        people.add(new JSONObject().fluentPut("lenovoId", bob).fluentPut("userName", "Bob"));
        // An all-day schedule runs from today's 00:00 to 23:59; otherwise it runs from 10:00 to
        // 11:00. An empty booking string leaves the schedule without a room.
        long start = allDay ? WorkScene.at(0, 0) : WorkScene.at(10, 0);
        long end = allDay ? WorkScene.at(23, 59) : WorkScene.at(11, 0);
        return await(l -> new ScheduleModeImpl(host.app).saveSchedule(15, "", allDay, false, start, end, people, "",
                "", "Lab", Constants.getLenovoId(host.app), "", false, name, "", booking, "schedule", "", l));
    }

    /** The user's entry (with their answer) in the schedule as the backend holds it. */
    private EntryListBean entryOf(String id, String lenovoId) {
        // The query runs as whoever is signed in. If the user is not in the entry list, an
        // AssertionError is thrown.
        ScheduleBean s = await(l -> new ScheduleModeImpl(host.app).queryScheduleDetails(id, l));
        for (EntryListBean e : s.getEntryList()) {
            if (e.getLenovoId().equals(lenovoId)) {
                return e;
            }
        }
        throw new AssertionError("not invited: " + lenovoId);
    }

    private int countShown(String text) {
        // This relies on findText throwing an AssertionError for absent text. It yields 0 or 1 and
        // does not count repeats.
        try {
            host.findText(text);
            return 1;
        } catch (AssertionError none) {
            return 0;
        }
    }

    /** Today's schedules of the signed-in user, as the calendar's day query returns them. */
    private List<SchdeuleTaskBean> day() {
        // The day is given as today's midnight formatted "yyyy-MM-dd HH:mm:ss". The answer is a
        // JSON array string, parsed into beans.
        String data = await(l -> new ScheduleModeImpl(host.app).querDaySchedule(
                TimeUtils.getFormatTimeDefault(WorkScene.at(0, 0), "yyyy-MM-dd HH:mm:ss"),
                Constants.getLenovoId(host.app), l));
        return JSON.parseArray(data, SchdeuleTaskBean.class);
    }

    /** The calendar, opened from Home as the workbench's calendar app opens it. */
    private void calendar() {
        // Home is launched with this preference set, then run for a second before the jump with an
        // empty date.
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        HomeActivity home = host.waitFor(HomeActivity.class);
        host.run(1000);
        JumpActivityUtils.getInstance(home).jumpScheduleActivity(home, "");
        host.waitFor(ScheduleActivity.class);
    }
}
