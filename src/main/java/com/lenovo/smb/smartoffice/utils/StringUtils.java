package com.lenovo.smb.smartoffice.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.lenovo.smb.smartoffice.bean.SelectedDeviceBean;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers: comma lists, the clipboard, search highlights and web addresses.
 */
public class StringUtils {
    private static final Pattern NUMBER = Pattern.compile("\\d+");
    private static final Pattern WEB_URL = Pattern.compile("^(https?://|www\\.)[\\w\\-]+(\\.[\\w\\-]+)+\\S*$", Pattern.CASE_INSENSITIVE);

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty() || "null".equalsIgnoreCase(text.trim());
    }

    /**
     * "a,b,c" as [a, b, c]; empty text gives an empty list.
     */
    public static List<String> stringToList(String text) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) return list;
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) list.add(part.trim());
        }
        return list;
    }

    /**
     * [a, b, c] as "a,b,c"; null gives "".
     */
    public static String listToString(List<String> list) {
        if (list == null) return "";
        return TextUtils.join(",", list);
    }

    /**
     * The names of a room's devices joined with " | ".
     */
    public static String listToMeetingRoomBeanString(List<SelectedDeviceBean> devices) {
        List<String> names = new ArrayList<>();
        if (devices != null) {
            for (SelectedDeviceBean device : devices) {
                if (!TextUtils.isEmpty(device.getDeviceName())) names.add(device.getDeviceName());
            }
        }
        return TextUtils.join(" | ", names);
    }

    public static String getText(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * Puts the text on the clipboard; true when it was put there.
     */
    public static boolean copyTxt(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return false;
        cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        return true;
    }

    /**
     * The text with every occurrence of keyword (any case) in the colour "#RRGGBB", looking only
     * between start characters from the front and end characters from the back.
     */
    public static SpannableString highlight(String text, String keyword, String color, int start, int end) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) return spannable;
        int colour = Color.parseColor(color);
        String lower = text.toLowerCase();
        String key = keyword.toLowerCase();
        int limit = text.length() - Math.max(0, end);
        int from = Math.max(0, start);
        int index;
        while ((index = lower.indexOf(key, from)) >= 0 && index + key.length() <= limit) {
            spannable.setSpan(new ForegroundColorSpan(colour), index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = index + key.length();
        }
        return spannable;
    }

    /**
     * The first number in the text, e.g. 2024 for "2024年"; 0 when there is none.
     */
    public static int getMatcherNum(String text) {
        if (text == null) return 0;
        Matcher matcher = NUMBER.matcher(text);
        return matcher.find() ? Integer.parseInt(matcher.group()) : 0;
    }

    /**
     * The longest front part of the text whose UTF-8 form has at most maxBytes bytes, never
     * cutting a character in two.
     */
    public static String substring(String text, int maxBytes) throws UnsupportedEncodingException {
        if (text == null) return null;
        StringBuilder sb = new StringBuilder();
        int bytes = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            int n = ch.getBytes("UTF-8").length;
            if (bytes + n > maxBytes) break;
            sb.append(ch);
            bytes += n;
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    /**
     * True for a web address starting with http://, https:// or www.
     */
    public static boolean isWebUrl(String text) {
        return text != null && WEB_URL.matcher(text.trim()).matches();
    }
}
