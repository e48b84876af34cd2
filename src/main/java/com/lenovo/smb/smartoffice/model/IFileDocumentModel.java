/*
 * Fetches the document list; the call takes nothing but a listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IFileDocumentModel {

    void getDocumentList(OnResponseListener listener);
}
