package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/*
 * Stand-in written for this app: the share SDK needs its vendor's cloud and the platforms' own
 * apps, which can't be had. Sharing to WeChat friends (nothing is sent, see Platform.share).
 */
public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
