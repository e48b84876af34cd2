/*
 * Describes one service entry by name, drawable resource id and web address, and makes it
 * Parcelable. writeToParcel writes name, resId and url in that order, the parcel constructor reads
 * them back in the same order, and CREATOR builds instances from a parcel.
 */
package com.lenovo.smb.smartoffice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One service of the computer detail page: its name, icon and web page.
 */
public class ComputerServiceBean implements Parcelable {
    private String name;
    /**
     * An Android resource id compiled into this app, so a parceled value only points to the same
     * drawable within the same build.
     */
    private int resId;
    private String url;

    public ComputerServiceBean() {
    }

    public ComputerServiceBean(String name, int resId, String url) {
        this.name = name;
        this.resId = resId;
        this.url = url;
    }

    /**
     * Must read in exactly the order writeToParcel writes. Reordering either side would put the
     * url into name and misread the int.
     */
    protected ComputerServiceBean(Parcel in) {
        name = in.readString();
        resId = in.readInt();
        url = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(resId);
        dest.writeString(url);
    }

    public static final Creator<ComputerServiceBean> CREATOR = new Creator<ComputerServiceBean>() {
        @Override
        public ComputerServiceBean createFromParcel(Parcel in) {
            return new ComputerServiceBean(in);
        }

        @Override
        public ComputerServiceBean[] newArray(int size) {
            return new ComputerServiceBean[size];
        }
    };
}
