/*
 * Shows a bottom sheet offering two ways to add a device, QR scan or Bluetooth, and routes the
 * choice: scanning asks the view to request a permission, and Bluetooth opens the Bluetooth screen
 * through JumpActivityUtils.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.ISNCodeView;
import com.lenovo.smb.smartoffice.widget.wheelpicker.ActionBottomDialog;

public class SNCodePresenter extends BasePresenterImpl<ISNCodeView> {

    public SNCodePresenter(Context context) {
        super(context);
    }

    public void showAddDeviceDialog() {
        new ActionBottomDialog(getContext()).setTitle(getString(R.string.txt_plase_select_month))
                .addMenuItem(getString(R.string.txt_scan_qrcode), ActionBottomDialog.SheetItemColor.Blue)
                .addMenuItem(getString(R.string.txt_blue_tooth), ActionBottomDialog.SheetItemColor.Blue)
                .setMenuListener(new ActionBottomDialog.MenuListener() {
                    @Override
                    public void onItemSelected(int index, String name) {
                        // Choices are matched by their displayed label rather than by index, so
                        // the two labels must stay distinct; a name that matches neither does
                        // nothing.
                        if (name.equals(getString(R.string.txt_scan_qrcode))) {
                            getView().requestPermisssion();

                        } else if (name.equals(getString(R.string.txt_blue_tooth))) {
                            JumpActivityUtils.getInstance(getContext()).jumBluetoothActivity();
                        }
                    }
                }).show();
    }
}
