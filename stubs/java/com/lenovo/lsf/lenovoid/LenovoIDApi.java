package com.lenovo.lsf.lenovoid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lenovo.lsf.lenovoid.data.AccountDataStore;
import com.lenovo.lsf.lenovoid.ui.PsLoginActivity;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in written for this app: the vendor sign-in SDK and its sign-in service can't be had.
 * Signs in on the stand-in's own login screen (PsLoginActivity): any non-empty account is signed
 * in, and its token (ST) is "st:" + account, which the backend stand-in accepts at the app's login
 * call. The screen also offers the third-party platforms to a caller that registered a
 * OnThirdLoginListener; the account that the platform's result names is then signed in the same
 * way. The session is kept by AccountDataStore until setLogout. Answers reach the listeners on
 * the main thread.
 */
public class LenovoIDApi {
    private static final String ST_PREFIX = "st:";

    /** Callers waiting for the login screen to close, each told the token or null. */
    private static final List<TokenWaiter> WAITING = new ArrayList<>();
    /** The third-party listener of the caller waiting for the login screen; null for none. */
    private static OnThirdLoginListener thirdLogin;

    private interface TokenWaiter {
        void finished(String st);
    }

    /**
     * Hands the signed-in account's token to the listener; with nobody signed in, opens the login
     * screen and answers when it closes (with no token when it closed without a sign-in).
     */
    public static void getStDataInfoEx(Context context, String realm, final OnSTInfoListener listener,
                                       OnThirdLoginListener thirdLoginListener) {
        String st = currentSt(context);
        if (st != null) {
            onMain(() -> listener.onFinished(new STInfo(st)));
            return;
        }
        waitForLogin(context, s -> listener.onFinished(new STInfo(s)), thirdLoginListener);
    }

    /**
     * Like getStDataInfoEx; with nobody signed in and showLogin false it answers false at once.
     */
    public static void getStData(Context context, String realm, final OnAuthenListener listener,
                                 boolean showLogin, Bundle extras) {
        String st = currentSt(context);
        if (st != null) {
            onMain(() -> listener.onFinished(true, st));
        } else if (showLogin) {
            waitForLogin(context, s -> listener.onFinished(s != null, s != null ? s : "sign-in cancelled"), null);
        } else {
            onMain(() -> listener.onFinished(false, "not signed in"));
        }
    }

    /**
     * The user id of the token's account (the account name), or an empty id with the reason when
     * the token is not the signed-in account's.
     */
    public static AccountInfo getUserId(Context context, String st, String realm) {
        String account = AccountDataStore.getInstance().getSignedInAccount(context);
        if (account == null) {
            return new AccountInfo("", "not signed in");
        }
        if (st == null || !st.equals(ST_PREFIX + account)) {
            return new AccountInfo("", "token is not valid");
        }
        return new AccountInfo(account, null);
    }

    /** The signed-in account's name, or null. */
    public static String getUserName(Context context) {
        return AccountDataStore.getInstance().getSignedInAccount(context);
    }

    /** Ends the session; true once nobody is signed in. */
    public static boolean setLogout(Context context) {
        return AccountDataStore.getInstance().signOut(context);
    }

    /** True when the caller waiting for the login screen takes third-party sign-in. */
    public static boolean offersThirdLogin() {
        return thirdLogin != null;
    }

    /**
     * Called by the login screen when the user picks a third-party platform ("qq" or "weibo"): the
     * caller's listener hears it, and the waiting callers wait on for the screen that the
     * platform's result opens.
     */
    public static void thirdPlatformChosen(String platform) {
        thirdLogin.chooseThridPlatform(platform);
    }

    /**
     * Called by the login screen when it closes, signed in or not: every waiting caller gets the
     * token of the account now signed in, or none.
     */
    public static void loginScreenClosed(Context context) {
        String st = currentSt(context);
        List<TokenWaiter> waiting;
        synchronized (WAITING) {
            waiting = new ArrayList<>(WAITING);
            WAITING.clear();
            thirdLogin = null;
        }
        for (TokenWaiter waiter : waiting) {
            waiter.finished(st);
        }
    }

    private static void onMain(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static String currentSt(Context context) {
        String account = AccountDataStore.getInstance().getSignedInAccount(context);
        return account == null ? null : ST_PREFIX + account;
    }

    private static void waitForLogin(Context context, TokenWaiter waiter, OnThirdLoginListener third) {
        synchronized (WAITING) {
            WAITING.add(waiter);
            thirdLogin = third;
        }
        Intent intent = new Intent(context, PsLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
