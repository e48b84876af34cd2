/*
 * Carries one row of an organisation tree between screens as a Parcelable, either a department or
 * a member, told apart by type. Five strings are written and read in one fixed order, followed by
 * a single byte for the nullable supervisor flag.
 */
package com.lenovo.smb.smartoffice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the organisation tree: a department (type "depart": id, departName) or a member
 * (type "user": lenovoId, name, supervisor when he heads the department).
 */
public class AdressCompanyListBean implements Parcelable {
    private String id;
    private String type;
    private String departName;
    private String lenovoId;
    private String name;
    /**
     * Boxed Boolean rather than boolean, so an unknown value (null) survives a parcel round trip
     * alongside true and false.
     */
    private Boolean supervisor;

    public AdressCompanyListBean() {
    }

    /**
     * Reads must follow writeToParcel's exact order; a new field has to go in at the same place in
     * both methods, or every later read shifts.
     */
    protected AdressCompanyListBean(Parcel in) {
        id = in.readString();
        type = in.readString();
        departName = in.readString();
        lenovoId = in.readString();
        name = in.readString();
        // Reverses the byte written in writeToParcel: 0 gives null, 1 gives true, and any other
        // value, including the 2 written for false, gives false.
        byte flag = in.readByte();
        supervisor = flag == 0 ? null : flag == 1;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getLenovoId() {
        return lenovoId;
    }

    public void setLenovoId(String lenovoId) {
        this.lenovoId = lenovoId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(Boolean supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, id, type, departName, the member id, then name, must match the Parcel
        // constructor.
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(departName);
        dest.writeString(lenovoId);
        dest.writeString(name);
        // 0 null, 1 true, 2 false
        dest.writeByte((byte) (supervisor == null ? 0 : supervisor ? 1 : 2));
    }

    /**
     * Parcelable looks up this static field by the name CREATOR; both factories go through the
     * Parcel constructor.
     */
    public static final Creator<AdressCompanyListBean> CREATOR = new Creator<AdressCompanyListBean>() {
        @Override
        public AdressCompanyListBean createFromParcel(Parcel in) {
            return new AdressCompanyListBean(in);
        }

        @Override
        public AdressCompanyListBean[] newArray(int size) {
            return new AdressCompanyListBean[size];
        }
    };
}
