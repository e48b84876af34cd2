package com.lenovo.lsf.lenovoid.data;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;

/*
 * Stand-in written for this app: the vendor sign-in SDK and its sign-in service can't be had.
 * Keeps the signed-in account in the stand-in's own SharedPreferences, so a session outlives the
 * screen that made it; the stand-in's other classes read and change it only through here.
 */
public class AccountDataStore {
    private static final String PREFS = "lenovoid_standin";
    /** The signed-in account's name; absent when nobody is signed in. */
    public static final String KEY_USER_NAME = "UserName";

    private static final AccountDataStore INSTANCE = new AccountDataStore();

    private AccountDataStore() {
    }

    public static AccountDataStore getInstance() {
        return INSTANCE;
    }

    /**
     * One value of the signed-in account's data, or null when the given account is not the
     * signed-in one.
     */
    public String getUserData(Context context, String accountType, String key, Account account) {
        String signedIn = getSignedInAccount(context);
        if (account == null || signedIn == null || !signedIn.equals(account.name)) {
            return null;
        }
        return prefs(context).getString(key, null);
    }

    /** The signed-in account's name, or null. */
    public String getSignedInAccount(Context context) {
        return prefs(context).getString(KEY_USER_NAME, null);
    }

    /** Signs an account in; false when the store could not be written. */
    public boolean signIn(Context context, String account) {
        return prefs(context).edit().putString(KEY_USER_NAME, account).commit();
    }

    /** Signs out; false when the store could not be written. */
    public boolean signOut(Context context) {
        return prefs(context).edit().clear().commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
