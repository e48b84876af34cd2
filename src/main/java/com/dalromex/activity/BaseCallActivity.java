package com.dalromex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalromex.RongCallProxy;
import com.dalromex.util.BluetoothUtil;
import com.dalromex.util.CallKitUtils;
import com.dalromex.util.HeadsetPlugReceiver;
import com.dalromex.util.PermissionCheckUtil;
import com.dalromex.widget.CallFloatBoxView;
import com.lenovo.smb.smartoffice.activity.message.voip.CallSelectMemberActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

/**
 * Base of the three call screens (one-to-one, group audio, group video). It receives the call
 * client's events through RongCallProxy while it is the screen in front, and gives its screens the
 * common parts of a call: the ring (incoming ringtone and vibration, outgoing ring-back tone), the
 * call timer, the call permissions, the headset receiver, the proximity sensor that turns the
 * screen off at the ear, and minimising to the float box (CallFloatBoxView), which opens the screen
 * again with the state saved in onSaveFloatBoxState ("floatbox" extra, read in onRestoreFloatBox).
 */
public class BaseCallActivity extends BaseNoActionBarActivity implements IRongCallListener, Handler.Callback {
    private static final String TAG = "BaseCallActivity";

    public static final String[] AUDIO_CALL_PERMISSIONS = CallKitUtils.getCallAudioPermissions();
    public static final String[] VIDEO_CALL_PERMISSIONS = CallKitUtils.getCallVideoPermissions();

    /** Main-thread handler of the screen; messages go to handleMessage. */
    protected Handler handler;
    /** Set by a screen once its call has ended, so that nothing acts on the call any more. */
    protected boolean isFinishing = false;
    /** Turns the screen off while the phone is at the ear (audio calls); null where unsupported. */
    protected PowerManager.WakeLock wakeLock;
    protected PickupDetector pickupDetector;

    private boolean shouldShowFloat = true;
    private HeadsetPlugReceiver headsetPlugReceiver;
    private MediaPlayer ringPlayer;
    private ToneGenerator ringBackTone;
    private Vibrator vibrator;
    private long callStartTime;
    private TextView timeView;
    /** True when a one-to-one video profile is asked for, false for the group one. */
    private boolean singleVideoProfile;

