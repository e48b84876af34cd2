package com.lenovo.smb.smartoffice.bean;

/**
 * A service account whose chat the user opens; its details stay as the reply carries them.
 */
public class ServiceListBean {
}
