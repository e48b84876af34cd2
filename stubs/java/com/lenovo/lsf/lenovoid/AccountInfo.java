package com.lenovo.lsf.lenovoid;

/*
 * Stand-in written for this app: the vendor sign-in SDK and its sign-in service can't be had.
 * The user id behind a token, or an empty id and the reason.
 */
public class AccountInfo {
    private final String userId;
    private final String errorMessage;

    AccountInfo(String userId, String errorMessage) {
        this.userId = userId;
        this.errorMessage = errorMessage;
    }

    public String getUserId() {
        return userId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
