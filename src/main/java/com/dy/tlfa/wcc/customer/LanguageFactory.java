/*
 * Base class for each flavour's language picker. Subclasses build the key-to-name map for a
 * branch, the dialog and its click handler, and fill the ordered key and value lists that the
 * dialog indexes. The base supplies a default language taken from the system locale and holds a
 * listener that receives dialog clicks as the dialog interface and a position.
 */
package com.dy.tlfa.wcc.customer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The languages one flavour offers. Keys are "language-rCOUNTRY" (e.g. "en-rUS"), values the names shown in
 * the dialog; listKeys/listValues keep the map's order, so a dialog position is an index into both.
 */
public abstract class LanguageFactory {
    protected final Context mContext;
    protected final Map<String, String> languageMap = new LinkedHashMap<>();
    protected final List<String> listKeys = new ArrayList<>();
    protected final List<String> listValues = new ArrayList<>();
    protected OnSwitchListener listener;
    /** Used when nothing is saved; flavours that set none follow the system language. */
    private String defaultLanguageStr = getLanguageCountryStr();

    public LanguageFactory(Context context) {
        mContext = context;
    }

    public abstract AlertDialog createAlertDialog(Context context);

    public abstract DialogInterface.OnClickListener createDialogListener();

    public abstract Map<String, String> createLanguageHashMap(String branch);

    public String getDefaultLanguageStr() {
        return defaultLanguageStr;
    }

    public void setDefaultLanguageStr(String defaultLanguageStr) {
        this.defaultLanguageStr = defaultLanguageStr;
    }

    public List<String> getIListKeys() {
        return listKeys;
    }

    public List<String> getIListValues() {
        return listValues;
    }

    /** The system language as "language-rCOUNTRY", the form of the keys. */
    public String getLanguageCountryStr() {
        // API levels above N read the first entry of the locale list; N and earlier read the
        // single locale field.
        Locale locale = Build.VERSION.SDK_INT > Build.VERSION_CODES.N
                ? Resources.getSystem().getConfiguration().getLocales().get(0)
                : Resources.getSystem().getConfiguration().locale;
        // Example: a Chinese locale for China gives "zh-rCN"; a locale with no country leaves only
        // "-r" after the language, as in "fr-r".
        return locale.getLanguage() + "-r" + locale.getCountry();
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    public interface OnSwitchListener {
        void onItemClickListener(DialogInterface di, int which);
    }
}
