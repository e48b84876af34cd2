/*
 * Prepares a description editor from values carried in the view's intent. It either fetches the
 * body by mail id or fills the field with the passed description. `showMenu` offers a discard
 * entry that closes the screen without saving.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IEditDescriptionModel;
import com.lenovo.smb.smartoffice.model.impl.EditDescriptionModelImpl;
import com.lenovo.smb.smartoffice.view.IEditDescriptionView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;

public class EditDescriptionPresenter extends BasePresenterImpl<IEditDescriptionView> {
    private IEditDescriptionModel editDescriptionModel;

    public EditDescriptionPresenter(Context context) {
        super(context);
        editDescriptionModel = new EditDescriptionModelImpl(getContext());
    }

    /**
     * With a mail id and both the description and load values empty, the body is fetched.
     * Otherwise, when load is empty, the field gets the description. For example, mail id "m" with
     * description "abc" clears the body and puts "abc" in the field. A non-empty load value leaves
     * the field untouched.
     */
    public void init() {
        if (!TextUtils.isEmpty(getView().getIntentDescribe())) {
            getView().setBody("");
        }
        if (!TextUtils.isEmpty(getView().getIntentMailId()) && TextUtils.isEmpty(getView().getIntentDescribe()) && TextUtils.isEmpty(getView().getIntentLoad())) {
            getDetailBody();
        } else {
            if (TextUtils.isEmpty(getView().getIntentLoad())) {
                getView().setEtContent(getView().getIntentDescribe());
            }
        }
    }

    public void showMenu() {
        new ActionSheet(getContext())
                .addMenuItem(getString(R.string.txt_discard), ActionSheet.SheetItemColor.Red)
                .setMenuListener(new ActionSheet.MenuListener() {
                    @Override
                    public void onItemSelected(int which, String item) {
                        // The item is matched by its label text, so the check relies on the same
                        // string resource that added it.
                        if (item.equals(getString(R.string.txt_discard))) {
                            getView().finishActivity();
                        }
                    }
                })
                .show();
    }

    /**
     * Fetches the body for the intent's mail id into the edit field. On failure the field keeps
     * its content.
     */
    private void getDetailBody() {
        editDescriptionModel.getDetailBody(getView().getIntentMailId(), new OnResponseListener<String>() {
            @Override
            public void onSuccess(String body) {
                getView().setEtContent(body);
            }

            @Override
            public void onFailed(String error, String code) {

            }
        });
    }


}
