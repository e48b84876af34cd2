package com.lenovo.smb.smartoffice.tool;

import android.text.TextUtils;

/**
 * The initials of a text, one per character so that an index into them is an index into the
 * text: 张三 gives "zs", "Tom李" gives "Tomz"... each Chinese character becomes the first letter of
 * its spelling (lower case), every other character stays as it is.
 */
public class FirstLetterUtil {

    public static String getFirstLetter(String text) {
        if (TextUtils.isEmpty(text)) return "";
        CharacterParser parser = CharacterParser.getInstance();
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String reading = parser.reading(c);
            sb.append(reading != null && !reading.isEmpty() ? reading.charAt(0) : c);
        }
        return sb.toString();
    }
}
