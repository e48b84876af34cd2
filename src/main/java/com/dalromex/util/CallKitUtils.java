package com.dalromex.util;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the current call that the call screens and the float box share, and the helpers they
 * use for permissions, looks and the participants' names and portraits.
 */
public final class CallKitUtils {

    /** True from the moment the call is answered until it ends. */
    public static boolean callConnected = false;
    /** True while the call still rings (dialled or incoming, not yet answered). */
    public static boolean isDial = true;
    /** True while this user's camera is off. */
    public static boolean isLocalOpenCamera = false;
    /** True while the other side's camera is off (the last onRemoteCameraDisabled). */
    public static boolean isOpenCamera = false;
    /** True while leaving the call screen should minimise the call to the float box. */
    public static boolean shouldShowFloat = true;
    /** True while the speaker is on. */
    public static boolean speakerphoneState = false;

    private CallKitUtils() {
    }

    public static String[] getCallAudioPermissions() {
        return new String[]{Manifest.permission.RECORD_AUDIO};
    }

    public static String[] getCallVideoPermissions() {
        return new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        return PermissionCheckUtil.checkPermissions(context, permissions);
    }

    /** The drawable of resId, for a button background. */
    public static Drawable BackgroundDrawable(int resId, Context context) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** A dark shadow under the text, so that it stays readable over video and pictures. */
    public static void textViewShadowLayer(TextView textView, Context context) {
        if (textView == null) {
            return;
        }
        float radius = 2 * context.getResources().getDisplayMetrics().density;
        textView.setShadowLayer(radius, 0, radius / 2, Color.argb(0x99, 0, 0, 0));
    }

    /** The name stored for userId, or null when none is stored. */
    public static String getParticipantName(Context context, String userId) {
        return RoomHelper.getInstance(context).find(userId) == null ? null
                : RoomHelper.getInstance(context).find(userId).getRoomName();
    }

    /**
     * The name stored for userId. When none is stored it returns null and asks the server; the name
     * then reaches listener (if any) once it is stored.
     */
    public static String getParticipantName(Context context, String userId, OnResponseListener listener) {
        return RoomHelper.getInstance(context).getDisplayName(userId, listener);
    }

    /** The portrait address stored for userId (the bare image host when none is stored). */
    public static String getParticipantImgUri(Context context, String userId) {
        return IconHelper.getInstance(context).getIconByUserId(userId, false);
    }

    /**
     * The portrait address stored for userId. When none is stored it returns null and asks the
     * server; the answer reaches listener as a list holding the fetched IconInfoBean, or through
     * onFailed.
     */
    public static String getParticipantImgUri(Context context, String userId, final OnResponseListener listener) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        if (IconHelper.getInstance(context).find(userId) != null) {
            return IconHelper.getInstance(context).getIconByUserId(userId, false);
        }
        new IconModelImpl(context).getIcon(Constants.getUserId(context), userId, new OnResponseListener<IconInfoBean>() {
            @Override
            public void onSuccess(IconInfoBean result) {
                if (listener != null) {
                    List<IconInfoBean> icons = new ArrayList<>();
                    icons.add(result);
                    listener.onSuccess(icons);
                }
            }

            @Override
            public void onFailed(String errType, String errMsg) {
                if (listener != null) {
                    listener.onFailed(errType, errMsg);
                }
            }
        });
        return null;
    }
}
