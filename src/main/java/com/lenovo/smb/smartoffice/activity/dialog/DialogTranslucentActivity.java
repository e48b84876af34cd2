/*
 * Hosts an UpdateDialog2 built from the UpdateVersionMessage passed as the "content" parcelable
 * extra. Closing the dialog finishes the activity. When the activity is destroyed, any dialog it
 * still holds is dismissed, so the dialog does not outlive its window.
 */
package com.lenovo.smb.smartoffice.activity.dialog;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lenovo.smb.smartoffice.bean.UpdateVersionMessage;
import com.lenovo.smb.smartoffice.widget.UpdateDialog2;

public class DialogTranslucentActivity extends AppCompatActivity {

    private AlertDialog.Builder mBuilder;
    private AlertDialog mAlertDialog;
    private UpdateDialog2 mUpdateDialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        UpdateVersionMessage data = intent.getParcelableExtra("content");
        // If the extra is absent, getParcelableExtra returns null and that null is passed on to
        // the dialog.
        mUpdateDialog2 = new UpdateDialog2(this, data);
        mUpdateDialog2.show();
        mUpdateDialog2.setCloseListener(new UpdateDialog2.CloseListener() {
            @Override
            public void click() {
                // Finishing the activity leads to onDestroy, which dismisses this same dialog.
                DialogTranslucentActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        if (mUpdateDialog2 != null) {
            mUpdateDialog2.dismiss();
        }
    }
}
