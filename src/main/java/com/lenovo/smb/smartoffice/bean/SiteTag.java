package com.lenovo.smb.smartoffice.bean;

/**
 * One site tag of SiteBean; no screen reads into it.
 */
public class SiteTag {
}
