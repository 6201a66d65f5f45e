/*
 * Builds a settings popup from the given layout and wires its controls. The compass and GPS
 * switches start at the tab stored in the "sp_name_tnv256i" preferences and report each change to
 * block, together with the type and the button; the distance switch is disabled. A language label
 * shows the saved choice, or the system locale's entry, and opens the factory's dialog. A new
 * choice is written to the same preferences and passed to toSetLanguage, which maps the key to a
 * Locale, stores and applies it, then restarts PreviewActivity.
 */
package com.dy.tlfa.wcc.ui.preview.widget

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.dy.tlfa.baselib.view.SwitchMultiButton
import com.dy.tlfa.wcc.R
import com.dy.tlfa.wcc.customer.LanguageFactory
import com.dy.tlfa.wcc.customer.MyApplication
import com.dy.tlfa.wcc.ui.preview.PreviewActivity
import com.dy.tlfa.wcc.utils.LanguageUtils
import razerdp.basepopup.BasePopupWindow
import java.util.Locale

class SettingPopWindow(context: Context, @LayoutRes layoutId: Int, block: (SettingSwitchType, Int, String?, SwitchMultiButton) -> Unit) :
    BasePopupWindow(context) {

    /**
     * Tag passed as block's first argument; only COMPASS and GPS are sent by this class, since the
     * distance switch gets no listener.
     */
    enum class SettingSwitchType { COMPASS, GPS, DISTANCE }

    private val mLanguageFactory = MyApplication.languageFactory
    /**
     * Assigned in init before any listener can read it.
     */
    private var sp: SharedPreferences

    init {
        contentView = createPopupById(layoutId)
        sp = context.getSharedPreferences("sp_name_tnv256i", Context.MODE_PRIVATE)

        findViewById<SwitchMultiButton>(R.id.switch_distance_pop_setting).apply {
            // Disabled and given no listener, so it never reaches block.
            isEnabled = false
        }
        findViewById<SwitchMultiButton>(R.id.switch_compass_pop_setting).apply {
            // The saved tab is restored before the listener below is attached, so restoring cannot
            // call block; with no saved value tab 1 is shown.
            setSelectedTab(context.getSharedPreferences("sp_name_tnv256i", Context.MODE_PRIVATE)
                .getInt("sp_compass", 1),
                false)
        }

        findViewById<SwitchMultiButton>(R.id.switch_gps_pop_setting).apply {
            setSelectedTab(context.getSharedPreferences("sp_name_tnv256i", Context.MODE_PRIVATE)
                .getInt("sp_gps", 1),
                false)
        }

        findViewById<TextView>(R.id.tv_privatePolicyUserAgreement).apply {
            visibility = View.GONE
        }

        findViewById<SwitchMultiButton>(R.id.switch_compass_pop_setting).apply button@{
            // Each change reports the new tab position and text, tagged COMPASS, together with the
            // button itself.
            this.setOnSwitchListener { position, tabText ->
                block(SettingSwitchType.COMPASS, position, tabText, this@button)
            }
        }

        findViewById<SwitchMultiButton>(R.id.switch_gps_pop_setting).apply button@{
            //设置不可继续酷炫滑动(小圆圈跟着一起滑动)
            setCanSwitch(false)
            this.setOnSwitchListener { position, tabText ->
                block(SettingSwitchType.GPS, position, tabText, this@button)
            }
        }

        //可选 - 根据现有系统语言进行设置初始化 标识
        val languageCountryStr = Companion.languageCountryStr
        // Position of the system locale key in the factory's key list; stays 0 if the factory is
        // missing or the key is absent. With "de-rDE" at position 4, index becomes 4, and with
        // duplicates the last match wins.
        var index = 0
        val languageListKeys = mLanguageFactory?.iListKeys
        if (languageListKeys != null) {
            if (languageListKeys.contains(languageCountryStr)) {
                languageListKeys.forEachIndexed { i, key ->
                    if (key == languageCountryStr) index = i
                }
            }
        }
        //设置当前
        findViewById<TextView>(R.id.bt_show_choice_language).text =
            mLanguageFactory?.iListValues!![sp.getInt("language_setting_index",
                index)]
        findViewById<TextView>(R.id.bt_show_choice_language).setOnClickListener {
            // A fresh listener is installed on each click, replacing any earlier one, before the
            // dialog is built and shown.
            mLanguageFactory.apply {
                setOnSwitchListener(object : LanguageFactory.OnSwitchListener {
                    override fun onItemClickListener(di: DialogInterface?, which: Int) {
                        // The entry the label shows counts as unchanged: the saved index, or the
                        // system-derived index when nothing is saved. Choosing it just dismisses.
                        if (which != sp.getInt("language_setting_index", index)) {
                            // The index is what the label is read from next time; the key at that
                            // index is what goes to toSetLanguage.
                            sp.edit().putInt("language_setting_index", which)
                                .apply()
                            val languageListKeys = mLanguageFactory.iListKeys!!
                            sp.edit().putString("language_setting",
                                languageListKeys[which]).apply()
                            toSetLanguage(context, languageListKeys[which])
                        }
                        di?.dismiss()
                    }
                })
                createDialogListener()
                createAlertDialog(context).show()
            }
        }
    }

    private fun openPrivacyLink(context: Context, view: View?) {
        // Opens the address held in string resources with an ACTION_VIEW intent, left to whichever
        // app handles it.
        val uri = Uri.parse(context.getString(R.string.userPrivatePolicyUrl))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent) //启动浏览器
    }

    internal companion object {
        /**
         * return current language
         */
        private val languageCountryStr: String
            get() {
                // Builds a key in the same form as the factory keys and the toSetLanguage cases:
                // French in France gives "fr" + "-r" + "FR" = "fr-rFR". Above N the first entry of
                // the locale list is used, otherwise the single configuration locale.
                return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    Resources.getSystem().configuration.locales[0].language + "-r" + Resources.getSystem().configuration.locales[0].country
                } else {
                    Resources.getSystem().configuration.locale.language + "-r" + Resources.getSystem().configuration.locale.country
                }
            }
    }

    internal fun toSetLanguage(context: Context?, newLanguage: String?) {
        val tempContext = MyApplication.getInstance()
        // Unknown or null keys fall to SIMPLIFIED_CHINESE. "de-rDE" maps to Locale.GERMAN, which
        // has a language but no country.
        val locale = when (newLanguage) {
            "en-rUS" -> {
                Locale.US
            }
            "fr-rFR" -> {
                Locale.FRANCE
            }
            "it-rIT" -> {
                Locale.ITALY
            }
            "de-rDE" -> {
                Locale.GERMAN
            }
            "ru-rRU" -> {
                Locale("ru", "RU")
            }
            "zh-rCN" -> {
                Locale.SIMPLIFIED_CHINESE
            }
            "ja-rJP" -> {
                Locale.JAPAN
            }
            "pl-rPL" -> {
                Locale("pl", "PL")
            }
            "fi-rFI" -> {
                Locale("fi", "FI")
            }
            "es-rES" -> {
                Locale("es", "ES")
            }
            "pt-rPT" -> {
                Locale("pt", "PT")
            }
            "sv-rSE" -> {
                Locale("sv", "SE")
            }
            "ko-rKR" -> {
                Locale.KOREA
            }
            else -> Locale.SIMPLIFIED_CHINESE
        }
        //一样的语言不需要重启
        if (LanguageUtils.isSimpleLanguage(context, locale)) {
            // When LanguageUtils finds this locale already in use, nothing is saved or restarted,
            // although the caller's preferences were already written.
            Log.d("TAG", "preview activity set same language!")
            return
        }
        //保存更新的语言进SP
        LanguageUtils.saveSpLocaleLanguage(tempContext, locale.language)
        LanguageUtils.updateLanguage(tempContext, locale)
        //需要重启才能生效
        val intent = Intent(tempContext, PreviewActivity::class.java)
        // NEW_TASK is required when starting from the application context; with CLEAR_TASK the
        // existing task is cleared so PreviewActivity starts as its new root.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        tempContext.startActivity(intent)
    }
}
