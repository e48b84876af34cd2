/*
 * In-process stand-in written for this app: a call participant's video view. There is no media
 * engine, so it draws nothing.
 */
package cn.rongcloud.rtc.engine.view;

import android.content.Context;
import android.view.SurfaceView;

import cn.rongcloud.rtc.core.RendererCommon;

public class RongRTCVideoView extends SurfaceView {
    public RongRTCVideoView(Context context) {
        super(context);
    }

    /** Nothing is drawn, so the scaling has no picture to act on. */
    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }
}
