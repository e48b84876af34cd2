/*
 * Holds six optional strings in plain get/set pairs with no checks, all null until set. It has the
 * same field names as UserSrttingBean.WorkPnBean, but the two are separate types, so one cannot be
 * assigned to the other; values must be copied field by field.
 */
package com.lenovo.smb.smartoffice.bean;

public class WorkPnBean {

  private String email;
  private String approval;
  private String approval_url;
  private String group_task;
  private String schedule;
  private String approval_test;

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getApproval() {
    return approval;
  }

  public void setApproval(String approval) {
    this.approval = approval;
  }

  public String getGroup_task() {
    return group_task;
  }

  public void setGroup_task(String group_task) {
    this.group_task = group_task;
  }

  public String getSchedule() {
    return schedule;
  }

  public void setSchedule(String schedule) {
    this.schedule = schedule;
  }

  public String getApproval_test() {
    return approval_test;
  }

  public void setApproval_test(String approval_test) {
    this.approval_test = approval_test;
  }

  public String getApproval_url() {
    return approval_url;
  }

  public void setApproval_url(String approval_url) {
    this.approval_url = approval_url;
  }
}
