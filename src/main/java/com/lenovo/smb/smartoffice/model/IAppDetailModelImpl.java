/*
 * Implements the empty IAppDetailModel contract, so all it offers comes from BaseHttpRequest,
 * built with the given context.
 */
package com.lenovo.smb.smartoffice.model;

import android.content.Context;

import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;

public class IAppDetailModelImpl extends BaseHttpRequest implements IAppDetailModel {
    public IAppDetailModelImpl(Context contxt) {
        super(contxt);
    }
}
