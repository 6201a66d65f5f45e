/*
 * Builds the palette popup from the given layout and wires six option views so that each tap ends
 * in a call to block with an integer code. One option calls block directly with 3; the rest go
 * through listener and router objects that take a number and the block. The companion holds static
 * handlers that each pass one fixed code, 0, 1, 2, 4 or 7, ignoring the view.
 */
package com.dy.tlfa.wcc.ui.preview.widget

import android.content.Context
import android.view.View

import com.dy.tlfa.basecamera.NativeGuideCore
import com.dy.tlfa.wcc.R
import com.dy.tlfa.wcc.ui.gallery.detail.DetailClickRouter
import com.dy.tlfa.wcc.ui.gallery.detail.DetailPaletteClickRouter
import com.dy.tlfa.wcc.ui.gallery.detail.DetailPreviewPaletteClickRouter

import razerdp.basepopup.BasePopupWindow

/**
 * guideCore is kept as a public nullable property; the init block does not touch it.
 */
class PalettePopWindow(context: Context, resId: Int, var guideCore: NativeGuideCore?, block: (Int) -> Unit): BasePopupWindow(context){

    init {
        val contentView = createPopupById(resId)
        setContentView(contentView)
        // Each lookup uses !!, so the layout passed as resId must contain all six option ids or
        // construction throws.
        val option0 = contentView.findViewById<View>(R.id.palette_layout_Tiehong)!!.apply {
            setOnClickListener(PalettePopClickListener(0, block))
        }
        val option3 = contentView.findViewById<View>(R.id.palette_layout_Heire)!!.apply {
            // The only option whose code is fixed here: a tap sends 3 straight to block.
            setOnClickListener { block.invoke(3) }
        }
        val option2 = contentView.findViewById<View>(R.id.palette_layout_Hongre)!!.apply {
            setOnClickListener(DetailPreviewPaletteClickRouter(3, block))
        }
        val option4 = contentView.findViewById<View>(R.id.palette_layout_Baire)!!.apply {
            setOnClickListener(DetailPaletteClickRouter(2, block))
        }
        val option5 = contentView.findViewById<View>(R.id.palette_layout_Lenglan)!!.apply {
            setOnClickListener(DetailClickRouter(2, block))
        }
        val option1 = contentView.findViewById<View>(R.id.palette_layout_Caihong)!!.apply {
            setOnClickListener(PopWindowClickListener(0, block))
        }
    }

    companion object {
        // Click handlers of the options, named by the code they send (the routers call them).
        @JvmStatic
        fun onPaletteOption0Click(block: (Int) -> Unit, view: View) = block.invoke(0)

        @JvmStatic
        fun onPaletteOption1Click(block: (Int) -> Unit, view: View) = block.invoke(1)

        @JvmStatic
        fun onPaletteOption2Click(block: (Int) -> Unit, view: View) = block.invoke(2)

        @JvmStatic
        fun onPaletteOption4Click(block: (Int) -> Unit, view: View) = block.invoke(4)

        @JvmStatic
        fun onPaletteOption7Click(block: (Int) -> Unit, view: View) = block.invoke(7)
    }
}
