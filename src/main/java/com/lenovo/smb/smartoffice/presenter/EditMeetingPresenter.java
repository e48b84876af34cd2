/*
 * Fills the meeting-name edit field with the name carried in the view's intent when init is
 * called.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.IEditMeetingView;

public class EditMeetingPresenter extends BasePresenterImpl<IEditMeetingView> {
    public EditMeetingPresenter(Context context) {
        super(context);
    }

    public void init() {
        getView().setEtContent(getView().getIntentMeetingName());
    }
}
