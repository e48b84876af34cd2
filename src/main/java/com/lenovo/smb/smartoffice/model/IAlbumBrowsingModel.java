/*
 * Contract for loading the album list; the result arrives through the listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IAlbumBrowsingModel {
    void getAlbumList(final OnResponseListener listener);
}
