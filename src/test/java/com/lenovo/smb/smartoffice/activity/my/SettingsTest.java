/*
 * Exercises the settings screen after a sign-in, with the IM client connected using the token the
 * sign-in stored, so quiet hours and logout can be checked in the client itself. Setup opens
 * settings and waits, and each test reaches a sub-screen by scrolling to its row and tapping it.
 * Checks read the stored preferences, the Constants accessors and the IM client's answers.
 * quietHours turns the client's asynchronous callback into a string, and pickEndTime drives the
 * time picker dialog.
 */
package com.lenovo.smb.smartoffice.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.login.LoginNewActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import io.rong.imlib.RongIMClient;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen and the switches behind it, as a signed-in user uses them: new-message
 * alerts kept on the server, quiet hours in the IM client, the language, the cache, enter-to-send
 * and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AppHost host;
    private SettingActivity settings;

    @Before
    public void openSettings() throws Exception {
        host = new AppHost();
        LoginModelImplTest.signIn(host.app, "alice@example.com", "Alice");
        // This connection is what lets later checks query the quiet hours and the current IM user.
        RongIMClient.connect(Constants.getRyToken(host.app), null);
        settings = (SettingActivity) host.open(new Intent(host.app, SettingActivity.class));
        host.run(500);
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void alertSwitchIsStoredOnTheServerAndComesBackAtTheNextStart() {
        tapRow(R.id.rl_new_msg_prompt);
        host.waitFor(NewMsgAlertActivity.class);
        ToggleButton voice = host.find(R.id.tb_voice);
        // The voice alert starts on. After the tap, the server's answer leaves it off and
        // clickable again, with the preference saved as false.
        assertTrue(voice.isChecked());
        host.tap(voice);
        host.run(1000);
        assertFalse(voice.isChecked());
        assertTrue(voice.isClickable());
        assertEquals(false, SharedPreferencesUtils.getInstance(host.app).get("voice_status", true));

        // The next start reads the switches from the server, whatever the phone kept.
        SharedPreferencesUtils.getInstance(host.app).put("voice_status", true);
        // The preference was just overwritten with true, so only the server can bring false back
        // when settings reopen.
        host.open(new Intent(host.app, SettingActivity.class));
        host.run(1000);
        assertEquals(false, SharedPreferencesUtils.getInstance(host.app).get("voice_status", true));

        // With the server out of reach a switch goes back to what it was, ready for another try.
        host.open(new Intent(host.app, NewMsgAlertActivity.class));
        // With the backend stopped, the tapped switch must go back to on and stay clickable, and
        // its preference stays true.
        host.backend().stop();
        ToggleButton shock = host.find(R.id.tb_shock);
        assertTrue(shock.isChecked());
        host.tap(shock);
        host.run(1000);
        assertTrue(shock.isChecked());
        assertTrue(shock.isClickable());
        assertEquals(true, SharedPreferencesUtils.getInstance(host.app).get("shock_status", true));
    }

    @Test
    public void quietHoursAreSetAndRemovedInTheImClient() {
        TextView status = host.find(R.id.tv_no_mode_status);
        assertEquals(settings.getString(R.string.txt_not_open), status.getText().toString());
        tapRow(R.id.rl_no_mode);
        NoDisturbingActivity quiet = host.waitFor(NoDisturbingActivity.class);
        assertEquals(View.GONE, quiet.findViewById(R.id.ll_disturbing_time).getVisibility());
        host.tap(host.find(R.id.tb_no_disturbing));
        // Nothing set before: 21:00 to 08:00.
        assertEquals("21", ((TextView) host.find(R.id.tv_start_time_h)).getText().toString());
        assertEquals("08", ((TextView) host.find(R.id.tv_stop_time_h)).getText().toString());
        // The span runs 180 minutes to midnight plus 480 after, which gives 660.
        assertEquals("21:00:00 660", quietHours());

        // Leaving with the back key returns to settings, whose status line now reads as open.
        quiet.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.waitFor(SettingActivity.class);
        assertEquals(settings.getString(R.string.txt_yet_open), status.getText().toString());

        tapRow(R.id.rl_no_mode);
        host.waitFor(NoDisturbingActivity.class);
        ToggleButton toggle = host.find(R.id.tb_no_disturbing);
        assertTrue(toggle.isChecked());
        host.tap(toggle);
        // Turning the toggle off removes the quiet hours, so the client reports no start and a
        // zero span.
        assertEquals("null 0", quietHours());
    }

    @Test
    public void anEndTimeEqualToTheStartIsRefusedAndAnotherMovesTheQuietHours() {
        tapRow(R.id.rl_no_mode);
        host.waitFor(NoDisturbingActivity.class);
        host.tap(host.find(R.id.tb_no_disturbing));
        // An end of 21:00, the same as the start, is refused, and the span stays 660.
        pickEndTime(21, 0);
        assertEquals("21:00:00 660", quietHours());
        // An end of 06:30 is accepted: 180 minutes to midnight plus 390 after gives 570.
        pickEndTime(6, 30);
        assertEquals("30", ((TextView) host.find(R.id.tv_stop_time_m)).getText().toString());
        assertEquals("21:00:00 570", quietHours());
    }

    @Test
    public void choosingChineseReopensHomeInChinese() {
        TextView language = host.find(R.id.tv_language);
        assertEquals(settings.getString(R.string.txt_english), language.getText().toString());
        tapRow(R.id.rl_change_language);
        // Picking Chinese from the menu finishes settings and opens home, with the language stored
        // as not English.
        host.pickMenu(settings.getString(R.string.txt_chinese));
        host.waitFor(HomeActivity.class);
        assertTrue(settings.isFinishing() || settings.isDestroyed());
        assertFalse(Constants.isEnglish(host.app));
        // Its tabs read in Chinese.
        host.run(500);
        host.findText("消息");
        host.findText("工作台");
    }

    @Test
    public void changingThePasswordOnlyPointsToTheAccountWebsite() {
        tapRow(R.id.rl_alter_pwd);
        // The row only shows the tip text and never leaves settings.
        host.findText(settings.getString(R.string.txt_change_pwd_tips));
        assertEquals(settings, host.front());
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        // Writes 300 × 1024 bytes into the cache directory, so the shown size starts with 300.
        try (FileOutputStream out = new FileOutputStream(new File(host.app.getCacheDir(), "picture.jpg"))) {
            out.write(new byte[300 * 1024]);
        }
        // Called directly so the screen measures the cache again after the file was written.
        settings.onResume();
        TextView count = host.find(R.id.tv_cache_count);
        assertTrue(count.getText().toString(), count.getText().toString().startsWith("300"));
        tapRow(R.id.rl_clear_cache);
        // Tapping the row deletes the file and updates the label at once, with no wait.
        assertFalse(new File(host.app.getCacheDir(), "picture.jpg").exists());
        assertTrue(count.getText().toString(), count.getText().toString().startsWith("0"));
    }

    @Test
    public void enterToSendIsStoredAndShownAgain() {
        tapRow(R.id.rl_enter_send);
        host.waitFor(EnterSendMsgActivity.class);
        ToggleButton enter = host.find(R.id.tb_switch_enter);
        // Enter-to-send starts off. After the tap and a wait the stored key reads true, and a
        // freshly opened screen shows the switch on.
        assertFalse(enter.isChecked());
        host.tap(enter);
        host.run(1000);
        assertTrue(Constants.getEnterKey(host.app));

        host.open(new Intent(host.app, EnterSendMsgActivity.class));
        assertTrue(((ToggleButton) host.find(R.id.tb_switch_enter)).isChecked());
    }

    @Test
    public void loggingOutReturnsToLoginAndForgetsTheSession() {
        // Logging out destroys settings, clears the stored user info and the IM user, and shows
        // the login button.
        tapRow(R.id.btn_exit);
        host.waitFor(LoginNewActivity.class);
        assertTrue(settings.isDestroyed());
        assertNull(Constants.getUserInfo(host.app));
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        assertEquals(View.VISIBLE, host.find(R.id.btn_login).getVisibility());
    }

    /** The quiet hours the IM client holds: start and span in minutes, "null 0" when none. */
    private String quietHours() {
        // A one-element array lets the anonymous callback set the result, and it keeps "null 0" if
        // no callback arrives.
        String[] held = {"null 0"};
        RongIMClient.getInstance().getNotificationQuietHours(new RongIMClient.GetNotificationQuietHoursCallback() {
            @Override
            public void onSuccess(String startTime, int spanMinutes) {
                // An empty start time is shown as null, so an absent setting gives "null 0" either
                // way.
                held[0] = (startTime == null || startTime.isEmpty() ? null : startTime) + " " + spanMinutes;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                held[0] = "error " + errorCode;
            }
        });
        // Lets the client deliver its callback before the held value is read.
        host.run(100);
        return held[0];
    }

    /** Taps the end-time row and sets the time in the picker it shows. */
    private void pickEndTime(int hour, int minute) {
        host.tap(host.find(R.id.ll_end_time));
        // The latest dialog is the time picker the tap opened, and its positive button applies the
        // time.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        host.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Scrolls the settings list to the row and taps it. */
    private void tapRow(int id) {
        View row = host.find(id);
        // The rectangle is the row's own bounds, and true asks for an immediate scroll before the
        // tap.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        host.tap(row);
    }
}
