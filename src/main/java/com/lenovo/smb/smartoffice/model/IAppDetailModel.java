/*
 * Empty contract: it declares no methods, so implementers add nothing.
 */
package com.lenovo.smb.smartoffice.model;

public interface IAppDetailModel {
}
