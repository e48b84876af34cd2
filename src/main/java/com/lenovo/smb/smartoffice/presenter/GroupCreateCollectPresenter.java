/*
 * Submits a new group collect entry built from the view's text and send time. On success it opens
 * the collect list for the same room and closes this screen. On failure it shows the server
 * message and keeps the user's input on screen.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupCreateCollectModel;
import com.lenovo.smb.smartoffice.model.impl.GroupCreateCollectModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IGroupCreateCollectView;

public class GroupCreateCollectPresenter extends BasePresenterImpl<IGroupCreateCollectView> {

    private IGroupCreateCollectModel createCollectModel = new GroupCreateCollectModelImpl(getContext());

    public GroupCreateCollectPresenter(Context context) {
        super(context);
    }

    public void addCollect() {
        // The content and send time are read from the view at the moment of the call, so the
        // latest edits are sent.
        createCollectModel.addGroupCollect(Constants.getUserId(getContext()), getView().getRoomId(), getView().getEtContent(), getView().getSendTime(), new OnResponseListener<Object>() {
            @Override
            public void onSuccess(Object bean) {
                // The collect list is opened before this screen finishes, so the user lands on the
                // list that includes the new entry.
                JumpActivityUtils.getInstance(getContext()).jumpGroupCollectActivity(getView().getRoomId());
                getView().finishActivity();
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }
}
