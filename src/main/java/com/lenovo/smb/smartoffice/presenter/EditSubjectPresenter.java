/*
 * Fills a subject edit field from the intent and offers a one-item action sheet whose discard
 * entry closes the screen. Nothing typed is saved by this presenter.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.view.IEditSubjectView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;

public class EditSubjectPresenter extends BasePresenterImpl<IEditSubjectView> {
    public EditSubjectPresenter(Context context) {
        super(context);
    }

    public void init(){
        getView().setEtContent(getView().getIntentSubject());
    }

    /**
     * Selecting discard finishes the activity. The item is found by its label text, so it depends
     * on the same string resource used to add it.
     */
    public void showMenu() {
        new ActionSheet(getContext())
                .addMenuItem(getString(R.string.txt_discard), ActionSheet.SheetItemColor.Red)
                .setMenuListener(new ActionSheet.MenuListener() {
                    @Override
                    public void onItemSelected(int which, String item) {
                        if (item.equals(getString(R.string.txt_discard))) {
                            getView().finishActivity();
                        }
                    }
                })
                .show();
    }
}
