package com.lenovo.smb.smartoffice.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.lenovo.smb.smartoffice.activity.my.SearchJoinTeamActivity;
import com.lenovo.smb.smartoffice.activity.my.ShowQRActivity;
import com.lenovo.smb.smartoffice.application.MyApplication;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes: making one for a text (with a logo in the middle), reading one from a picture, and
 * acting on a scanned one. The app's own codes are addresses with one of the "llv2_qr_..."
 * parameters of Constants (friend, group, enterprise, register-and-join); they open the person
 * or group page. Any other web address opens in the web page screen; other text is shown on
 * its own screen (ShowQRActivity).
 */
public class QRCodeUtils {
    private static final String TAG1 = "QRCodeUtils";
    private static final String FRIEND = "llv2_qr_friend_add=";
    private static final String GROUP_PRIVATE = "llv2_qr_groupid_private=";
    private static final String GROUP = "llv2_qr_groupid=";
    private static final String ENTERPRISE = "llv2_qr_scanapplyjoinen=";
    private static final String REGISTER_JOIN = "llv2_qr_registerJoinEn=";

    private final Context mContext;

    private QRCodeUtils(Context context) {
        mContext = context;
    }

    public static QRCodeUtils getInstance(Context context) {
        return new QRCodeUtils(context);
    }

    /**
     * A black-on-white QR code of the text, width x height pixels; null for empty text.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) return null;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            Log.e(TAG1, "createQRCodeBitmap: " + e.getMessage());
            return null;
        }
    }

    /**
     * The code with the logo drawn in its middle at a fifth of its width.
     */
    public static Bitmap addLogo(Bitmap src, Bitmap logo) {
        if (src == null) return null;
        if (logo == null) return src;
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (srcWidth == 0 || srcHeight == 0 || logoWidth == 0 || logoHeight == 0) return src;
        float scale = srcWidth / 5f / logoWidth;
        Bitmap result = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        canvas.scale(scale, scale, srcWidth / 2f, srcHeight / 2f);
        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2f, (srcHeight - logoHeight) / 2f, null);
        return result;
    }

    /**
     * The text of the QR code in the picture (a local path, a file: address, or a web address,
     * whose file the app's Glide client fetches; not on the main thread); null when there is none.
     */
    public static String decode(String path) {
        if (TextUtils.isEmpty(path)) return null;
        if (path.startsWith("file:")) {
            path = Uri.parse(path).getPath();
        } else if (path.startsWith("http")) {
            try {
                path = Glide.with(MyApplication.getContext()).downloadOnly().load(path).submit().get().getPath();
            } catch (Exception e) {
                return null;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Acts on a scanned text. With callBack the scanning screen only hands the text back (extra
     * "result") and closes; otherwise the code's page is opened, and a scanning screen closes
     * behind it.
     */
    public void onScanQRCodeSuccess(Context context, String text, String from, boolean callBack) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (callBack && context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("result", text));
            activity.finish();
            return;
        }
        JumpActivityUtils jump = JumpActivityUtils.getInstance(context);
        String value;
        if ((value = valueOf(text, FRIEND)) != null || (value = valueOf(text, REGISTER_JOIN)) != null) {
            jump.jumpNewPersonDetailActivity(value, "");
        } else if ((value = valueOf(text, GROUP_PRIVATE)) != null || (value = valueOf(text, GROUP)) != null) {
            jump.jumpGroupChatSettingActivity(value, "", null);
        } else if ((value = valueOf(text, ENTERPRISE)) != null) {
            Bundle bundle = new Bundle();
            bundle.putString("enterpriseNumber", value);
            jump.jumpActivity(SearchJoinTeamActivity.class, bundle);
        } else if (StringUtils.isWebUrl(text)) {
            jump.jumpAllWebActivity(text.startsWith("www.") ? "https://" + text : text);
        } else {
            jump.jumpActivity(new Intent(context, ShowQRActivity.class).putExtra("msg", text));
        }
        if (context instanceof Activity && !"PictureShowActivity".equals(from) && !"all".equals(from)) {
            ((Activity) context).finish();
        }
    }

    /**
     * The value after the parameter name, up to the next "&"; null when the text lacks it.
     */
    private static String valueOf(String text, String parameter) {
        int index = text.indexOf(parameter);
        if (index < 0) return null;
        String value = text.substring(index + parameter.length());
        int amp = value.indexOf('&');
        return amp >= 0 ? value.substring(0, amp) : value;
    }
}
