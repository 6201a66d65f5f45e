/*
 * Offers Simplified Chinese and US English in a single-choice dialog for the matching flavor. Init
 * fills the inherited map and key/value lists once, and the dialog forwards the tapped row index
 * to listener.
 */
package com.dy.tlfa.wcc.customer.mileseey

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dy.tlfa.baselib.constant.Constants
import com.dy.tlfa.wcc.BuildConfig
import com.dy.tlfa.wcc.customer.LanguageFactory

class MileseeyLanguageFactory(context: Context): LanguageFactory(context) {
	init {
		createLanguageHashMap(BuildConfig.FLAVOR)
	}

	override fun createAlertDialog(context: Context): AlertDialog {
		val builder = AlertDialog.Builder(context)
		// Row labels come from languageMap.values, so the index which lines up with listValues
		// only while both were filled from the same map.
		builder.setSingleChoiceItems(
			languageMap.values.toTypedArray(),
			context.getSharedPreferences(
				"sp_name_tnv256i",
				Context.MODE_PRIVATE
			).getInt("language_setting_index", 0),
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
		// Other flavors add nothing here, so the dialog shows whatever the map already holds.
		if (BuildConfig.FLAVOR == Constants.FLAVOR_MILESEEY && languageMap.isEmpty()) {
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
