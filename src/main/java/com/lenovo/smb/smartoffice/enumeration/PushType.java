/*
 * Enum with no constants, so no PushType value can exist.
 */
package com.lenovo.smb.smartoffice.enumeration;

public enum PushType {
    ;
}
