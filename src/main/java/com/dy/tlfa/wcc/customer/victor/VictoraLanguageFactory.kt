/*
 * Offers a single-choice language dialog whose one entry is English under the key en-rUS. The init
 * block fills the inherited map and key/value lists before setting the default, and the dialog
 * preselects the index saved in shared preferences, sending each click to the inherited listener.
 */
package com.dy.tlfa.wcc.customer.victor

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dy.tlfa.wcc.BuildConfig
import com.dy.tlfa.wcc.customer.LanguageFactory

class VictoraLanguageFactory(mContext: Context) : LanguageFactory(mContext) {

    init {
        createLanguageHashMap(BuildConfig.FLAVOR)
        setDefaultLanguageStr("en-rUS")
    }


    override fun createAlertDialog(ctx: Context): AlertDialog {
        val builder = AlertDialog.Builder(ctx)
        val items = languageMap.values.toTypedArray()
        val sp = ctx.getSharedPreferences("sp_name_tnv256i", Context.MODE_PRIVATE)
        // With no saved index this is 0, the first and only entry.
        val index = sp.getInt("language_setting_index", 0)
        builder.setSingleChoiceItems(items, index, createDialogListener())
        return builder.create()
    }

    override fun createDialogListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { di, i ->
            listener?.onItemClickListener(di, i)
        }
    }

    override fun createLanguageHashMap(branch: String): Map<String, String> {
        if (languageMap.isEmpty()) {
            languageMap["en-rUS"] = "English"
        }
        // Copying only into empty lists keeps repeated calls from adding duplicates.
        if (listKeys.isEmpty() && listValues.isEmpty()) {
            listKeys.addAll(languageMap.keys)
            listValues.addAll(languageMap.values)
        }
        return languageMap
    }
}
