/*
 * Maps two-letter language codes to the Locales the app supports, and falls back to the system's
 * first preferred Locale for any other code, including null.
 */
package com.dy.tlfa.wcc.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.LocaleList;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 选择对应的Local
 * 给APP中的支持的语言
 * 如果设备不支持
 * 给当前系统设置语言选择第一个
 */
public class SupportLanguageUtil {

    /**
     * Raw map with 13 entries keyed by LanguageConstants codes; the capacity of 6 is only a sizing
     * hint. Russian, Spanish, Finnish, Polish, Portuguese and Swedish get an explicit country,
     * while English maps to Locale.ENGLISH, which has none.
     */
    private static Map mSupportLanguages = new HashMap(6) {{
        put(LanguageConstants.SIMPLIFIED_CHINESE, Locale.SIMPLIFIED_CHINESE);
        put(LanguageConstants.ENGLISH, Locale.ENGLISH);
        put(LanguageConstants.RUSSIAN, new Locale(LanguageConstants.RUSSIAN,"RU"));
        put(LanguageConstants.GERMAN, Locale.GERMANY);
        put(LanguageConstants.ITALIAN, Locale.ITALY);
        put(LanguageConstants.KOREA, Locale.KOREA);
        put(LanguageConstants.JAPAN, Locale.JAPAN);
        put(LanguageConstants.FRANCE, Locale.FRANCE);
        put(LanguageConstants.SPANISH, new Locale(LanguageConstants.SPANISH,"ES"));
        put(LanguageConstants.FINNISH, new Locale(LanguageConstants.FINNISH,"FI"));
        put(LanguageConstants.POLISH, new Locale(LanguageConstants.POLISH,"PL"));
        put(LanguageConstants.PORTUGUESE, new Locale(LanguageConstants.PORTUGUESE,"PT"));
        put(LanguageConstants.SVENSKA, new Locale(LanguageConstants.SVENSKA,"SE"));
    }};

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSupportLanguage(String language) {
        // Lookup is exact and case-sensitive: "sv" gives sv_SE, but "SV" or "sv-SE" are not keys
        // and fall back to the system locale.
        if (isSupportLanguage(language)) {
            // The cast is needed because the map is raw.
            return (Locale) mSupportLanguages.get(language);
        } else {
            return getSystemPreferredLanguage();
        }
    }

    public static Locale getSystemPreferredLanguage() {
        // Index 0 is the head of the current default LocaleList, which LanguageUtils.wrap can
        // replace.
        return LocaleList.getDefault().get(0);
    }

    /**
     * 是否支持此Language
     *
     * @param language
     * @return
     */
    public static boolean isSupportLanguage(String language) {
        // Returns false for null, since no null key is ever stored.
        return mSupportLanguages.containsKey(language);
    }


}
