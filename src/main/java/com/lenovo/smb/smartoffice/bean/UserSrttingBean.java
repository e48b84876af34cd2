/*
 * Holds one user's settings as plain mutable fields, with three nested value types for grouped
 * settings (work_pn, screen, gesture) and a toString that renders everything as JSON-shaped text.
 * Nothing here validates or converts values: setters store what they are given and getters return
 * it, so every field stays null until set. Nested beans are kept by reference, so changes made
 * through a getter's result show up in this object.
 */
package com.lenovo.smb.smartoffice.bean;

public class UserSrttingBean {

  private String notification_type;
  private String num_pwd;
  private String gesture_pwd;
  /**
   * Inside this class the simple name WorkPnBean resolves to the nested UserSrttingBean.WorkPnBean
   * below, not to the top-level WorkPnBean in the same package, so an instance of that top-level
   * class cannot be passed to setWork_pn.
   */
  private WorkPnBean work_pn;
  private String cityname;
  private String targetAddress;
  private String voice_notification;
  private ScreenBean screen;
  private String lync_type;
  private GestureBean gesture;
  private String lastLogin;
  private String imei;
  private String vibrate_notification;
  private String email_sync_cycle;
  private String regionEx;
  private String h5token;

  public String getNotification_type() {
    return notification_type;
  }

  public void setNotification_type(String notification_type) {
    this.notification_type = notification_type;
  }

  public String getLastLogin() {
    return lastLogin;
  }

  public void setLastLogin(String lastLogin) {
    this.lastLogin = lastLogin;
  }

  public String getH5token() {
    return h5token;
  }

  public void setH5token(String h5token) {
    this.h5token = h5token;
  }

  public WorkPnBean getWork_pn() {
    return work_pn;
  }

  public void setWork_pn(WorkPnBean work_pn) {
    this.work_pn = work_pn;
  }

  public String getNum_pwd() {
    return num_pwd;
  }

  public void setNum_pwd(String num_pwd) {
    this.num_pwd = num_pwd;
  }

  public String getGesture_pwd() {
    return gesture_pwd;
  }

  public void setGesture_pwd(String gesture_pwd) {
    this.gesture_pwd = gesture_pwd;
  }

  public String getCityname() {
    return cityname;
  }

  public void setCityname(String cityname) {
    this.cityname = cityname;
  }

  public String getTargetAddress() {
    return targetAddress;
  }

  public void setTargetAddress(String targetAddress) {
    this.targetAddress = targetAddress;
  }

  public ScreenBean getScreen() {
    return screen;
  }

  public void setScreen(ScreenBean screen) {
    this.screen = screen;
  }

  public String getLync_type() {
    return lync_type;
  }

  public void setLync_type(String lync_type) {
    this.lync_type = lync_type;
  }

  public GestureBean getGesture() {
    return gesture;
  }

  public void setGesture(GestureBean gesture) {
    this.gesture = gesture;
  }

  public String getVoice_notification() {
    return voice_notification;
  }

  public void setVoice_notification(String voice_notification) {
    this.voice_notification = voice_notification;
  }

  public String getImei() {
    return imei;
  }

  public void setImei(String imei) {
    this.imei = imei;
  }

  public String getEmail_sync_cycle() {
    return email_sync_cycle;
  }

  public void setEmail_sync_cycle(String email_sync_cycle) {
    this.email_sync_cycle = email_sync_cycle;
  }

  public String getRegionEx() {
    return regionEx;
  }

  public void setRegionEx(String regionEx) {
    this.regionEx = regionEx;
  }

  public String getVibrate_notification() {
    return vibrate_notification;
  }

  public void setVibrate_notification(String vibrate_notification) {
    this.vibrate_notification = vibrate_notification;
  }

  @Override
  public String toString() {
    // Keys are written in this fixed order, which differs from the field order (lastLogin and
    // h5token come second and third); string fields are wrapped in quotes, so a null one prints as
    // the quoted text "null", while the three nested beans are appended unquoted.
    final StringBuilder sb = new StringBuilder("{");
    // With only notification_type set to "1", the output begins
    // {"notification_type":"1","lastLogin":"null","h5token":"null","work_pn":null, and ends
    // ,"vibrate_notification":"null"}.
    sb.append("\"notification_type\":\"").append(notification_type).append('\"');
    sb.append(",\"lastLogin\":\"").append(lastLogin).append('\"');
    sb.append(",\"h5token\":\"").append(h5token).append('\"');
    // Nested beans go through StringBuilder.append(Object): null prints a bare null, and since the
    // nested classes here override no toString, a set value prints Object's default
    // class-name-and-hash form rather than a JSON object.
    sb.append(",\"work_pn\":").append(work_pn);
    sb.append(",\"num_pwd\":\"").append(num_pwd).append('\"');
    sb.append(",\"gesture_pwd\":\"").append(gesture_pwd).append('\"');
    sb.append(",\"cityname\":\"").append(cityname).append('\"');
    sb.append(",\"targetAddress\":\"").append(targetAddress).append('\"');
    sb.append(",\"screen\":").append(screen);
    sb.append(",\"lync_type\":\"").append(lync_type).append('\"');
    sb.append(",\"gesture\":").append(gesture);
    sb.append(",\"voice_notification\":\"").append(voice_notification).append('\"');
    sb.append(",\"imei\":\"").append(imei).append('\"');
    sb.append(",\"email_sync_cycle\":\"").append(email_sync_cycle).append('\"');
    sb.append(",\"regionEx\":\"").append(regionEx).append('\"');
    sb.append(",\"vibrate_notification\":\"").append(vibrate_notification).append('\"');
    sb.append('}');
    return sb.toString();
  }

  /**
   * Same six string fields as the top-level WorkPnBean, but a separate type; converting between
   * the two means copying each field.
   */
  public static class WorkPnBean {

    private String email;
    private String approval;
    private String approval_url;
    private String group_task;
    private String schedule;
    private String approval_test;

    public String getSchedule() {
      return schedule;
    }

    public void setSchedule(String schedule) {
      this.schedule = schedule;
    }

    public String getGroup_task() {
      return group_task;
    }

    public void setGroup_task(String group_task) {
      this.group_task = group_task;
    }

    public String getApproval() {
      return approval;
    }

    public void setApproval(String approval) {
      this.approval = approval;
    }

    public String getApproval_url() {
      return approval_url;
    }

    public void setApproval_url(String approval_url) {
      this.approval_url = approval_url;
    }

    public String getEmail() {
      return email;
    }

    public void setEmail(String email) {
      this.email = email;
    }

    public String getApproval_test() {
      return approval_test;
    }

    public void setApproval_test(String approval_test) {
      this.approval_test = approval_test;
    }
  }

  /**
   * Three independent strings; nothing relates from to to or limits what status may hold.
   */
  public static class ScreenBean {

    private String from;
    private String to;
    private String status;

    public String getFrom() {
      return from;
    }

    public void setFrom(String from) {
      this.from = from;
    }

    public String getTo() {
      return to;
    }

    public void setTo(String to) {
      this.to = to;
    }

    public String getStatus() {
      return status;
    }

    public void setStatus(String status) {
      this.status = status;
    }
  }

  /**
   * status and type are stored independently, and either may be null.
   */
  public static class GestureBean {

    private String status;
    private String type;

    public String getType() {
      return type;
    }

    public void setType(String type) {
      this.type = type;
    }

    public String getStatus() {
      return status;
    }

    public void setStatus(String status) {
      this.status = status;
    }
  }
}
