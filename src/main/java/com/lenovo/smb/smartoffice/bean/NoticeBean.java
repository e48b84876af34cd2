package com.lenovo.smb.smartoffice.bean;

/**
 * One site notice of SiteBean; no screen reads into it.
 */
public class NoticeBean {
}
