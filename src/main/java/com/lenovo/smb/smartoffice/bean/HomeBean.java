/*
 * Declares an empty class with no fields or methods.
 */
package com.lenovo.smb.smartoffice.bean;

public class HomeBean {
}
