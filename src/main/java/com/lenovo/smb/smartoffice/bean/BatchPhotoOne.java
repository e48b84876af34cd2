/*
 * Parcelable holder for a titled, typed group of BatchPhoto items, so the group can be put into
 * Intents and Bundles.
 */
package com.lenovo.smb.smartoffice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BatchPhotoOne implements Parcelable {

    private String title;
    private int type;
    /**
     * Starts empty; the parcel constructor replaces it with a new list from createTypedArrayList.
     */
    private List<BatchPhoto> batchPhoto = new ArrayList<>();

    public BatchPhotoOne() {
    }

    protected BatchPhotoOne(Parcel in) {
        // Fields are read in the order writeToParcel writes them: list, title, then type. Changing
        // the order on one side without the other misreads every field.
        batchPhoto = in.createTypedArrayList(BatchPhoto.CREATOR);
        title = in.readString();
        type = in.readInt();
    }

    public List<BatchPhoto> getBatchPhoto() {
        return batchPhoto;
    }

    public void setBatchPhoto(List<BatchPhoto> batchPhoto) {
        this.batchPhoto = batchPhoto;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0, meaning the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(batchPhoto);
        dest.writeString(title);
        dest.writeInt(type);
    }
    /**
     * Parcelable requires a static CREATOR for unparcelling; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<BatchPhotoOne> CREATOR = new Creator<BatchPhotoOne>() {
        @Override
        public BatchPhotoOne createFromParcel(Parcel in) {
            return new BatchPhotoOne(in);
        }

        @Override
        public BatchPhotoOne[] newArray(int size) {
            return new BatchPhotoOne[size];
        }
    };

}