    private final Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            showTime();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper(), this);
        // Events posted by a call started in the subclass's onCreate reach this screen even before
        // it resumes.
        RongCallProxy.getInstance().setCallListener(this);
        if (RongCallClient.getInstance() != null) {
            RongCallClient.getInstance().setVoIPCallListener(RongCallProxy.getInstance());
        }
        setShouldShowFloat(true);
    }

    /**
     * Opened again from the float box: after the screen has built itself, the saved state is handed
     * to onRestoreFloatBox.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Bundle floatBox = getIntent().getBundleExtra(FLOATBOX);
        if (floatBox != null) {
            onRestoreFloatBox(floatBox);
        }
    }

    /**
     * The new intent becomes the screen's intent; one from the float box hands its saved state to
     * onRestoreFloatBox.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Bundle floatBox = intent.getBundleExtra(FLOATBOX);
        if (floatBox != null) {
            onRestoreFloatBox(floatBox);
        }
    }

    /** In front again: this screen gets the call events, and the float box goes away. */
    @Override
    protected void onResume() {
        super.onResume();
        RongCallProxy.getInstance().setCallListener(this);
        if (RongCallClient.getInstance() != null) {
            CallFloatBoxView.hideFloatBox(true);
        }
    }

    /** Left for another app or the home screen during a call: the call goes on in the float box. */
    @Override
    protected void onStop() {
        super.onStop();
        if (shouldShowFloat && !isFinishing && !isFinishing() && isCallGoingOn()) {
            showFloatBox();
        }
    }

    @Override
    protected void onDestroy() {
        stopRing();
        cancelTime();
        unRegisterHeadsetplugReceiver();
        if (pickupDetector != null) {
            pickupDetector.unRegister();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (RongCallProxy.getInstance().getCallListener() == this) {
            RongCallProxy.getInstance().setCallListener(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    private boolean isCallGoingOn() {
        RongCallClient client = RongCallClient.getInstance();
        return client != null && client.getCallSession() != null && client.getCallSession().getEndTime() == 0;
    }

    /** Whether leaving this screen minimises the call to the float box. */
    public void setShouldShowFloat(boolean shouldShowFloat) {
        this.shouldShowFloat = shouldShowFloat;
        CallKitUtils.shouldShowFloat = shouldShowFloat;
    }

    /**
     * Minimises the call: the float box shows the call and this screen closes. Without the
     * permission to draw over other apps, its settings page opens instead.
     */
    public void getEnterwindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            return;
        }
        if (showFloatBox()) {
            setShouldShowFloat(false);
            finish();
        }
    }

    /** The minimise button of a layout. */
    public void onMinimizeClick(View v) {
        getEnterwindow();
    }

    /**
     * Shows the float box with the state the screen saves; false when it can't be shown (no
     * permission to draw over other apps, no call, or the screen saved nothing).
     */
    private boolean showFloatBox() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            return false;
        }
        if (!isCallGoingOn()) {
            return false;
        }
        Bundle bundle = new Bundle();
        String action = onSaveFloatBoxState(bundle);
        if (action == null) {
            return false;
        }
        bundle.putString(ACTION, action);
        CallFloatBoxView.showFB(getApplicationContext(), bundle);
        return true;
    }

    /**
     * Saves into bundle what the screen needs to be rebuilt from the float box, and returns the
     * intent action that reopens it (null: nothing to reopen).
     */
    public String onSaveFloatBoxState(Bundle bundle) {
        return null;
    }

    /** Rebuilds the screen from the state saved in onSaveFloatBoxState. */
    public void onRestoreFloatBox(Bundle bundle) {
    }

    /**
     * True when the permissions of a call of this media type are held; otherwise they are asked
     * for, the answer comes to onRequestPermissionsResult with requestCode, and it returns false.
     */
    public boolean requestCallPermissions(RongCallCommon.CallMediaType mediaType, int requestCode) {
        String[] permissions = mediaType == RongCallCommon.CallMediaType.VIDEO ? VIDEO_CALL_PERMISSIONS : AUDIO_CALL_PERMISSIONS;
        if (PermissionCheckUtil.checkPermissions(this, permissions)) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
        return false;
    }

    /**
     * Chooses the video profile of the call: the one-to-one profile (true) or the group one.
     * The call client of this build has no video engine, so the choice is only kept.
     */
    public void setVideoProfile(boolean isSingle) {
        singleVideoProfile = isSingle;
    }

    /** A video call plays on the speaker, unless a headset is in. */
    public void onCallConnectedOpenSpeaker() {
        boolean headset = BluetoothUtil.hasBluetoothA2dpConnected() || BluetoothUtil.isWiredHeadsetOn(this);
        CallKitUtils.speakerphoneState = !headset;
        if (RongCallClient.getInstance() != null) {
            RongCallClient.getInstance().setEnableSpeakerphone(!headset);
        }
    }

    /**
     * Opens the member picker to add people to a call that is not a group's; existing holds who is
     * in the call already. The picked ones come back to onAddMember.
     */
    public void addMember(ArrayList<String> existing) {
        RongCallSession session = RongCallClient.getInstance() == null ? null : RongCallClient.getInstance().getCallSession();
        if (session == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(ALLOBSERVER, existing);
        bundle.putStringArrayList(INVITED_MEMBERS, existing);
        bundle.putInt(CONVERSATION_TYPE, session.getConversationType().getValue());
        bundle.putString(ROOMID, session.getTargetId());
        bundle.putInt(MEDIATYPE, session.getMediaType().getValue());
        Intent intent = new Intent(this, CallSelectMemberActivity.class);
        intent.putExtra(BUNDLEPARAM, bundle);
        startActivityForResult(intent, REQUEST_CODE_ADD_MEMBER);
    }

    /** The people picked in the member picker that addMember opened. */
    protected void onAddMember(List<String> newMemberIds) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD_MEMBER && resultCode == RESULT_OK && data != null) {
            onAddMember(data.getStringArrayListExtra(INVITED));
        }
    }

    /** Runs r on the main thread DELAY_TIME ms from now (a screen closes this way after a call). */
    public void postRunnableDelay(Runnable r) {
        handler.postDelayed(r, DELAY_TIME);
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    // ---- call timer ----

    /**
     * Shows the call's length in v ("mm:ss", from an hour on "h:mm:ss"), updated every second. The
     * count starts when the call was answered; called again, it moves to the new view and goes on.
     */
    public void setupTime(TextView v) {
        RongCallSession session = RongCallClient.getInstance() == null ? null : RongCallClient.getInstance().getCallSession();
        long activeTime = session != null ? session.getActiveTime() : 0;
        if (activeTime != 0) {
            callStartTime = activeTime;
        } else if (callStartTime == 0) {
            callStartTime = System.currentTimeMillis();
        }
        timeView = v;
        handler.removeCallbacks(timeTicker);
        timeTicker.run();
    }

    private void showTime() {
        if (timeView == null) {
            return;
        }
        long time = getTime();
        if (time >= 3600) {
            timeView.setText(String.format(Locale.US, "%d:%02d:%02d", time / 3600, (time % 3600) / 60, time % 60));
        } else {
            timeView.setText(String.format(Locale.US, "%02d:%02d", (time % 3600) / 60, time % 60));
        }
        timeView.setVisibility(View.VISIBLE);
    }

    /** Seconds since the call was answered; 0 when the timer does not run. */
    public long getTime() {
        return callStartTime == 0 ? 0 : (System.currentTimeMillis() - callStartTime) / 1000;
    }

    /** Stops the timer; getTime() gives 0 afterwards. */
    public void cancelTime() {
        if (handler != null) {
            handler.removeCallbacks(timeTicker);
        }
        callStartTime = 0;
        timeView = null;
    }

    // ---- ringing ----

    /**
     * A call rings for this user: the ringtone plays (ringer on) and the phone vibrates (ringer not
     * silent), until stopRing.
     */
    public void onIncomingCallRinging() {
        stopRing();
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int ringerMode = audioManager == null ? AudioManager.RINGER_MODE_NORMAL : audioManager.getRingerMode();
        if (ringerMode != AudioManager.RINGER_MODE_SILENT) {
            try {
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(new long[]{500, 1000}, 0);
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "vibrate: " + e);
            }
        }
        if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            try {
                ringPlayer = new MediaPlayer();
                ringPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
                ringPlayer.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                ringPlayer.setLooping(true);
                ringPlayer.prepare();
                ringPlayer.start();
            } catch (Exception e) {
                // A device without a playable ringtone still vibrates, and the call goes on.
                Log.e(TAG, "ringtone: " + e);
            }
        }
    }

    /** This user's call rings at the other side: the ring-back tone plays until stopRing. */
    public void onOutgoingCallRinging() {
        stopRing();
        try {
            ringBackTone = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, 80);
            ringBackTone.startTone(ToneGenerator.TONE_SUP_RINGTONE);
        } catch (RuntimeException e) {
            Log.e(TAG, "ring-back tone: " + e);
        }
    }

    public void stopRing() {
        if (ringPlayer != null) {
            try {
                ringPlayer.stop();
            } catch (IllegalStateException e) {
                Log.e(TAG, "stop ringtone: " + e);
            }
            ringPlayer.release();
            ringPlayer = null;
        }
        if (ringBackTone != null) {
            ringBackTone.stopTone();
            ringBackTone.release();
            ringBackTone = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }

    // ---- headset and proximity ----

    /** Headsets plugged in or out during the call reach the screen as HeadsetInfo events. */
    public void regisHeadsetPlugReceiver() {
        if (headsetPlugReceiver != null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        headsetPlugReceiver = new HeadsetPlugReceiver();
        registerReceiver(headsetPlugReceiver, filter);
    }

    public void unRegisterHeadsetplugReceiver() {
        if (headsetPlugReceiver != null) {
            unregisterReceiver(headsetPlugReceiver);
            headsetPlugReceiver = null;
        }
    }

    /** The wake lock that turns the screen off while something is near the proximity sensor. */
    public void createPowerManager() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (powerManager != null && powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG);
        }
    }

    public void createPickupDetector() {
        if (pickupDetector == null) {
            pickupDetector = new PickupDetector();
        }
    }

    /**
     * Watches the proximity sensor while registered: the phone at the ear takes the wake lock
     * (screen off), taken away it lets it go.
     */
    protected class PickupDetector implements SensorEventListener {
        private SensorManager sensorManager;
        private Sensor sensor;

        public void register(Activity activity) {
            sensorManager = (SensorManager) activity.getSystemService(SENSOR_SERVICE);
            sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }

        public void unRegister() {
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (wakeLock == null) {
                return;
            }
            boolean near = event.values[0] < event.sensor.getMaximumRange();
            if (near && !wakeLock.isHeld()) {
                wakeLock.acquire();
            } else if (!near && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    // ---- call events (from RongCallProxy while this screen is in front) ----

    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        CallKitUtils.isDial = true;
        CallKitUtils.callConnected = false;
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        CallKitUtils.isDial = false;
        CallKitUtils.callConnected = true;
    }

    /** The call is over: no ringing, no float box, and the shared call state is reset. */
    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        CallKitUtils.callConnected = false;
        CallKitUtils.isDial = true;
        CallKitUtils.isOpenCamera = false;
        CallKitUtils.isLocalOpenCamera = false;
        stopRing();
        setShouldShowFloat(false);
    }

    @Override
    public void onRemoteUserRinging(String userId) {
    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {
    }

    @Override
    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
    }

    @Override
    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {
    }

    @Override
    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video) {
    }

    /** The call client refused what the screen asked (no call, a call going on already): it closes. */
    @Override
    public void onError(RongCallCommon.CallErrorCode errorCode) {
        Log.e(TAG, "call error: " + errorCode);
        stopRing();
        setShouldShowFloat(false);
        postRunnableDelay(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    public void onRemoteCameraDisabled(String userId, boolean disabled) {
    }

    @Override
    public void onRemoteMicrophoneDisabled(String userId, boolean disabled) {
    }

    @Override
    public void onNetworkReceiveLost(String userId, int lossRate) {
    }

    @Override
    public void onNetworkSendLost(int lossRate, int delay) {
    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, int height, int width) {
    }

    @Override
    public void onAudioLevelSend(String audioLevel) {
    }

    @Override
    public void onAudioLevelReceive(HashMap<String, String> audioLevel) {
    }

    @Override
    public void onRemoteUserPublishVideoStream(String userId, String streamId, String tag, SurfaceView surfaceView) {
    }

    @Override
    public void onRemoteUserUnpublishVideoStream(String userId, String streamId, String tag) {
    }
}
