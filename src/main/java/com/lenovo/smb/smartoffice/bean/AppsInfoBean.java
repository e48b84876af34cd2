package com.lenovo.smb.smartoffice.bean;

/**
 * One app of an app store entry; no screen reads into it.
 */
public class AppsInfoBean {
}
