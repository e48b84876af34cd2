/*
 * Submits the user's feedback text, together with the id from Constants.getLenovoId, and reports
 * the result in a dialog. Confirming the success dialog closes the activity, while the failure
 * dialog has no listener and leaves the user on the screen.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IFeedBackModel;
import com.lenovo.smb.smartoffice.model.impl.FeedBackModelImpl;
import com.lenovo.smb.smartoffice.utils.AlertDialogUtils;
import com.lenovo.smb.smartoffice.view.IFeedBackView;

public class FeedBackPresenter extends BasePresenterImpl<IFeedBackView> {
    private IFeedBackModel feedBackModel;


    public FeedBackPresenter(Context context) {
        super(context);
        feedBackModel = new FeedBackModelImpl(getContext());
    }

    public void feedBack() {
        // The listener is raw, so onSuccess receives an untyped Object, which is ignored; only the
        // outcome matters.
        feedBackModel.feedback(Constants.getLenovoId(getContext()), getView().getEtContent(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                AlertDialogUtils.showDialog(getContext(), getString(R.string.txt_submit_success), R.mipmap.dialog_sure, new AlertDialogUtils.DialogInterface() {
                    @Override
                    public void onPositive() {
                        getView().finishActivity();
                    }

                });

            }

            @Override
            public void onFailed(String msg, String tag) {
                AlertDialogUtils.showDialog(getContext(), getString(R.string.txt_submit_failure), R.mipmap.dialog_error, null);
            }
        });
    }
}
