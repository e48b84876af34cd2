/*
 * Declares a class with no fields or methods, so an instance carries nothing but its type.
 */
package com.lenovo.smb.smartoffice.widget;

public class BatchInviteMessage {

}
