package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

import java.util.List;

/*
 * Stand-in written for this app: the served map SDK carries native libraries that can't load here.
 * A marker the map stand-in keeps (position, icon, anchor) and draws nothing for.
 */
public class Marker {
    private final List<Marker> owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private Animation animation;

    /**
     * Made by AMap.addMarker; owner is the map's marker list, which remove() leaves.
     */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void remove() {
        owner.remove(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Nothing is drawn, so there are no frames to run: the marker keeps its position.
     */
    public boolean startAnimation() {
        return animation != null;
    }
}
