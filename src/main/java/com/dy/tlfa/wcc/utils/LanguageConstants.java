package com.dy.tlfa.wcc.utils;

/**
 *
 *  Language const
 */
public class LanguageConstants {

    /**
     * Simplified Chinese
     */
    public static final String SIMPLIFIED_CHINESE = "zh";

    /**
     * English
     */
    public static final String ENGLISH = "en";

    /**
     * Russian
     */
    public static final String RUSSIAN = "ru";

    /**
     * German
     */
    public static final String GERMAN = "de";

    /**
     * Italian
     */
    public static final String ITALIAN = "it";

    /**
     * Korean
     */
    public static final String KOREA = "ko";

    /**
     * Japanese
     */
    public static final String JAPAN = "ja";

    /**
     * France
     */
    public static final String FRANCE = "fr";


    /**
     *  西班牙
     */
    public static final String SPANISH = "es";

    /**
     *  芬兰
     */
    public static final String FINNISH = "fi";
    /**
     *  波兰
     */
    public static final String POLISH = "pl";

    /**
     *  葡萄牙
     */
    public static final String PORTUGUESE = "pt";

    /**
     * 瑞典
     */
    public static final String SVENSKA = "sv";
}
