package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

/*
 * Stand-in written for this app: the share SDK needs its vendor's cloud and the platforms' own
 * apps, which can't be had. Hands out the one platform the app shares to.
 */
public class ShareSDK {
    /** The platform of that name, or null for a platform the stand-in does not have. */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        return null;
    }
}
