/*
 * Declares an empty type with no fields or methods, so instances carry nothing but their class.
 */
package com.lenovo.smb.smartoffice.bean;

public class UnreadBean {
}
