/*
 * Holds the two app lists of one reply, the enterprise apps and the user's personal apps, and
 * passes both between components as a Parcelable. Each list is written as a typed list and rebuilt
 * with its own model's CREATOR, so the order, enterprise then personal, must be the same on write
 * and on read. Each model carries text fields that survive both JSON and parcels. It also carries
 * a Bitmap and a Drawable that fastjson skips and the parcel code never writes, so a model read
 * back from either form has both set to null until they are filled again.
 */
package com.lenovo.smb.smartoffice.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * The apps of the work page: the enterprise's apps and the user's own. In each model, bitmap and
 * svgDrawable hold the loaded icon (a picture or an SVG) and are not part of the reply nor of
 * the parcel.
 */
public class ApplicationsBean implements Parcelable {
    /**
     * Either list is null until it is set; writeTypedList records a null list, so the reader gets
     * null back, not an empty list.
     */
    private List<EnterpriseModel> enterprise;
    private List<PersonalModel> personal;

    public ApplicationsBean() {
    }

    public List<EnterpriseModel> getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(List<EnterpriseModel> enterprise) {
        this.enterprise = enterprise;
    }

    public List<PersonalModel> getPersonal() {
        return personal;
    }

    public void setPersonal(List<PersonalModel> personal) {
        this.personal = personal;
    }

    /**
     * Reads in writeToParcel's order, enterprise first and then personal; swapping them would hand
     * each CREATOR the other model's bytes.
     */
    protected ApplicationsBean(Parcel in) {
        enterprise = in.createTypedArrayList(EnterpriseModel.CREATOR);
        personal = in.createTypedArrayList(PersonalModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(enterprise);
        dest.writeTypedList(personal);
    }

    /**
     * Required by Parcelable under this exact name; both factories go through the Parcel
     * constructor.
     */
    public static final Creator<ApplicationsBean> CREATOR = new Creator<ApplicationsBean>() {
        @Override
        public ApplicationsBean createFromParcel(Parcel in) {
            return new ApplicationsBean(in);
        }

        @Override
        public ApplicationsBean[] newArray(int size) {
            return new ApplicationsBean[size];
        }
    };

    /**
     * An app the enterprise offers; groupName "365" marks an Office 365 app.
     */
    public static class EnterpriseModel implements Parcelable {
        private String id;
        private String name;
        private String iconAddress;
        private String mobileUrl;
        private String groupName;
        /**
         * Marked to be skipped by fastjson in both directions and left out of writeToParcel, so it
         * only ever holds what the app sets at run time.
         */
        @JSONField(serialize = false, deserialize = false)
        private Bitmap bitmap;
        @JSONField(serialize = false, deserialize = false)
        private Drawable svgDrawable;

        public EnterpriseModel() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconAddress() {
            return iconAddress;
        }

        public void setIconAddress(String iconAddress) {
            this.iconAddress = iconAddress;
        }

        public String getMobileUrl() {
            return mobileUrl;
        }

        public void setMobileUrl(String mobileUrl) {
            this.mobileUrl = mobileUrl;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        /**
         * Null on any model that came from JSON or a parcel until setBitmap is called.
         */
        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Drawable getSvgDrawable() {
            return svgDrawable;
        }

        public void setSvgDrawable(Drawable svgDrawable) {
            this.svgDrawable = svgDrawable;
        }

        /**
         * Reads five strings in writeToParcel's order: id, name, iconAddress, mobileUrl and
         * groupName; bitmap and svgDrawable stay null.
         */
        protected EnterpriseModel(Parcel in) {
            id = in.readString();
            name = in.readString();
            iconAddress = in.readString();
            mobileUrl = in.readString();
            groupName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes only the five strings, so the receiver gets iconAddress but no loaded icon
         * object.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(iconAddress);
            dest.writeString(mobileUrl);
            dest.writeString(groupName);
        }

        public static final Creator<EnterpriseModel> CREATOR = new Creator<EnterpriseModel>() {
            @Override
            public EnterpriseModel createFromParcel(Parcel in) {
                return new EnterpriseModel(in);
            }

            @Override
            public EnterpriseModel[] newArray(int size) {
                return new EnterpriseModel[size];
            }
        };
    }

    /**
     * An app on the user's own page; rule 1 marks one that cannot be removed.
     */
    public static class PersonalModel implements Parcelable {
        private String id;
        private String name;
        private String iconAddress;
        /**
         * PersonalModel keeps url alongside mobileUrl; EnterpriseModel has only mobileUrl.
         */
        private String url;
        private String mobileUrl;
        private String groupName;
        private int rule;
        /**
         * Travels through the parcel as one byte, 1 for true and 0 for false.
         */
        private boolean status;
        private int orderNum;
        @JSONField(serialize = false, deserialize = false)
        private Bitmap bitmap;
        @JSONField(serialize = false, deserialize = false)
        private Drawable svgDrawable;

        public PersonalModel() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconAddress() {
            return iconAddress;
        }

        public void setIconAddress(String iconAddress) {
            this.iconAddress = iconAddress;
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

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getRule() {
            return rule;
        }

        public void setRule(int rule) {
            this.rule = rule;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Drawable getSvgDrawable() {
            return svgDrawable;
        }

        public void setSvgDrawable(Drawable svgDrawable) {
            this.svgDrawable = svgDrawable;
        }

        /**
         * Reads nine values in writeToParcel's exact order: six strings, rule as an int, status as
         * a byte and orderNum as an int. Any change in order or type shifts every read that
         * follows.
         */
        protected PersonalModel(Parcel in) {
            id = in.readString();
            name = in.readString();
            iconAddress = in.readString();
            url = in.readString();
            mobileUrl = in.readString();
            groupName = in.readString();
            rule = in.readInt();
            // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
            status = in.readByte() != 0;
            orderNum = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(iconAddress);
            dest.writeString(url);
            dest.writeString(mobileUrl);
            dest.writeString(groupName);
            dest.writeInt(rule);
            // For example, status true with orderNum 3 puts the byte 1 and then the int 3 after
            // rule.
            dest.writeByte((byte) (status ? 1 : 0));
            dest.writeInt(orderNum);
        }

        /**
         * Required by Parcelable under this exact name; both factories go through the Parcel
         * constructor.
         */
        public static final Creator<PersonalModel> CREATOR = new Creator<PersonalModel>() {
            @Override
            public PersonalModel createFromParcel(Parcel in) {
                return new PersonalModel(in);
            }

            @Override
            public PersonalModel[] newArray(int size) {
                return new PersonalModel[size];
            }
        };
    }
}
