/*
 * Carries one member's record as flat fields with plain get/set pairs and no logic. Six fields are
 * primitive ints and four are primitive booleans, so an instance that was never filled reports 0
 * or false for those, which reads the same as a real 0 or false. The eleven String fields start
 * null.
 */
package com.lenovo.smb.smartoffice.bean;

public class VipDetailBean {

  private boolean isNeedNotify;
  private String code;
  private String smbMemberId;
  /**
   * Any int is accepted, negatives included; no range is enforced.
   */
  private int memberLevel;
  private boolean isAuditSuccessDealer;
  private String mobile;
  private String createPerson;
  private String smbMemberCode;
  /**
   * Both timestamps are Strings here, unlike the long timestamps in UserTokenBean.UserInfoBean, so
   * ordering records with compareTo orders by characters rather than by time value.
   */
  private String updateTime;
  private int loginStatus;
  private int dr;
  private String lenovoId;
  private boolean isNeedUpdateAddress;
  private String createTime;
  private String inviteCode;
  /**
   * tenantId is an int while id, smbMemberId and lenovoId are Strings, so matching them needs an
   * explicit conversion.
   */
  private int tenantId;
  private boolean isSubAccount;
  private String id;
  private String updatePerson;
  private int platformCode;
  private int status;

  /**
   * Each boolean getter is named isIs plus the capitalised field name, for example isIsSubAccount
   * for isSubAccount.
   */
  public boolean isIsNeedNotify() {
    return isNeedNotify;
  }

  public void setIsNeedNotify(boolean isNeedNotify) {
    this.isNeedNotify = isNeedNotify;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getSmbMemberId() {
    return smbMemberId;
  }

  public void setSmbMemberId(String smbMemberId) {
    this.smbMemberId = smbMemberId;
  }

  public int getMemberLevel() {
    return memberLevel;
  }

  public void setMemberLevel(int memberLevel) {
    this.memberLevel = memberLevel;
  }

  public boolean isIsAuditSuccessDealer() {
    return isAuditSuccessDealer;
  }

  public void setIsAuditSuccessDealer(boolean isAuditSuccessDealer) {
    this.isAuditSuccessDealer = isAuditSuccessDealer;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public String getCreatePerson() {
    return createPerson;
  }

  public void setCreatePerson(String createPerson) {
    this.createPerson = createPerson;
  }

  public String getSmbMemberCode() {
    return smbMemberCode;
  }

  public void setSmbMemberCode(String smbMemberCode) {
    this.smbMemberCode = smbMemberCode;
  }

  public String getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }

  public int getLoginStatus() {
    return loginStatus;
  }

  public void setLoginStatus(int loginStatus) {
    this.loginStatus = loginStatus;
  }

  public int getDr() {
    return dr;
  }

  public void setDr(int dr) {
    this.dr = dr;
  }

  public String getLenovoId() {
    return lenovoId;
  }

  public void setLenovoId(String lenovoId) {
    this.lenovoId = lenovoId;
  }

  public boolean isIsNeedUpdateAddress() {
    return isNeedUpdateAddress;
  }

  public void setIsNeedUpdateAddress(boolean isNeedUpdateAddress) {
    this.isNeedUpdateAddress = isNeedUpdateAddress;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public String getInviteCode() {
    return inviteCode;
  }

  public void setInviteCode(String inviteCode) {
    this.inviteCode = inviteCode;
  }

  public int getTenantId() {
    return tenantId;
  }

  public void setTenantId(int tenantId) {
    this.tenantId = tenantId;
  }

  public boolean isIsSubAccount() {
    return isSubAccount;
  }

  public void setIsSubAccount(boolean isSubAccount) {
    this.isSubAccount = isSubAccount;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getUpdatePerson() {
    return updatePerson;
  }

  public void setUpdatePerson(String updatePerson) {
    this.updatePerson = updatePerson;
  }

  public int getPlatformCode() {
    return platformCode;
  }

  public void setPlatformCode(int platformCode) {
    this.platformCode = platformCode;
  }

  public int getStatus() {
    return status;
  }

  /**
   * Accepts any int; no fixed set of status codes is checked here.
   */
  public void setStatus(int status) {
    this.status = status;
  }
}
