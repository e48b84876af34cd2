/*
 * Holds the service coverage of one machine. It keeps service product identity and classes, start
 * and end dates for the service, part, labor and on-site periods, a use count, a remark, a
 * picture, and remainDay, progress and repairDate. All dates are Strings stored as given, and no
 * field is derived from another. In particular, remainDay is not computed from ServiceEndDate, so
 * a caller that changes an end date must set remainDay itself. Setters take lower-camel parameters
 * and assign them straight to the capitalized fields, with no validation.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 *use 计算机的保修信息
 */

public class ComputerRepairBean {

    private String SvcProdNo;
    private String SvcProdName;
    /**
     * The Discription spelling carries into getDiscription and setDiscription.
     */
    private String Discription;
    /**
     * Each period is a start and end String pair. Nothing checks their format or that a start
     * comes before its end.
     */
    private String ServiceStartDate;
    private String ServiceEndDate;
    private String PartStartDate;
    private String PartEndDate;
    private String LaborStartDate;
    private String LaborEndDate;
    private String OnSiteStartDate;
    private String OnSiteEndDate;
    private String SvcProdType;
    /**
     * UsedTimes defaults to 0 until set.
     */
    private int UsedTimes;
    private String SvcProdBigClass;
    private String SvcProdSmallClass;
    private String Remark;
    private String SvcProdTypeCode;
    private String MachineNo;
    private String WebTreePic;
    private String CatalogName;
    /**
     * remainDay is set only through setRemainDay, and any value, including 0 or a negative number,
     * is stored as given.
     */
    private long remainDay;//剩余天数

    /**
     * progress is an int with no range check here; it defaults to 0.
     */
    private int progress;
    /**
     * repairDate is a String like the other dates and is independent of every service period
     * field.
     */
    private String repairDate;//预计修复时间

    public String getSvcProdNo() {
        return SvcProdNo;
    }

    /**
     * Assigning without this works only because the parameter name differs in case from the field.
     * A parameter spelled exactly like the field would shadow it, and the assignment would leave
     * the field unchanged; the same holds for every setter in this class except setRemainDay,
     * setProgress and setRepairDate.
     */
    public void setSvcProdNo(String svcProdNo) {
        SvcProdNo = svcProdNo;
    }

    public String getSvcProdName() {
        return SvcProdName;
    }

    public void setSvcProdName(String svcProdName) {
        SvcProdName = svcProdName;
    }

    public String getDiscription() {
        return Discription;
    }

    public void setDiscription(String discription) {
        Discription = discription;
    }

    public String getServiceStartDate() {
        return ServiceStartDate;
    }

    public void setServiceStartDate(String serviceStartDate) {
        ServiceStartDate = serviceStartDate;
    }

    public String getPartStartDate() {
        return PartStartDate;
    }

    public void setPartStartDate(String partStartDate) {
        PartStartDate = partStartDate;
    }

    public String getPartEndDate() {
        return PartEndDate;
    }

    public void setPartEndDate(String partEndDate) {
        PartEndDate = partEndDate;
    }

    public String getLaborStartDate() {
        return LaborStartDate;
    }

    public void setLaborStartDate(String laborStartDate) {
        LaborStartDate = laborStartDate;
    }

    public String getLaborEndDate() {
        return LaborEndDate;
    }

    public void setLaborEndDate(String laborEndDate) {
        LaborEndDate = laborEndDate;
    }

    public String getOnSiteStartDate() {
        return OnSiteStartDate;
    }

    public void setOnSiteStartDate(String onSiteStartDate) {
        OnSiteStartDate = onSiteStartDate;
    }

    public String getOnSiteEndDate() {
        return OnSiteEndDate;
    }

    public void setOnSiteEndDate(String onSiteEndDate) {
        OnSiteEndDate = onSiteEndDate;
    }

    public String getSvcProdType() {
        return SvcProdType;
    }

    public void setSvcProdType(String svcProdType) {
        SvcProdType = svcProdType;
    }

    public int getUsedTimes() {
        return UsedTimes;
    }

    public void setUsedTimes(int usedTimes) {
        UsedTimes = usedTimes;
    }

    public String getSvcProdBigClass() {
        return SvcProdBigClass;
    }

    public void setSvcProdBigClass(String svcProdBigClass) {
        SvcProdBigClass = svcProdBigClass;
    }

    public String getSvcProdSmallClass() {
        return SvcProdSmallClass;
    }

    public void setSvcProdSmallClass(String svcProdSmallClass) {
        SvcProdSmallClass = svcProdSmallClass;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getSvcProdTypeCode() {
        return SvcProdTypeCode;
    }

    public void setSvcProdTypeCode(String svcProdTypeCode) {
        SvcProdTypeCode = svcProdTypeCode;
    }

    public String getMachineNo() {
        return MachineNo;
    }

    public void setMachineNo(String machineNo) {
        MachineNo = machineNo;
    }

    public String getServiceEndDate() {
        return ServiceEndDate;
    }

    public void setServiceEndDate(String serviceEndDate) {
        ServiceEndDate = serviceEndDate;
    }

    public String getWebTreePic() {
        return WebTreePic;
    }

    public void setWebTreePic(String webTreePic) {
        WebTreePic = webTreePic;
    }

    public String getCatalogName() {
        return CatalogName;
    }

    public void setCatalogName(String catalogName) {
        CatalogName = catalogName;
    }

    public long getRemainDay() {
        return remainDay;
    }

    public void setRemainDay(long remainDay) {
        this.remainDay = remainDay;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getRepairDate() {
        return repairDate;
    }

    public void setRepairDate(String repairDate) {
        this.repairDate = repairDate;
    }
}
