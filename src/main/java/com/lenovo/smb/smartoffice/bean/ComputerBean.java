/*
 * Holds one product entry, with serial, catalog, product line, warranty fields, picture and
 * source, and implements Parcelable so it can be written into an Android Parcel. writeToParcel and
 * the Parcel constructor must handle the ten fields in the same order and with the same types. A
 * Parcel gives values back by position, not by name, so a new field has to be added at the same
 * place in both methods.
 */
package com.lenovo.smb.smartoffice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *use  保修产品列表
 */

public class ComputerBean implements Parcelable {

    private String WebTreePic;
    private String ProductSn;
    private int IsMain;
    private String CatalogName;
    private String ProductType;
    private int BrandTypeId;
    private String ProductLineName;
    private int Warranty;
    private String WarrantyEndDate;
    private String Source;

    public ComputerBean() {
    }

    public String getWebTreePic() {
        return WebTreePic;
    }

    public void setWebTreePic(String WebTreePic) {
        this.WebTreePic = WebTreePic;
    }

    public String getProductSn() {
        return ProductSn;
    }

    public void setProductSn(String ProductSn) {
        this.ProductSn = ProductSn;
    }

    public int getIsMain() {
        return IsMain;
    }

    public void setIsMain(int IsMain) {
        this.IsMain = IsMain;
    }

    public String getCatalogName() {
        return CatalogName;
    }

    public void setCatalogName(String CatalogName) {
        this.CatalogName = CatalogName;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String ProductType) {
        this.ProductType = ProductType;
    }

    public int getBrandTypeId() {
        return BrandTypeId;
    }

    public void setBrandTypeId(int BrandTypeId) {
        this.BrandTypeId = BrandTypeId;
    }

    public String getProductLineName() {
        return ProductLineName;
    }

    public void setProductLineName(String ProductLineName) {
        this.ProductLineName = ProductLineName;
    }

    public int getWarranty() {
        return Warranty;
    }

    public void setWarranty(int Warranty) {
        this.Warranty = Warranty;
    }

    public String getWarrantyEndDate() {
        return WarrantyEndDate;
    }

    public void setWarrantyEndDate(String WarrantyEndDate) {
        this.WarrantyEndDate = WarrantyEndDate;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String Source) {
        this.Source = Source;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special content flag is needed.
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up by that name to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<ComputerBean> CREATOR = new Creator<ComputerBean>() {
        @Override
        public ComputerBean[] newArray(int size) {
            return new ComputerBean[size];
        }

        @Override
        public ComputerBean createFromParcel(Parcel source) {
            return new ComputerBean(source);
        }
    };

    /**
     * Reads strings and ints in exactly the order writeToParcel writes them. For example, the
     * third value read is IsMain as an int, matching the third write. Reading a string where an
     * int was written would shift every later field.
     */
    public ComputerBean(Parcel in) {
        WebTreePic = in.readString();
        ProductSn = in.readString();
        IsMain = in.readInt();
        CatalogName = in.readString();
        ProductType = in.readString();
        BrandTypeId = in.readInt();
        ProductLineName = in.readString();
        Warranty = in.readInt();
        WarrantyEndDate = in.readString();
        Source = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(WebTreePic);
        dest.writeString(ProductSn);
        dest.writeInt(IsMain);
        dest.writeString(CatalogName);
        dest.writeString(ProductType);
        dest.writeInt(BrandTypeId);
        dest.writeString(ProductLineName);
        dest.writeInt(Warranty);
        dest.writeString(WarrantyEndDate);
        dest.writeString(Source);

    }


}
