/*
 * Presenter for IRoomFinder2View that only passes its context to the base class.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.IRoomFinder2View;

public class RoomFinder2Presenter extends BasePresenterImpl<IRoomFinder2View> {

    public RoomFinder2Presenter(Context context) {
        super(context);
    }
}
