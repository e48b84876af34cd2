/*
 * Describes one subscribed app as reply fields plus an icon cache, and implements Parcelable so
 * the app can be passed in an Intent or Bundle. writeToParcel and the Parcel constructor write and
 * read the same eight fields in the same order. CREATOR is the hook Android uses to rebuild the
 * object. The icon Bitmap and Drawable are skipped by both fastjson and the parcel, so a copy
 * received through either starts with both null.
 */
package com.lenovo.smb.smartoffice.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * An app the enterprise subscribed to: status 1 when it is on the user's work page. bitmap and
 * drawable hold the loaded icon and are not part of the reply.
 */
public class SubscribedAppBean implements Parcelable {
    private String appId;
    private String appName;
    private String url;
    private String mobileUrl;
    private String iconAddress;
    private long createTime;
    /**
     * orderNumber holds the app's position as received; nothing here sorts by it.
     */
    private int orderNumber;
    private int status;
    @JSONField(serialize = false, deserialize = false)
    private Bitmap bitmap;
    @JSONField(serialize = false, deserialize = false)
    private Drawable drawable;

    /**
     * The public no-argument constructor lets fastjson create the object before filling its
     * fields.
     */
    public SubscribedAppBean() {
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public String getIconAddress() {
        return iconAddress;
    }

    public void setIconAddress(String iconAddress) {
        this.iconAddress = iconAddress;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Reads what writeToParcel wrote; the loaded icon is not carried.
     */
    protected SubscribedAppBean(Parcel in) {
        // Reads in exactly the order writeToParcel writes: five strings, then the long, then the
        // two ints. Swapping any two reads gives values to the wrong fields; for example, url
        // would receive mobileUrl.
        appId = in.readString();
        appName = in.readString();
        url = in.readString();
        mobileUrl = in.readString();
        iconAddress = in.readString();
        createTime = in.readLong();
        orderNumber = in.readInt();
        status = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor. A new field must be written and
        // read at the same position in both.
        dest.writeString(appId);
        dest.writeString(appName);
        dest.writeString(url);
        dest.writeString(mobileUrl);
        dest.writeString(iconAddress);
        dest.writeLong(createTime);
        dest.writeInt(orderNumber);
        dest.writeInt(status);
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR field to rebuild instances.
     */
    public static final Creator<SubscribedAppBean> CREATOR = new Creator<SubscribedAppBean>() {
        @Override
        public SubscribedAppBean createFromParcel(Parcel in) {
            return new SubscribedAppBean(in);
        }

        @Override
        public SubscribedAppBean[] newArray(int size) {
            // Returns an array of the given size filled with nulls, which is what the platform
            // expects for typed arrays.
            return new SubscribedAppBean[size];
        }
    };
}
