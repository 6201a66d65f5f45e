/*
 * Offers Simplified Chinese and US English in a single-choice dialog for any flavor. The row
 * checked first is the saved index, or a position derived from the system locale string when
 * nothing is saved, and taps go to listener.
 */
package com.dy.tlfa.wcc.customer.dyt

import android.content.Context
import android.content.DialogInterface
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.dy.tlfa.wcc.BuildConfig
import com.dy.tlfa.wcc.customer.LanguageFactory

class DytLanguageFactory(context: Context): LanguageFactory(context) {
	init {
		createLanguageHashMap(BuildConfig.FLAVOR)
	}

	override fun createAlertDialog(context: Context): AlertDialog {
		val builder = AlertDialog.Builder(context)
		var selectedItemPosition = 0
		val sysLan = languageCountryStr
		Log.e("TAG", "----------------------sysLan----------------: $sysLan")
		// The scan runs only when the locale string is found in iListKeys; any other locale leaves
		// the fallback at 0.
		if (iListKeys.contains(sysLan)) {
			for ((index, s: String) in iListKeys.withIndex()) {
				selectedItemPosition = if (s == sysLan) index else 0
			}
		}
		// A saved language_setting_index always wins over the locale-based fallback.
		builder.setSingleChoiceItems(
			languageMap.values.toTypedArray(),
			context.getSharedPreferences(
				"sp_name_tnv256i",
				Context.MODE_PRIVATE
			).getInt("language_setting_index", selectedItemPosition),
			createDialogListener()
		)
		return builder.create()
	}

	override fun createDialogListener(): DialogInterface.OnClickListener {
		return object: DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, which: Int) {
				listener?.onItemClickListener(di, which)
			}
        }
	}

	override fun createLanguageHashMap(branch: String): Map<String, String> {
		// There is no flavor check here, so both entries are added whenever the map starts empty.
		if (languageMap.isEmpty()) {
			languageMap["zh-rCN"] = "中文"
			languageMap["en-rUS"] = "English"
		 }
		if (listKeys.isEmpty() && listValues.isEmpty()) {
			listKeys.addAll(languageMap.keys)
			listValues.addAll(languageMap.values)
		}
		return languageMap
	}
}
