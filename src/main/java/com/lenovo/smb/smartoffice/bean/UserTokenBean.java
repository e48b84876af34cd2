/*
 * Pairs a user profile with a token string and a registered flag, the profile being a nested
 * static class of mostly untyped fields. Every member is a plain get/set pair that stores and
 * returns values without checks. The profile's two timestamps are primitive longs and the flag is
 * a primitive boolean, so an unset instance reports 0 and false rather than null, while the
 * remaining reference fields start null.
 */
package com.lenovo.smb.smartoffice.bean;

public class UserTokenBean {

  private UserInfoBean userInfo;
  /**
   * Primitive, so it reads false both when never set and when set to false; callers cannot tell
   * the two apart.
   */
  private boolean isRegistered;
  /**
   * Stored exactly as given; this class does nothing to check, refresh or clear it.
   */
  private String token;

  public UserInfoBean getUserInfo() {
    return userInfo;
  }

  /**
   * Keeps the reference passed in, so later edits to that profile object show through getUserInfo.
   */
  public void setUserInfo(UserInfoBean userInfo) {
    this.userInfo = userInfo;
  }

  public boolean isIsRegistered() {
    return isRegistered;
  }

  public void setIsRegistered(boolean isRegistered) {
    this.isRegistered = isRegistered;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  /**
   * Only createTime and updateTime are primitives, and only id, name, loginName, lenovoId and
   * position are typed String; every other field is declared Object, so its getter returns
   * whatever the setter last received and callers must test the runtime type with instanceof
   * before casting, or a ClassCastException follows.
   */
  public static class UserInfoBean {

    /**
     * Defaults to 0 when never set, and nothing keeps updateTime at or after createTime.
     */
    private long createTime;
    private long updateTime;
    private String id;
    private String name;
    private String loginName;
    /**
     * Being Object, this can hold a number, a string or a nested structure; any code that compares
     * or displays it must handle each shape.
     */
    private Object industry;
    private String lenovoId;
    private Object telephone;
    private Object extensionNumber;
    private Object email;
    private Object describe;
    private String position;
    private Object enterpriseNumber;
    private Object enterpriseId;
    private Object status;
    /**
     * Declared Object, not a List type; the getter does no conversion, so a caller wanting a List
     * must check for one first.
     */
    private Object departIdList;
    private Object officeAddress;
    private Object entryTime;
    private Object nativePlace;
    private Object idNumber;
    private Object dateOfbirth;
    private Object gender;
    private Object national;
    private Object bankCardNumber;
    private Object openingBank;
    private Object highestSchoolRecord;
    private Object major;
    private Object university;
    private Object graduationTime;
    private Object emergencyContact;
    private Object contactRelationship;
    private Object emergencyPersonContactNumber;

    public long getCreateTime() {
      return createTime;
    }

    /**
     * Takes a primitive long, so passing a null boxed Long throws NullPointerException on unboxing
     * before this body runs.
     */
    public void setCreateTime(long createTime) {
      this.createTime = createTime;
    }

    public long getUpdateTime() {
      return updateTime;
    }

    public void setUpdateTime(long updateTime) {
      this.updateTime = updateTime;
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

    public String getLoginName() {
      return loginName;
    }

    public void setLoginName(String loginName) {
      this.loginName = loginName;
    }

    public Object getIndustry() {
      return industry;
    }

    public void setIndustry(Object industry) {
      this.industry = industry;
    }

    public String getLenovoId() {
      return lenovoId;
    }

    public void setLenovoId(String lenovoId) {
      this.lenovoId = lenovoId;
    }

    public Object getTelephone() {
      return telephone;
    }

    public void setTelephone(Object telephone) {
      this.telephone = telephone;
    }

    public Object getExtensionNumber() {
      return extensionNumber;
    }

    public void setExtensionNumber(Object extensionNumber) {
      this.extensionNumber = extensionNumber;
    }

    public Object getEmail() {
      return email;
    }

    public void setEmail(Object email) {
      this.email = email;
    }

    public Object getDescribe() {
      return describe;
    }

    public void setDescribe(Object describe) {
      this.describe = describe;
    }

    public String getPosition() {
      return position;
    }

    public void setPosition(String position) {
      this.position = position;
    }

    public Object getEnterpriseNumber() {
      return enterpriseNumber;
    }

    public void setEnterpriseNumber(Object enterpriseNumber) {
      this.enterpriseNumber = enterpriseNumber;
    }

    public Object getEnterpriseId() {
      return enterpriseId;
    }

    public void setEnterpriseId(Object enterpriseId) {
      this.enterpriseId = enterpriseId;
    }

    /**
     * Returns Object, unlike VipDetailBean.getStatus which returns int, so the two status values
     * cannot be compared without converting one of them.
     */
    public Object getStatus() {
      return status;
    }

    public void setStatus(Object status) {
      this.status = status;
    }

    public Object getDepartIdList() {
      return departIdList;
    }

    public void setDepartIdList(Object departIdList) {
      this.departIdList = departIdList;
    }

    public Object getOfficeAddress() {
      return officeAddress;
    }

    public void setOfficeAddress(Object officeAddress) {
      this.officeAddress = officeAddress;
    }

    public Object getEntryTime() {
      return entryTime;
    }

    public void setEntryTime(Object entryTime) {
      this.entryTime = entryTime;
    }

    public Object getNativePlace() {
      return nativePlace;
    }

    public void setNativePlace(Object nativePlace) {
      this.nativePlace = nativePlace;
    }

    public Object getIdNumber() {
      return idNumber;
    }

    public void setIdNumber(Object idNumber) {
      this.idNumber = idNumber;
    }

    public Object getDateOfbirth() {
      return dateOfbirth;
    }

    public void setDateOfbirth(Object dateOfbirth) {
      this.dateOfbirth = dateOfbirth;
    }

    public Object getGender() {
      return gender;
    }

    public void setGender(Object gender) {
      this.gender = gender;
    }

    public Object getNational() {
      return national;
    }

    public void setNational(Object national) {
      this.national = national;
    }

    public Object getBankCardNumber() {
      return bankCardNumber;
    }

    public void setBankCardNumber(Object bankCardNumber) {
      this.bankCardNumber = bankCardNumber;
    }

    public Object getOpeningBank() {
      return openingBank;
    }

    public void setOpeningBank(Object openingBank) {
      this.openingBank = openingBank;
    }

    public Object getHighestSchoolRecord() {
      return highestSchoolRecord;
    }

    public void setHighestSchoolRecord(Object highestSchoolRecord) {
      this.highestSchoolRecord = highestSchoolRecord;
    }

    public Object getMajor() {
      return major;
    }

    public void setMajor(Object major) {
      this.major = major;
    }

    public Object getUniversity() {
      return university;
    }

    public void setUniversity(Object university) {
      this.university = university;
    }

    public Object getGraduationTime() {
      return graduationTime;
    }

    public void setGraduationTime(Object graduationTime) {
      this.graduationTime = graduationTime;
    }

    public Object getEmergencyContact() {
      return emergencyContact;
    }

    public void setEmergencyContact(Object emergencyContact) {
      this.emergencyContact = emergencyContact;
    }

    public Object getContactRelationship() {
      return contactRelationship;
    }

    public void setContactRelationship(Object contactRelationship) {
      this.contactRelationship = contactRelationship;
    }

    public Object getEmergencyPersonContactNumber() {
      return emergencyPersonContactNumber;
    }

    public void setEmergencyPersonContactNumber(Object emergencyPersonContactNumber) {
      this.emergencyPersonContactNumber = emergencyPersonContactNumber;
    }
  }
}
