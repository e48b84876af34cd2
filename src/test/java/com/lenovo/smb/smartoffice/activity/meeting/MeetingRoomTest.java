/*
 * Books meeting rooms through the app's screens, with rooms seeded per test for the signed-in
 * user's team. Outcomes are checked on screen and by reading bookings and meetings back through
 * RoomFinderModel and ScheduleModeImpl. Tests enter from Home's meeting page through meetingHome:
 * row 0 opens the room finder and row 1, through bookings, the bookings list. From there they pick
 * rooms, 15-minute slots or half-hour rows and confirm. WorkScene's at gives the times and its
 * row, shown and text helpers read and wait on views. The default time zone is switched before the
 * host starts and restored after it closes, because the expected times depend on it.
 */
package com.lenovo.smb.smartoffice.activity.meeting;

import static com.lenovo.smb.smartoffice.activity.meeting.WorkScene.at;
import static com.lenovo.smb.smartoffice.activity.meeting.WorkScene.failure;
import static com.lenovo.smb.smartoffice.activity.meeting.WorkScene.row;
import static com.lenovo.smb.smartoffice.activity.meeting.WorkScene.rowOf;
import static com.lenovo.smb.smartoffice.activity.meeting.WorkScene.shown;
import static com.lenovo.smb.smartoffice.activity.meeting.WorkScene.text;
import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.EditMeetingDescribeActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.OnlineMeetingActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.RoomFinderActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.ScheduleDetailActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.ScheduleRemindActivity;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.MyBookingBean;
import com.lenovo.smb.smartoffice.bean.ReservedBean;
import com.lenovo.smb.smartoffice.bean.RoomIntent;
import com.lenovo.smb.smartoffice.bean.ScheduleBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.RoomFinderModel;
import com.lenovo.smb.smartoffice.model.impl.ScheduleModeImpl;
import com.lenovo.smb.smartoffice.start.Accounts;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import standin.backend.WorkRoutes;

