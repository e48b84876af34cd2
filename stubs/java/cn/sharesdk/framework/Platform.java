package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.util.Log;

/*
 * Stand-in written for this app: the share SDK needs its vendor's cloud and the platforms' own
 * apps, which can't be had. A share is not sent anywhere; it is only logged.
 */
public abstract class Platform {
    private final String name;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Nothing leaves the device: the share ends here. */
    public void share(ShareParams params) {
        Log.i("ShareSDK", name + ": share not sent (stand-in): " + params.title + " " + params.url);
    }

    public static class ShareParams {
        private int shareType;
        private Bitmap imageData;
        private String title;
        private String text;
        private String url;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
