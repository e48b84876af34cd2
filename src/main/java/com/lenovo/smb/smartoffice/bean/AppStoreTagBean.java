package com.lenovo.smb.smartoffice.bean;

/**
 * The tags part of an app store entry; no screen reads into it.
 */
public class AppStoreTagBean {
}
