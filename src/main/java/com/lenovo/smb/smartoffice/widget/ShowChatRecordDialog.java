/*
 * An empty class that declares no fields or methods.
 */
package com.lenovo.smb.smartoffice.widget;

public class ShowChatRecordDialog {
}
