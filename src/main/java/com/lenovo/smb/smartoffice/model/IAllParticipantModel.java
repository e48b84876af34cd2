/*
 * Contract for a paged participant lookup by email address and id, with page and page size given
 * as ints.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IAllParticipantModel {
    @Deprecated
    void getParticipant(String emailAddress, String id, int page, int pageSize, OnResponseListener listener);
}
