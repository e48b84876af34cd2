/*
 * Plain activity that only runs the platform onCreate. It sets no layout and holds no state.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.app.Activity;
import android.os.Bundle;

public class ConversationListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
