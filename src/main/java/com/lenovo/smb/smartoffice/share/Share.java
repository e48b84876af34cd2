/*
 * Shares a link card to WeChat friends through ShareSDK. The drawable resource id is decoded into
 * a bitmap for the card image, the title, text and URL go into ShareParams, and the Wechat
 * platform sends them.
 */
package com.lenovo.smb.smartoffice.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

public class  Share {
    //分享到微信好友
    public static void WeChat(Context context, String Title, String Content, int icon, String Url) {
        Platform.ShareParams sp = new Platform.ShareParams();
        Bitmap bitmap=BitmapFactory.decodeResource(context.getResources(),icon);
//设置分享的格式类型
        sp.setShareType(4);
//分享的图片数据
        sp.setImageData(bitmap);
//title标题
        sp.setTitle(Title);

//text是分享文本
        sp.setText(Content);

//点击后跳转到的URL路径
        sp.setUrl(Url);

        // The platform is looked up by the Wechat class's NAME constant.
        Platform p = ShareSDK.getPlatform(Wechat.NAME);//设置指定平台分享
        p.share(sp);//分享
    }
}