/**
 * Booking a meeting room from the meeting home (the fragment Home holds with no tab): finding a
 * free room by building and floor, picking a time on its day, and the bookings list.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingRoomTest {
    private AppHost host;
    /**
     * The JVM-wide default zone as found, restored in stopHost so later tests run in it again.
     */
    private TimeZone zone;
    /**
     * The team number, under which every room is seeded.
     */
    private String en;

    @Before
    public void startHost() throws Exception {
        zone = TimeZone.getDefault();
        // Set before the host is created so the app computes every day and slot in this zone from
        // the start.
        TimeZone.setDefault(WorkScene.morningZone());
        host = new AppHost();
        // Bookings made through the models below belong to this user unless another signs in.
        Accounts.signInWithTeam(host, "alice@example.com", "Alice", "Acme");
        en = Constants.getEnterpriseNumber(host.app);
    }

    @After
    public void stopHost() {
        host.close();
        TimeZone.setDefault(zone);
    }

    @Test
    public void aMemberBooksAFreeRoomOnAFloorAndSeesItInTheirBookings() {
        // Three rooms over two buildings; Tower B has one on each of two floors, so the filters
        // below narrow 3 to 2 to 1.
        WorkRoutes.seedRoom(host.backend(), en, "Everest", "Tower A", "3F", "301", 10, false);
        WorkRoutes.seedRoom(host.backend(), en, "K2", "Tower B", "5F", "501", 6, false);
        WorkRoutes.seedRoom(host.backend(), en, "Fuji", "Tower B", "6F", "601", 4, false);
        meetingHome();
        // Row 0 of the meeting page opens the room finder.
        host.tap(row(host, host.find(R.id.rc), 0));
        host.waitFor(RoomFinderActivity.class);
        assertEquals(3, rooms().getAdapter().getItemCount());

        // Position 1 of the building picker must read "Tower B"; choosing it returns to the finder
        // with only that building's rooms.
        pick(R.id.ll_building_name, SelectBuildingNameActivity.class, 1, "Tower B");
        host.waitFor(RoomFinderActivity.class);
        assertEquals(2, rooms().getAdapter().getItemCount());
        // Position 1 of the floor picker must read "6F", which leaves Fuji alone.
        pick(R.id.ll_floor, SelectFloorActivity.class, 1, "6F");
        host.waitFor(RoomFinderActivity.class);
        assertEquals(1, rooms().getAdapter().getItemCount());
        assertEquals("Fuji", text(row(host, rooms(), 0), R.id.tv_meeting_room_name));

        host.tap(row(host, rooms(), 0));
        host.waitFor(TimePeriodSelectionActivity.class);
        RecyclerView slots = host.find(R.id.lv);
        // 14:00 and 15:00 (slot i starts (i-1)*15 minutes after midnight)
        host.tap(row(host, slots, 57).findViewById(R.id.iv_status));
        // A second tap ends the range at that slot: slot 60 starts at 59 × 15 = 885 minutes,
        // 14:45, and ends at 15:00.
        host.tap(row(host, slots, 60).findViewById(R.id.iv_status));
        // Goes on to the confirmation, whose complete button books and opens the bookings.
        host.tap(host.find(R.id.tv_go_next));
        host.tap(shown(host, host.app.getString(R.string.complete)));
        host.waitFor(MyBookingActivity.class);
        View booked = row(host, host.find(R.id.lv_scheduled), 0);
        assertEquals("Fuji", text(booked, R.id.tv_meeting_name));
        // The address is building, floor and room number joined by " - ".
        assertEquals("Tower B - 6F - 601", text(booked, R.id.tv_meeting_address));
        assertEquals(host.app.getString(R.string.txt_nostart), text(booked, R.id.tv_application_status));
        // endsWith, because the time text starts with the day.
        assertTrue(text(booked, R.id.tv_meeting_time).endsWith("14:00 - 15:00"));
    }

    @Test
    public void anotherDayPickedInTheFinderIsTheDayTheRoomIsBookedOn() {
        WorkRoutes.seedRoom(host.backend(), en, "Everest", "Tower A", "3F", "301", 10, false);
        meetingHome();
        host.tap(row(host, host.find(R.id.rc), 0));
        host.waitFor(RoomFinderActivity.class);
        // The day row opens the calendar: next month's 15th, then OK.
        host.tap(host.find(R.id.ll_all_time));
        // The expected day, one month ahead on the 15th, in the zone set for this test.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 15);
        // The calendar's second child is the month grid that is dragged and then tapped.
        View month = ((ViewGroup) host.find(R.id.calendarView)).getChildAt(1);
        float x = month.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        // An upward drag from 80% to 20% of the grid's height is expected to bring up the next
        // month.
        touch(month, MotionEvent.ACTION_DOWN, x, month.getHeight() * 0.8f, t);
        touch(month, MotionEvent.ACTION_MOVE, x, month.getHeight() * 0.5f, t + 20);
        touch(month, MotionEvent.ACTION_UP, x, month.getHeight() * 0.2f, t + 40);
        host.run(100);
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Blank cells before the 1st in a Sunday-first week: 0 when the 1st is a Sunday, 3 when it
        // is a Wednesday.
        int leading = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Rows the month needs, rounded up: a 31-day month starting on Wednesday needs (3 + 31 +
        // 6) / 7 = 5.
        int rows = (leading + day.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // The 15th is 14 cells after the 1st: in that example cell 17, column 17 % 7 = 3, row 17 /
        // 7 = 2.
        int cell = leading + 14;
        // Centre of that column: (3 + 0.5) × width / 7 in the example.
        x = (cell % 7 + 0.5f) * month.getWidth() / 7f;
        // Centre of that row, with the grid's height split evenly over its rows: (2 + 0.5) ×
        // height / 5 in the example.
        float y = (cell / 7 + 0.5f) * month.getHeight() / rows;
        t = SystemClock.uptimeMillis();
        touch(month, MotionEvent.ACTION_DOWN, x, y, t);
        // Down and up at one point 50 ms apart make a tap, not a drag.
        touch(month, MotionEvent.ACTION_UP, x, y, t + 50);
        host.tap(host.find(R.id.tv_sure));

        // Its room's slots are of that day: 14:00 there is booked.
        host.tap(row(host, rooms(), 0));
        host.waitFor(TimePeriodSelectionActivity.class);
        // Slot 57 alone, 14:00 to 14:15 on the picked day.
        host.tap(row(host, host.find(R.id.lv), 57).findViewById(R.id.iv_status));
        host.tap(host.find(R.id.tv_go_next));
        host.tap(shown(host, host.app.getString(R.string.complete)));
        host.waitFor(MyBookingActivity.class);
        day.set(Calendar.HOUR_OF_DAY, 14);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // Reads the booking back from the server to compare its exact start.
        MyBookingBean mine = await(l -> new RoomFinderModel(host.app).getMyMeeting(l));
        // Equal only if the booking is on the picked day at 14:00 to the millisecond, since day
        // was cut to the hour.
        assertEquals(day.getTimeInMillis(), mine.getReserved().get(0).getStartTime());
    }

    /**
     * Sends a single event whose down time and event time are both the given time, with no meta
     * state.
     */
    private static void touch(View view, int action, float x, float y, long time) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void withNoRoomsTheAdminIsToldInsteadOfOpeningTheFinder() {
        // No rooms are seeded in this test.
        meetingHome();
        host.tap(row(host, host.find(R.id.rc), 0));
        // shown waits for the no-room message; Home stays in front, so the finder never opened.
        shown(host, host.app.getString(R.string.text_nomeeting_room));
        assertTrue(host.front() instanceof HomeActivity);
    }

    @Test
    public void aTimePickedInTheFinderListsOnlyTheRoomsFreeForAllOfIt() {
        String everest = WorkRoutes.seedRoom(host.backend(), en, "Everest", "Tower A", "3F", "301", 10, false);
        WorkRoutes.seedRoom(host.backend(), en, "K2", "Tower B", "5F", "501", 6, false);
        // Everest is taken 14:30 to 15:00 through the model, passing the times as decimal strings
        // of at.
        await(l -> new RoomFinderModel(host.app).bookMeetingRoom(false, 0, "" + at(14, 30), "" + at(15, 0), everest, "", l));
        meetingHome();
        host.tap(row(host, host.find(R.id.rc), 0));
        host.waitFor(RoomFinderActivity.class);
        // Both rooms are listed before a time is picked.
        assertEquals(2, rooms().getAdapter().getItemCount());
        host.tap(host.find(R.id.ll_start_time));
        // Half-hour rows from midnight: 14:00 and 14:30 make 14:00-15:00.
        RecyclerView halves = host.find(R.id.rv);
        // Row i of the half-hour picker starts i × 30 minutes after midnight: row 28 is 14:00 and
        // row 29 is 14:30, so the range ends at 15:00.
        host.tap(row(host, halves, 28).findViewById(R.id.ll_dialog_meeting_picker));
        host.tap(row(host, halves, 29).findViewById(R.id.ll_dialog_meeting_picker));
        host.tap(host.find(R.id.fl_book_now));
        // Everest's booking overlaps the second half hour, so only K2 stays.
        assertEquals(1, rooms().getAdapter().getItemCount());
        assertEquals("K2", text(row(host, rooms(), 0), R.id.tv_meeting_room_name));
    }

    @Test
    public void aScheduleOfTomorrowOpensTheTimePickerOnTomorrowsHalfHours() {
        WorkRoutes.seedRoom(host.backend(), en, "Everest", "Tower A", "3F", "301", 10, false);
        // The finder as a schedule of tomorrow 10:00-11:00 opens it to book its room.
        long start = at(10, 0) + 24 * 3600000L;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAllDay", false);
        bundle.putLong("startTime", start);
        bundle.putLong("endTime", start + 3600000L);
        bundle.putInt("type", 1);
        host.open(new Intent(host.app, RoomFinderActivity.class).putExtra("bundleParam", bundle));
        host.waitFor(RoomFinderActivity.class);
        host.tap(host.find(R.id.ll_start_time));
        // The rows are tomorrow's: its midnight is still to come, and its 10:00-11:00 is marked,
        // so the room can be booked at once.
        RecyclerView halves = host.find(R.id.rv);
        // Row 0 is tomorrow's midnight, still to come, so its expired mark is hidden.
        assertEquals(View.GONE, row(host, halves, 0).findViewById(R.id.tv_expired).getVisibility());
        // Book now is enabled at once because the schedule's 10:00 to 11:00 is already marked.
        assertTrue(host.find(R.id.fl_book_now).isEnabled());
    }

    @Test
    public void aRangeReachingOverAColleaguesBookingIsRefused() {
        String room = WorkRoutes.seedRoom(host.backend(), en, "Everest", "Tower A", "3F", "301", 10, false);
        // The second member joins the same team; the booking that follows is made as that member.
        Accounts.joinTeam(host, "bob@example.com", "Bob", en, "alice@example.com", "Alice");
        await(l -> new RoomFinderModel(host.app).bookMeetingRoom(false, 0, "" + at(14, 0), "" + at(14, 30), room, "", l));
        // The first user signs in again, so the screens below are hers and the other booking
        // belongs to someone else.
        signIn(host.app, "alice@example.com", "Alice");
        meetingHome();
        host.tap(row(host, host.find(R.id.rc), 0));
        host.waitFor(RoomFinderActivity.class);
        host.tap(row(host, rooms(), 0));
        host.waitFor(TimePeriodSelectionActivity.class);
        RecyclerView slots = host.find(R.id.lv);
        // 13:00, then 15:00: Bob holds 14:00-14:30 in between.
        host.tap(row(host, slots, 53).findViewById(R.id.iv_status));
        host.tap(row(host, slots, 61).findViewById(R.id.iv_status));
        // That range covers the colleague's booking, so shown waits for the havemeet message.
        shown(host, host.app.getString(R.string.txt_meeting_havemeet));
        // Up to 13:45 is free.
        host.tap(row(host, slots, 56).findViewById(R.id.iv_status));
        // Slot 56, from 13:45, ends the range at 14:00, just before the colleague's booking.
        host.tap(host.find(R.id.tv_go_next));
        host.tap(shown(host, host.app.getString(R.string.complete)));
        host.waitFor(MyBookingActivity.class);
        assertTrue(text(row(host, host.find(R.id.lv_scheduled), 0), R.id.tv_meeting_time).endsWith("13:00 - 14:00"));
    }

    @Test
    public void theBookerSetsUpTheMeetingOfABookingWithDescriptionAndReminder() {
        String room = WorkRoutes.seedRoom(host.backend(), en, "Everest", "Tower A", "3F", "301", 10, false);
        // Booked through the model; its meetingRoomUserId is the id the bookings list gives this
        // booking.
        RoomIntent booking = await(l -> new RoomFinderModel(host.app).bookMeetingRoom(false, 0,
                "" + at(10, 0), "" + at(11, 0), room, "", l));
        bookings();
        // The notify-attendees control opens CreateMeetingActivity for this booking.
        host.tap(row(host, host.find(R.id.lv_scheduled), 0).findViewById(R.id.tv_notify_attendees));
        host.waitFor(CreateMeetingActivity.class);
        ((TextView) host.find(R.id.tv_add_titlename)).setText("Planning");
        host.tap(host.tappable(host.app.getString(R.string.et_content_detall)));
        host.waitFor(EditMeetingDescribeActivity.class);
        ((TextView) host.find(R.id.et_content)).setText("Next quarter");
        host.tap(host.findText(host.app.getString(R.string.txt_complete)));
        host.waitFor(CreateMeetingActivity.class);
        host.tap(host.tappable(host.app.getString(R.string.label_remind)));
        host.waitFor(ScheduleRemindActivity.class);
        // The reminder row reads the number followed by the minute label.
        String fiveBefore = 5 + host.app.getString(R.string.txt_remind_minute);
        // rowOf taps the row holding that text, not the text view alone.
        host.tap(rowOf(host.findText(fiveBefore)));
        host.tap(host.findText(host.app.getString(R.string.complete)));
        host.waitFor(CreateMeetingActivity.class);
        assertEquals(fiveBefore, ((TextView) host.find(R.id.tv_remind)).getText().toString());
        host.tap(host.findText(host.app.getString(R.string.txt_sure)));

        // Back on the bookings, which now have a meeting to sync to the room's device.
        host.waitFor(MyBookingActivity.class);
        host.run(500);
        View booked = row(host, host.find(R.id.lv_scheduled), 0);
        // Once the booking has a meeting, its row shows the sync control.
        assertEquals(View.VISIBLE, booked.findViewById(R.id.tv_sync_to_device).getVisibility());
        ScheduleBean meeting = await(l -> new ScheduleModeImpl(host.app).queryScheduleDetails(
                reserved(booking.getMeetingRoomUserId()).getScheduleId(), l));
        assertEquals("Planning", meeting.getScheduleName());
        assertEquals("Next quarter", meeting.getMeetingDesc());
        // The reminder is stored as a number of minutes, 5.
        assertEquals(5, meeting.getRemind());
        assertEquals(at(10, 0), meeting.getStartDateTime());
        // The meeting's place is the room's address in the same form the list shows.
        assertEquals("Tower A - 3F - 301", meeting.getMeetingPlace());
    }

    @Test
    public void aRoomThatNeedsApprovalIsRequestedWithAReasonAndWaits() {
        // The final true is the flag the test name calls needing approval, so booking becomes a
        // request.
        WorkRoutes.seedRoom(host.backend(), en, "K2", "Tower B", "5F", "501", 6, true);
        meetingHome();
        host.tap(row(host, host.find(R.id.rc), 0));
        host.waitFor(RoomFinderActivity.class);
        host.tap(row(host, rooms(), 0));
        host.waitFor(TimePeriodSelectionActivity.class);
        RecyclerView slots = host.find(R.id.lv);
        host.tap(row(host, slots, 57).findViewById(R.id.iv_status));
        host.tap(host.find(R.id.tv_go_next));
        // With approval needed, going on opens RoomApplyActivity instead of booking at once.
        RoomApplyActivity apply = host.waitFor(RoomApplyActivity.class);
        // No reason: nothing is sent.
        host.tap(host.findText(host.app.getString(R.string.txt_sure)));
        // With the reason empty, confirming leaves the apply screen in front.
        assertEquals(apply, host.front());
        ((TextView) host.find(R.id.et_room_apply)).setText("Board meeting");
        host.tap(host.findText(host.app.getString(R.string.txt_sure)));

        host.waitFor(MyBookingActivity.class);
        View booked = row(host, host.find(R.id.lv_scheduled), 0);
        assertEquals("K2", text(booked, R.id.tv_meeting_name));
        assertEquals(host.app.getString(R.string.txt_pending), text(booked, R.id.tv_application_status));
        // One 15-minute slot, so 14:00 to 14:15.
        assertTrue(text(booked, R.id.tv_meeting_time).endsWith("14:00 - 14:15"));

        // Withdrawn while it waits (it has no meeting, so a plain confirm): the room is free again.
        host.tap(booked.findViewById(R.id.tv_meeting_has_ended_revoke));
        host.tap(host.findText(host.app.getString(R.string.txt_meetrevoke_yes)));
        host.run(500);
        // The lambda parameter is typed so Java can infer await's result; with an untyped lambda
        // and a call chained on the result there is no target type to infer it from.
        assertTrue(await((OnResponseListener<MyBookingBean> l) -> new RoomFinderModel(host.app).getMyMeeting(l)).getReserved().isEmpty());
        // The room is free again: a search for that quarter hour returns the one room.
        assertEquals(1, await((OnResponseListener<List<MeetingRoomBean>> l) ->
                new RoomFinderModel(host.app).getMeetingRoom("" + at(14, 0), "" + at(14, 15), "", "", l)).size());
    }

    @Test
    public void aBookingIsMovedToALongerTimeAndThenCancelledWithItsMeeting() {
        String room = WorkRoutes.seedRoom(host.backend(), en, "Everest", "Tower A", "3F", "301", 10, false);
        // The booking, then a meeting saved with the same times and room and this booking's id,
        // which ties the two.
        RoomIntent booked = await(l -> new RoomFinderModel(host.app).bookMeetingRoom(false, 0,
                "" + at(10, 0), "" + at(11, 0), room, "", l));
        String booking = booked.getMeetingRoomUserId();
        // Its meeting, saved as the meeting screen saves it.
        ScheduleBean meeting = await(l -> new ScheduleModeImpl(host.app).saveSchedule(15, "", false, false, at(10, 0),
                at(11, 0), new JSONArray(), "", "", "Tower A - 3F - 301", Constants.getLenovoId(host.app), room, false,
                "Review", "Everest", booking, "", "", l));
        bookings();
        // Revising opens the slot picker with the current range picked.
        host.tap(row(host, host.find(R.id.lv_scheduled), 0).findViewById(R.id.tv_revision_reservation));
        host.waitFor(TimePeriodSelectionActivity.class);
        // 10:00-11:00 is picked; reaching out to the 11:45 slot makes it 10:00-12:00.
        host.tap(row(host, host.find(R.id.lv), 48).findViewById(R.id.iv_status));
        host.tap(host.find(R.id.tv_go_next));
        host.waitFor(MyBookingActivity.class);
        host.run(500);
        assertTrue(text(row(host, host.find(R.id.lv_scheduled), 0), R.id.tv_meeting_time).endsWith("10:00 - 12:00"));
        ScheduleBean moved = await(l -> new ScheduleModeImpl(host.app).queryScheduleDetails(meeting.getId(), l));
        // Moving the booking also moved its meeting's end to 12:00.
        assertEquals(at(12, 0), moved.getEndDateTime());

        host.tap(row(host, host.find(R.id.lv_scheduled), 0).findViewById(R.id.tv_cancellation_of_reservation));
        // Taps the row of the option that revokes the meeting together with the booking.
        host.tap(rowOf(shown(host, host.app.getString(R.string.txt_snymeetrevoke_meet))));
        host.run(1000);
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find(R.id.lv_scheduled)).getAdapter()).getData().isEmpty());
        MyBookingBean left = await(l -> new RoomFinderModel(host.app).getMyMeeting(l));
        assertTrue(left.getReserved().isEmpty());
        // The meeting is gone too: querying it fails with "404".
        assertEquals("404", failure(host, l -> new ScheduleModeImpl(host.app).queryScheduleDetails(meeting.getId(), l)));
    }

    @Test
    public void aBookingCancelledOnAnotherDeviceLeavesTheListWhenItReloads() {
        String room = WorkRoutes.seedRoom(host.backend(), en, "Everest", "Tower A", "3F", "301", 10, false);
        String booking = await((OnResponseListener<RoomIntent> l) -> new RoomFinderModel(host.app).bookMeetingRoom(false, 0,
                "" + at(10, 0), "" + at(11, 0), room, "", l)).getMeetingRoomUserId();
        await(l -> new ScheduleModeImpl(host.app).saveSchedule(15, "", false, false, at(10, 0),
                at(11, 0), new JSONArray(), "", "", "Tower A - 3F - 301", Constants.getLenovoId(host.app), room, false,
                "Review", "Everest", booking, "", "", l));
        bookings();
        // Revoked through the model after the list is on screen, so the list still shows it until
        // it reloads.
        await(l -> new RoomFinderModel(host.app).setRevokeBook(booking, "", l));
        // Back from the meeting's details, the list reloads.
        host.tap(row(host, host.find(R.id.lv_scheduled), 0).findViewById(R.id.tv_sync_to_device));
        // Leaving the details returns to the bookings screen.
        host.waitFor(ScheduleDetailActivity.class).onBackPressed();
        host.waitFor(MyBookingActivity.class);
        // Time for the reload to finish before the list is read.
        host.run(500);
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find(R.id.lv_scheduled)).getAdapter()).getData().isEmpty());
    }

    @Test
    public void anOnlineMeetingOnTheRoomsSmartDeviceIsAttachedToTheMeetingAndOffersSync() {
        // The extra last argument gives the room the device number "D-100".
        String room = WorkRoutes.seedRoom(host.backend(), en, "Everest", "Tower A", "3F", "301", 10, false, "D-100");
        RoomIntent booking = await(l -> new RoomFinderModel(host.app).bookMeetingRoom(false, 0,
                "" + at(10, 0), "" + at(11, 0), room, "", l));
        bookings();
        host.tap(row(host, host.find(R.id.lv_scheduled), 0).findViewById(R.id.tv_notify_attendees));
        host.waitFor(CreateMeetingActivity.class);
        ((TextView) host.find(R.id.tv_add_titlename)).setText("Remote sync");
        host.tap(host.tappable(host.app.getString(R.string.label_online_meeting)));
        host.waitFor(OnlineMeetingActivity.class);
        // Turned on, it takes the room's smart device once the meeting service finds it.
        host.tap(host.find(R.id.tb_skype));
        // shown waits for the success message that comes once the device is found.
        shown(host, host.app.getString(R.string.text_online_device_success));
        // The device field now holds the room's device number.
        assertEquals("D-100", ((TextView) host.find(R.id.et_devicenum)).getText().toString());
        host.tap(host.findText(host.app.getString(R.string.txt_sure)));
        host.waitFor(CreateMeetingActivity.class);
        // The meeting form shows the online meeting as open.
        assertEquals(host.app.getString(R.string.open), ((TextView) host.find(R.id.tv_online)).getText().toString());
        host.tap(host.findText(host.app.getString(R.string.txt_sure)));

        host.waitFor(MyBookingActivity.class);
        ScheduleBean meeting = await(l -> new ScheduleModeImpl(host.app).queryScheduleDetails(
                reserved(booking.getMeetingRoomUserId()).getScheduleId(), l));
        // Saved as a net meeting bound to the room's device.
        assertTrue(meeting.isNetMeeting());
        assertEquals("D-100", meeting.getDeviceNo());
        // Its details offer the sync to the device; with no console app there, its download.
        host.tap(row(host, host.find(R.id.lv_scheduled), 0).findViewById(R.id.tv_sync_to_device));
        host.waitFor(ScheduleDetailActivity.class);
        host.run(500);
        // The meeting number row shows for this online meeting.
        assertEquals(View.VISIBLE, host.find(R.id.ll_meetingnumber).getVisibility());
        host.tap(host.find(R.id.btn_sync_to_device));
        // findText finds the download offer, shown because no console app is installed.
        host.findText(host.app.getString(R.string.txt_download));
    }

    @Test
    public void anEndedBookingIsListedUnderEndedAndDeletedFromThere() throws Exception {
        String room = WorkRoutes.seedRoom(host.backend(), en, "Everest", "Tower A", "3F", "301", 10, false);
        // Taken since midnight, it ends in a moment.
        await(l -> new RoomFinderModel(host.app).bookMeetingRoom(false, 0, "" + at(0, 0),
                "" + (System.currentTimeMillis() + 1000), room, "", l));
        // Real time, since the end was set from System.currentTimeMillis plus 1000 ms; 1100 ms
        // puts the booking past its end.
        Thread.sleep(1100);
        bookings();
        // Switches to the ended list.
        host.tap(host.find(R.id.rl_end));
        View ended = row(host, host.find(R.id.lv_has_ended), 0);
        assertEquals("Everest", text(ended, R.id.tv_meeting_name));
        host.tap(ended.findViewById(R.id.tv_meeting_has_ended_delete));
        host.tap(host.findText(host.app.getString(R.string.txt_meetdelte_yes)));
        host.run(500);
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find(R.id.lv_has_ended)).getAdapter()).getData().isEmpty());
        MyBookingBean left = await(l -> new RoomFinderModel(host.app).getMyMeeting(l));
        // Deleted on the server as well, not only from the screen.
        assertTrue(left.getEnded().isEmpty());
    }

    /** The caller's booking with the id, as the bookings list reads it. */
    private ReservedBean reserved(String id) {
        // Reads all the caller's bookings and scans the reserved ones by id; none matching is an
        // assertion failure.
        MyBookingBean mine = await(l -> new RoomFinderModel(host.app).getMyMeeting(l));
        for (ReservedBean b : mine.getReserved()) {
            if (b.getId().equals(id)) {
                return b;
            }
        }
        throw new AssertionError("no booking " + id);
    }

    /** The bookings screen, from the meeting home's "my bookings" entry. */
    private void bookings() {
        meetingHome();
        // Row 1 of the meeting page is the bookings entry.
        host.tap(row(host, host.find(R.id.rc), 1));
        host.waitFor(MyBookingActivity.class);
    }

    private void meetingHome() {
        // Stored before launch; with it the launch is expected to land on HomeActivity.
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        HomeActivity home = host.waitFor(HomeActivity.class);
        // The meeting page: Home shows it as it shows a tab's page.
        home.setFragment(1, true);
        // Half a second for the meeting page to load.
        host.run(500);
    }

    private RecyclerView rooms() {
        // Lets the finder reload its rooms first, since filters and times change the list.
        host.run(200);
        return host.find(R.id.lv);
    }

    /** Opens a picker by tapping the view and taps the row at the position, which shows the text. */
    private void pick(int opener, Class<? extends android.app.Activity> picker, int position, String text) {
        host.tap(host.find(opener));
        host.waitFor(picker);
        // Both pickers list in R.id.lv and label rows with tv_building_name, so one helper serves
        // building and floor alike.
        View row = row(host, host.find(R.id.lv), position);
        assertEquals(text, text(row, R.id.tv_building_name));
        host.tap(row);
    }
}
