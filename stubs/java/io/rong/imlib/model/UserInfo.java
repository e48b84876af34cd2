/*
 * In-process stand-in written for this app: the sender's profile that a message content carries.
 */
package io.rong.imlib.model;

import android.net.Uri;

/**
 * No setters for id, name or portrait here, unlike the SDK's UserInfo.
 */
public class UserInfo {
    private final String userId;
    private final String name;
    private final Uri portraitUri;
    private String extra;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
