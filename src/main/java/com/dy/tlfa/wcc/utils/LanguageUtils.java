/*
 * Applies an app language to Android contexts and resources. Language codes resolve to a Locale
 * through SupportLanguageUtil, which falls back to the system's first preferred locale.
 * attachBaseContext returns a new configuration Context, while applyLanguage and updateLanguage
 * change the existing Resources in place. saveSpLocaleLanguage stores the chosen code for later
 * use.
 */
package com.dy.tlfa.wcc.utils;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * 设置语言方式
 * 1、判断选择的语言是系统语言，还是其他语言
 * 2、如果是其他语言，调用SupportLanguageUtil，获取支持语言对应的Locale
 * 3、设置语言
 *
 */
public class LanguageUtils {
    public static final String SYSTEM_LANGUAGE_TGA="=LanguageUtils=";

    public static Context attachBaseContext(Context context, String language) {
        Log.e("LanguageUtils","attachBaseContext: =====SDK:"+ Build.VERSION.SDK_INT+"---language:"+language);
        //适配语言
        return createConfigurationResources(context,language);
    }

    /**
     * 使用系统默认Locale重新包装Context
     *
     * @param context
     */
    public static ContextWrapper wrap(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale sysLocale = Locale.getDefault();
        configuration.setLocale(sysLocale);
        LocaleList localeList = new LocaleList(sysLocale);
        // Also replaces the process-wide default LocaleList, which changes what
        // SupportLanguageUtil.getSystemPreferredLanguage returns afterwards.
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        Context configurationContext = context.createConfigurationContext(configuration);
        return new ContextWrapper(configurationContext);
    }



    /**
     * 设置语言参数
     *
     * @param context
     * @param language 使用两个字母ISO 639-1 语言代码
     */
    public static void applyLanguage(Context context,String language) {
        //传入一个去调用SupportLanguageUtil去获取支持的Language
        Resources resources = context.getResources();
        // A null, unknown or wrongly cased code falls back to the system's first preferred locale.
        Locale locale = SupportLanguageUtil.getSupportLanguage(language);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Updates this Resources object in place and creates no new Context, unlike
        // createConfigurationResources.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * 根据语言重新构建一个配置Context
     *
     * @param context
     * @param language
     */
    @TargetApi(Build.VERSION_CODES.N)
    private static Context createConfigurationResources(Context context, String language) {
        Resources resources = context.getResources();
        Locale locale = SupportLanguageUtil.getSupportLanguage(language);
        Configuration configuration = resources.getConfiguration();
        // A null or empty language picks the system preferred locale. getSupportLanguage already
        // gives the same result for these, since neither is a map key.
        if (TextUtils.isEmpty(language)){
            locale=SupportLanguageUtil.getSystemPreferredLanguage();
        }
        configuration.setLocale(locale);
        // The caller gets a new Context built for this configuration, and attachBaseContext
        // returns it as is.
        return context.createConfigurationContext(configuration);
    }

    /**
     * Null-safe comparison. The same reference or two nulls give true, and a single null gives
     * false. Otherwise lengths are compared first, then the contents. Two Strings use
     * String.equals, and any other pair is compared char by char, so the String "en" equals a
     * StringBuilder holding "en".
     */
    public static boolean equals(CharSequence a,CharSequence b){
        if(a==b)return true;
        if(a==null||b==null)return false;
        int length=a.length();
        if(length!=b.length())return false;
        if(a instanceof String&&b instanceof String){
            return a.equals(b);
        }else {
            for(int i=0;i<length;i++){
                if(a.charAt(i)!=b.charAt(i))return false;
            }
        }
        return true;
    }

    /**
     * Compares only language and country, not variant or script. For example, zh_CN and zh_TW
     * differ by country and so are not the same.
     */
    private static boolean isSameLocale(Locale current,Locale locale){
        return equals(locale.getLanguage(),current.getLanguage())
                &&equals(locale.getCountry(),current.getCountry());
    }

    public static boolean isSimpleLanguage(Context context,Locale locale){
        // Unlike isSameLocale, this uses Locale.equals, which also compares variant, script and
        // extensions.
        return context.getResources().getConfiguration().locale.equals(locale);
    }

    public static void updateLanguage(Context context,Locale locale){
        Resources resources=context.getResources();
        Configuration configuration=resources.getConfiguration();
        // When language and country already match, this returns early, so neither the reflective
        // swap nor updateConfiguration runs.
        if(isSameLocale(configuration.locale,locale))return;
        final DisplayMetrics displayMetrics=resources.getDisplayMetrics();
        configuration.setLocale(locale);
        // Only an Application gets its base Context replaced; every other context only has its
        // Resources updated at the end.
        if(context instanceof Application){
            Context configurationContext=context.createConfigurationContext(configuration);
            try {
                // Writes ContextWrapper's private mBase field so that later lookups through the
                // Application go through the new configuration context. Any reflection failure is
                // printed and ignored, and updateConfiguration below still runs.
                Field mBase= ContextWrapper.class.getDeclaredField("mBase");
                mBase.setAccessible(true);
                mBase.set(context,configurationContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        resources.updateConfiguration(configuration,displayMetrics);
    }

    /*
        获取当前应用语言+'-'+国家
        例如：zh-CN en-US,返回语言-国家
     */
    public static String getAppLanguageCountry(Context context) {
        Context applicationContext = context.getApplicationContext();
        Configuration configuration = applicationContext.getResources().getConfiguration();
        Locale locale = configuration.locale;
        String language = locale.getLanguage();
        String country = locale.getCountry();

        StringBuilder sb=new StringBuilder();
        // Empty parts are left out: en with US gives en-US, en with no country gives en, and an
        // empty language with country US gives -US.
        if (!TextUtils.isEmpty(language)) {
            sb.append(language);
        }
        if (!TextUtils.isEmpty(country)) {
            sb.append("-");
            sb.append(country);
        }
        return sb.toString();
    }


    /*
     *存储设置页面选择的语言
     *
     */
    public static void saveSpLocaleLanguage(Context context,String localeLanguage){
        // Written under the key language_setting in a private preferences file. apply updates the
        // in-memory value at once and writes it to disk in the background.
        SharedPreferences perferences = context.getSharedPreferences("sp_name_tnv256i", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = perferences.edit();
        edit.putString("language_setting",localeLanguage);
        edit.apply();
    }

}
