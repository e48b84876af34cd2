/*
 * Pairs an IM library Message with a boolean pick flag and makes the pair Parcelable, so it can
 * pass between Android components. The parcel constructor reads the message first and the flag
 * second, matching the order that writeToParcel writes them, and CREATOR rebuilds instances from a
 * parcel.
 */
package com.lenovo.smb.smartoffice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.model.Message;

/**
 * An image or video message of a chat in the batch picture screens, with its pick state.
 */
public class BatchPhoto implements Parcelable {
    private Message message;
    private boolean status;

    public BatchPhoto(Message message, boolean status) {
        this.message = message;
        this.status = status;
    }

    protected BatchPhoto(Parcel in) {
        // The Message class loader is passed so the parceled Message can be found and rebuilt when
        // reading.
        message = in.readParcelable(Message.class.getClassLoader());
        // The flag travels as a single byte, 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        status = in.readByte() != 0;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(message, flags);
        dest.writeByte((byte) (status ? 1 : 0));
    }

    public static final Creator<BatchPhoto> CREATOR = new Creator<BatchPhoto>() {
        @Override
        public BatchPhoto createFromParcel(Parcel in) {
            return new BatchPhoto(in);
        }

        @Override
        public BatchPhoto[] newArray(int size) {
            return new BatchPhoto[size];
        }
    };
}
