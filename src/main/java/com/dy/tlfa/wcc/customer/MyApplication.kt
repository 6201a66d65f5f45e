/*
 * Application entry that sets up the language factory and wraps its base context in the stored or
 * default language before anything else runs, then records itself as the singleton in onCreate.
 * Because attachBaseContext precedes onCreate, languageFactory is usable earlier than getInstance,
 * which throws until onCreate has set instance.
 */
package com.dy.tlfa.wcc.customer

import android.content.Context
import com.dy.tlfa.wcc.customer.tnv256i.TNV256ILanguageFactory
import com.dy.tlfa.wcc.utils.LanguageUtils
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {
    companion object {
        private lateinit var mLanguageFactory: LanguageFactory
        private var instance: MyApplication? = null

        val languageFactory: LanguageFactory
            get() = mLanguageFactory

        fun getInstance(): MyApplication {
            return instance!!
        }
    }

    override fun attachBaseContext(base: Context) {

        // Must be assigned here first, since activities read languageFactory while attaching their
        // own contexts.
        mLanguageFactory = TNV256ILanguageFactory(base)
        val defaultLanguageStr = mLanguageFactory.defaultLanguageStr //获取默认语言
        val string = base.getSharedPreferences("sp_name_tnv256i", Context.MODE_PRIVATE)
            .getString("language_setting", defaultLanguageStr)



        // Trailing empty pieces are dropped and only the first part is kept, e.g. "en-US" gives
        // "en" and "en-" gives just "en".
        val s =   string!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val language: String = s.get(0)
        val attachBaseContext = LanguageUtils.attachBaseContext(base, language)
        super.attachBaseContext(attachBaseContext)
    }


    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
