package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

/*
 * Stand-in written for this app: the served map SDK carries native libraries that can't load here.
 * A marker animation; the map stand-in keeps its settings and draws no frames.
 */
public abstract class Animation {
    protected long duration;
    protected Interpolator interpolator;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
