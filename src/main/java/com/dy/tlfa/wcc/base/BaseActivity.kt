/*
 * Base for data-bound activities that keeps the screen on and shows the app in a saved or default
 * language. attachBaseContext runs first and wraps the context in the chosen locale.
 * applyOverrideConfiguration then keeps that locale while holding on to the incoming night mode.
 * onCreate binds the layout from setLayout and only then calls initView, so subclasses can use
 * mViewBinding there.
 */
package com.dy.tlfa.wcc.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dy.tlfa.wcc.R
import com.dy.tlfa.wcc.customer.MyApplication
import com.dy.tlfa.wcc.utils.LanguageUtils

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {
    /**
     * Set in onCreate before initView; reading it earlier throws.
     */
    lateinit var mViewBinding: T

    abstract fun setLayout(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, setLayout())
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initView()
    }

    override fun applyOverrideConfiguration(configuration: Configuration?) {
        if (configuration != null) {
            // The override is replaced by the base resources' configuration, which carries the
            // locale from attachBaseContext, but the incoming uiMode is restored so light or dark
            // mode is kept.
            val uiMode = configuration.uiMode
            configuration.setTo(baseContext.resources.configuration)
            configuration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(configuration)
    }

    protected override fun attachBaseContext(newBase: Context) {
        val sharedPreferences = newBase.getSharedPreferences("sp_name_tnv256i", Context.MODE_PRIVATE)
        // Reads the factory set in MyApplication.attachBaseContext, so the application must
        // already be attached. Only the part before the first hyphen is kept, e.g. "en-US" becomes
        // "en".
        val language = MyApplication.languageFactory?.defaultLanguageStr?.let {
            it.split("-")[0]
        }
        // A stored setting wins; otherwise the default language code is used.
        val s = sharedPreferences.getString("language_setting", language)
        val isApplication = newBase is Application
        val attachBaseContext = LanguageUtils.attachBaseContext(newBase, s)
        val wrappedContext =
            if (isApplication) {
                val config = attachBaseContext.resources.configuration
                LanguageUtils.attachBaseContext(object : ContextThemeWrapper(attachBaseContext, R.style.Theme_DYTLF) {
                    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
                        overrideConfiguration.setTo(config)
                        super.applyOverrideConfiguration(overrideConfiguration)
                    }
                }, s)
            } else {
                attachBaseContext
            }
        super.attachBaseContext(wrappedContext)
    }

    abstract fun initView()

    companion object {
        var TAG: String = javaClass.name
    }
}
