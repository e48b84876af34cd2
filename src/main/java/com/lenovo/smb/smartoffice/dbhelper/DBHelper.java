/*
 * Base for the table helpers; it only keeps the context given at construction in a private field.
 */
package com.lenovo.smb.smartoffice.dbhelper;

import android.content.Context;

public abstract class DBHelper {
    private Context mContext;

    protected DBHelper(Context context) {
        this.mContext = context;
    }
}
