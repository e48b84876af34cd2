package com.lenovo.smb.smartoffice.bean;

/**
 * The sort token that each CountrySortBean starts with; nothing reads into it.
 */
public class CountrySortToken {
}
