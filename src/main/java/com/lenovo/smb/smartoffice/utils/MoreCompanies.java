/*
 * Localises an enterprise name. Under a Chinese-language locale, the known spellings of the two
 * known companies map to their Chinese constants; under any other locale they map to their English
 * ones. An empty name defaults to the first company in the current language.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

public class MoreCompanies {
    public static final String LENOVO_ZH ="联想";
    public static final String LENOVO_EN ="LENOVO";
    public static final String FANCY_MAKER_ZH ="神奇工厂";
    public static final String FANCY_MAKER_EN ="fancy maker";
    public static final String FANCY_MAKER_SQ ="sq";

    /**
     * Locale.CHINA and Locale.CHINESE both have the language "zh", so any zh locale takes the
     * Chinese branch. Matching is exact and case-sensitive, and any name other than the four known
     * spellings is returned unchanged. For example, "fancy maker" under zh becomes FANCY_MAKER_ZH.
     */
    public static String getLanguageFormat(String enterprise,Context mContext) {
        String curLanguage = mContext.getResources().getConfiguration().locale.getLanguage();
        if(curLanguage.equals(Locale.CHINA.getLanguage())||
                curLanguage.equals(Locale.CHINESE.getLanguage())){
            if (StringUtils.isEmpty(enterprise)) {
                enterprise = LENOVO_ZH;
                Log.i("tag","enterprise 为空了");
            }
            if(enterprise.equals(LENOVO_ZH)||
                    enterprise.equals(LENOVO_EN)){
                enterprise=LENOVO_ZH;
            }else if(enterprise.equals(FANCY_MAKER_ZH)||
                    enterprise.equals(FANCY_MAKER_EN)){
                enterprise=FANCY_MAKER_ZH;
            }
        }else{
            if (StringUtils.isEmpty(enterprise)) {
                enterprise = LENOVO_EN;
                Log.i("tag","enterprise 为空了");
            }else{
                Log.i("tag","enterprise:"+enterprise+":"+curLanguage);
            }

            if(enterprise.equals(LENOVO_ZH)||
                    enterprise.equals(LENOVO_EN)){
                enterprise=LENOVO_EN;
            }else if(enterprise.equals(FANCY_MAKER_ZH)||
                    enterprise.equals(FANCY_MAKER_EN)){
                enterprise=FANCY_MAKER_EN;
            }
        }
        return enterprise;
    }
}
