/*
 * Shows the company popup from the pop_company layout, underlines its instructions text and routes
 * taps on it through DetailCompanyClickRouter with code 3 and the context. The companion's
 * onManualLinkClick opens PdfActivity.
 */
package com.dy.tlfa.wcc.ui.preview.widget

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.TextView

import com.dy.tlfa.wcc.R
import com.dy.tlfa.wcc.ui.gallery.detail.DetailCompanyClickRouter
import com.dy.tlfa.wcc.ui.pdf.PdfActivity

import razerdp.basepopup.BasePopupWindow

class CompanyPopWindow(context: Context) : BasePopupWindow(context) {
    init {
        Log.d("TAG", "----------------init company layout ----------")
        val contentView = createPopupById(R.layout.pop_company)
        setContentView(contentView)
        // The !! makes construction throw if the layout has no tv_company_instructions view.
        val manualLink = this.contentView.findViewById<TextView>(R.id.tv_company_instructions)!!
        manualLink.paint.flags= Paint.UNDERLINE_TEXT_FLAG //下划线
        manualLink.setOnClickListener(DetailCompanyClickRouter(3, context))

    }

    companion object {
        @JvmStatic
        fun onManualLinkClick(context: Context, view: View) {
            // The intent carries no extras, so PdfActivity is started with nothing passed to it.
            val intent = Intent(context, PdfActivity::class.java)
            context.startActivity(intent)
        }
    }
}
