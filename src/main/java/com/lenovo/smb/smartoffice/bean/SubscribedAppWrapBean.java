/*
 * Wraps a list of SubscribedAppBean so the whole list can travel as one Android Parcelable.
 * writeToParcel writes the list with Parcel.writeList, and CREATOR rebuilds the object through the
 * protected constructor, which reads the list back with SubscribedAppBean's class loader. The list
 * is the only thing written, so the read in the constructor must stay a mirror of that single
 * write.
 */
package com.lenovo.smb.smartoffice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 包裹  subscribedApp object
 */
public class SubscribedAppWrapBean implements Parcelable {

    private List<SubscribedAppBean> list;

    public List<SubscribedAppBean> getList() {
        return list;
    }

    public void setList(List<SubscribedAppBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.list);
    }

    public SubscribedAppWrapBean() {
    }

    public SubscribedAppWrapBean(List<SubscribedAppBean> list) {
        this.list = list;
    }

    protected SubscribedAppWrapBean(Parcel in) {
        // A new ArrayList is created before reading, so the rebuilt list is never null, even when
        // a null list was written and readList adds nothing.
        this.list = new ArrayList<>();
        // SubscribedAppBean's class loader lets readList rebuild the element objects; this read
        // has to match the single writeList call in writeToParcel.
        in.readList(this.list, SubscribedAppBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild the object from a Parcel; newArray
     * only allocates an array filled with nulls.
     */
    public static final Parcelable.Creator<SubscribedAppWrapBean> CREATOR = new Parcelable.Creator<SubscribedAppWrapBean>() {
        @Override
        public SubscribedAppWrapBean createFromParcel(Parcel source) {
            return new SubscribedAppWrapBean(source);
        }

        @Override
        public SubscribedAppWrapBean[] newArray(int size) {
            return new SubscribedAppWrapBean[size];
        }
    };
}
