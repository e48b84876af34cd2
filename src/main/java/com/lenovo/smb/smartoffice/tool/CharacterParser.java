package com.lenovo.smb.smartoffice.tool;

import android.text.TextUtils;

import com.lenovo.smb.smartoffice.bean.CountrySortBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Chinese characters to pinyin (lower case, no tones, ü as "v"), which sorts, indexes and
 * searches the contact and country lists. A character with several readings takes its first;
 * anything that is not a Chinese character stays as it is. The readings come from pinyin4j.
 */
public class CharacterParser {
    private static final CharacterParser instance = new CharacterParser();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        return instance;
    }

    /**
     * The spelling of one character, e.g. "zhang" for 张; other text comes back unchanged.
     */
    public String convert(String character) {
        if (TextUtils.isEmpty(character)) return "";
        char c = character.charAt(0);
        String reading = reading(c);
        return reading != null ? reading : character;
    }

    /**
     * The spelling of a whole text, e.g. "zhangsan" for 张三 and "tom李" -> "tomli"; "" for null.
     */
    public String getSelling(String text) {
        if (TextUtils.isEmpty(text)) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String reading = reading(c);
            sb.append(reading != null ? reading : String.valueOf(c));
        }
        return sb.toString();
    }

    /**
     * The first reading of a Chinese character, or null for any other character.
     */
    String reading(char c) {
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) return null;
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            return readings != null && readings.length > 0 ? readings[0] : null;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }

    /**
     * The people whose name, remark, English name, phone or e-mail contains the keyword, or whose
     * name's spelling or initials do (any case), in list order.
     */
    public List<LoginUserInfoBean> searchByKeyword(String keyword, List<LoginUserInfoBean> list) {
        List<LoginUserInfoBean> result = new ArrayList<>();
        if (list == null || TextUtils.isEmpty(keyword)) return result;
        String key = keyword.toLowerCase(Locale.ROOT);
        for (LoginUserInfoBean bean : list) {
            if (contains(bean.getName(), key) || contains(bean.getAlias(), key)
                    || contains(bean.getUserNameEn(), key) || contains(bean.getTelephone(), key)
                    || contains(bean.getEmail(), key) || spellingMatches(bean.getName(), key)) {
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * The countries whose name, or its spelling or initials, contains the keyword (any case).
     */
    public List<CountrySortBean> search(String keyword, List<CountrySortBean> list) {
        List<CountrySortBean> result = new ArrayList<>();
        if (list == null || TextUtils.isEmpty(keyword)) return result;
        String key = keyword.toLowerCase(Locale.ROOT);
        for (CountrySortBean bean : list) {
            if (contains(bean.getCountryName(), key) || spellingMatches(bean.getCountryName(), key)) {
                result.add(bean);
            }
        }
        return result;
    }

    private static boolean contains(String text, String lowerKey) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(lowerKey);
    }

    private boolean spellingMatches(String name, String lowerKey) {
        if (TextUtils.isEmpty(name)) return false;
        return getSelling(name).toLowerCase(Locale.ROOT).contains(lowerKey)
                || FirstLetterUtil.getFirstLetter(name).toLowerCase(Locale.ROOT).contains(lowerKey);
    }
}
