/*
 * Holds the state of one approval-form field: display text, entered values, chosen contacts,
 * pictures and nested rows. The values are read and written through plain accessors. The only
 * logic is getType, which turns the string field type into a numeric code.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.ArrayList;
import java.util.List;

public class ApprovalFormItemBean {
    private String placeholder;//说明
    /**
     * This flag is exposed as isNecessary and setNecessary; isLocate and isSeparator follow the
     * same pattern.
     */
    private boolean isNecessary;//是否必填
    private String section;//标题
    private String content;//内容

    private String keyboardType;//输入类型   多行文本,单行文本
    private List<String> dataSource;   //单选,多选   的数据源
    private int maxCount;//可上传图片数量   图片附件
    private String number;//输入文本
    private String money;//输入金额
    private String formatter;//日期 是否显示到时分! true 为显示
    private String date;//日期
    private String startName;//日期区间的title
    private String startDate;//日期区间
    private String endName;
    private String endDate;
    private String durationName;//区间标题
    private String duration;//区间持续时间


    /**
     * Null until setSelectData is called, unlike the three lists below, which start empty.
     */
    private List<String> selectData;//点击 + 加号 获得的的数据
    /**
     * Starts as "", so getName returns non-null unless setName(null) is called.
     */
    private String name = "";//传输给服务器的名字
    /**
     * userInfoBeanList, picPath and particularsLisst start as empty lists. Their getters hand out
     * the live list, so callers that add to it change this bean directly.
     */
    private List<LoginUserInfoBean> userInfoBeanList = new ArrayList<>();//点击 + 加号 获得的的数据
    private List<PictureBrowsingBean> picPath = new ArrayList<>();//点击 + 加号 获得的的数据


    private boolean canSelfSelect;
    private List<LoginInfoBean> contacts;//联系人数据源
    private String firstplaceholer;
    private String secplaceholer;
    private boolean isLocate;
    private String address;
    private String formula;
    private String result;

    private boolean isSeparator;
    /**
     * No default: getChildren returns null until setChildren is called.
     */
    private List<ApprovalFormItemBean> children;
    private List<ApprovalFormItemBean> particularsLisst=new ArrayList<>();

    private boolean showDetallAdd=true;//明细组件 是否显示 + - 点击
    private int detallNum=1;//明细组件 次数

    /**
     * Only readable as a numeric code through getType; the raw string has a setter but no getter.
     */
    private String type;
    private String unit;

    /**
     * Three independent name and value pairs; nothing in this class links a name to its value.
     */
    private String oneName;
    private String value;
    private String secondName;
    private String value2;
    private String thirdName;
    private String value3;


    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ApprovalFormItemBean> getParticularsLisst() {
        return particularsLisst;
    }

    public void setParticularsLisst(List<ApprovalFormItemBean> particularsLisst) {
        this.particularsLisst = particularsLisst;
    }

    public List<PictureBrowsingBean> getPicPath() {
        return picPath;
    }

    public void setPicPath(List<PictureBrowsingBean> picPath) {
        this.picPath = picPath;
    }

    /**
     * Starts at 1 and changes only through setDetallNum.
     */
    public int getDetallNum() {
        return detallNum;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public boolean isNecessary() {
        return isNecessary;
    }

    public String getSection() {
        return section;
    }

    public String getContent() {
        return content;
    }

    public String getKeyboardType() {
        return keyboardType;
    }

    public List<String> getDataSource() {
        return dataSource;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getNumber() {
        return number;
    }

    public String getMoney() {
        return money;
    }

    public String getFormatter() {
        return formatter;
    }

    public String getDate() {
        return date;
    }

    public String getStartName() {
        return startName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndName() {
        return endName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDurationName() {
        return durationName;
    }

    public String getDuration() {
        return duration;
    }

    public boolean isCanSelfSelect() {
        return canSelfSelect;
    }

    public List<LoginInfoBean> getContacts() {
        return contacts;
    }

    public String getFirstplaceholer() {
        return firstplaceholer;
    }

    public String getSecplaceholer() {
        return secplaceholer;
    }

    public boolean isLocate() {
        return isLocate;
    }

    public String getAddress() {
        return address;
    }

    public String getFormula() {
        return formula;
    }

    public String getResult() {
        return result;
    }

    public boolean isSeparator() {
        return isSeparator;
    }

    public List<ApprovalFormItemBean> getChildren() {
        return children;
    }

    /**
     * Any int is stored as given; there is no range check.
     */
    public void setDetallNum(int detallNum) {
        this.detallNum = detallNum;
    }

    public void setShowDetallAdd(boolean showDetallAdd) {
        this.showDetallAdd = showDetallAdd;
    }

    /**
     * Starts true, so the add control is shown until setShowDetallAdd(false) is called.
     */
    public boolean isShowDetallAdd() {
        return showDetallAdd;
    }

    public List<LoginUserInfoBean> getUserInfoBeanList() {
        return userInfoBeanList;
    }

    public void setUserInfoBeanList(List<LoginUserInfoBean> userInfoBeanList) {
        this.userInfoBeanList = userInfoBeanList;
    }

    public void setSelectData(List<String> selectData) {
        this.selectData = selectData;
    }

    public List<String> getSelectData() {
        return selectData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOneName(String oneName) {
        this.oneName = oneName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    public String getOneName() {
        return oneName;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getThirdName() {
        return thirdName;
    }

    public String getValue() {
        return value;
    }

    public String getValue2() {
        return value2;
    }

    public String getValue3() {
        return value3;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setNecessary(boolean necessary) {
        isNecessary = necessary;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setKeyboardType(String keyboardType) {
        this.keyboardType = keyboardType;
    }

    public void setDataSource(List<String> dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Stored as given; nothing here checks it against picPath's size.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setFormatter(String formatter) {
        this.formatter = formatter;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setDurationName(String durationName) {
        this.durationName = durationName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setCanSelfSelect(boolean canSelfSelect) {
        this.canSelfSelect = canSelfSelect;
    }

    public void setContacts(List<LoginInfoBean> contacts) {
        this.contacts = contacts;
    }

    public void setFirstplaceholer(String firstplaceholer) {
        this.firstplaceholer = firstplaceholer;
    }

    public void setSecplaceholer(String secplaceholer) {
        this.secplaceholer = secplaceholer;
    }

    public void setLocate(boolean locate) {
        isLocate = locate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSeparator(boolean separator) {
        isSeparator = separator;
    }

    public void setChildren(List<ApprovalFormItemBean> children) {
        this.children = children;
    }

    public int getType() {
        // Matching is exact and case-sensitive: "Money" gives 6, while "money" or any unlisted
        // string gives 0. The codes run 1 to 15 and then 18 for AskLeave; 16 and 17 are never
        // returned. A null type throws NullPointerException, because equals is called on the
        // field.
        if (type.equals("SingleText")){//单行文本
            return 1;
        }else  if (type.equals("MultipleText")){//多行文本
            return 2;
        }else  if (type.equals("SingleRadio")){//单选
            return 3;
        }else  if (type.equals("MultipleRadio")){//多选
            return 4;
        }else  if (type.equals("Number")){//数字
            return 5;
        }else  if (type.equals("Money")){//金额
            return 6;
        }else  if (type.equals("Date")){//日期
            return 7;
        }else  if (type.equals("DateSection")){//日期区间
            return 8;
        }else  if (type.equals("Particulars")){//明细
            return 9;
        }else  if (type.equals("Comment")){//评论
            return 10;
        }else  if (type.equals("Picture")){//图片附件
            return 11;
        }else  if (type.equals("Accessory")){//普通附件
            return 12;
        }else  if (type.equals("Contacts")){//联系人
            return 13;
        }else  if (type.equals("Address")){//定位
            return 14;
        }else  if (type.equals("Computational")){//计算公式
            return 15;
        }else  if (type.equals("AskLeave")){//请假
            return 18;
        }else {
            return 0;
        }
    }

    /**
     * The raw string is stored without checking; an unknown value only shows up later as 0 from
     * getType.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
