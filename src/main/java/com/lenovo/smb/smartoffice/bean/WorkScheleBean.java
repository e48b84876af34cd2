/*
 * Declares no fields or methods, so instances carry no state.
 */
package com.lenovo.smb.smartoffice.bean;

public class WorkScheleBean {
}
