/*
 * Shows a single PDF from the app's external files directory as swipeable pages and keeps the left
 * and right arrow buttons in step with the current page. initView must run first: it opens the
 * preferences and resolves the folder, and only then does copyAssetsOnSDCard build the
 * PDFPagerAdapter from that path. The page-change listener stores the page in pdfCurrentIndex,
 * which the companion's previous and next handlers read to move the pager one page at a time.
 * Arrow and back clicks go to detail click-router objects built with a numeric code and this
 * activity.
 */
package com.dy.tlfa.wcc.ui.pdf

import android.content.SharedPreferences
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dy.tlfa.wcc.R
import com.dy.tlfa.wcc.base.BaseActivity
import com.dy.tlfa.wcc.databinding.ActivityPdfBinding
import com.dy.tlfa.wcc.ui.gallery.detail.DetailClickRouter
import com.dy.tlfa.wcc.ui.gallery.detail.DetailCompanyClickRouter
import com.dy.tlfa.wcc.ui.gallery.detail.DetailPreviewClickRouter
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import java.io.File

class PdfActivity : BaseActivity<ActivityPdfBinding>() {
    private var sp: SharedPreferences? = null
    private var pdfFolder: File? = null
    private var fileName = ""
    var pdfCurrentIndex = 0
    /**
     * The language setting is read, but the result is always the same file name under pdfFolder;
     * sp must already be set, or the !! throws.
     */
    private fun getPdfPathOnSDCard(): String {
        val locale = sp!!.getString("language_setting", "")!!
        if (!locale.endsWith("zh")) {
            locale.endsWith("en")
        }
        // The same PDF is used for every language
        fileName = "TNV256IEN.pdf"
        return File(pdfFolder, fileName).absolutePath
    }

    override fun setLayout(): Int {
        return R.layout.activity_pdf
    }

    /**
     * The left arrow starts hidden because the pager opens on page 0, and no selection event fires
     * for that first page.
     */
    protected fun copyAssetsOnSDCard() {
        val pdfViewPager = mViewBinding.pdfViewPager
        pdfViewPager.adapter = PDFPagerAdapter(this, this.getPdfPathOnSDCard())
        mViewBinding.ivLeft.setVisibility(View.GONE)
        mViewBinding.pdfViewPager
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener  {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // With 5 pages, position 0 hides left and shows right, position 4 shows left and
                // hides right, and positions 1 to 3 show both.
                override fun onPageSelected(position: Int) {
                    pdfCurrentIndex = position
                    if (position == 0) {
                        mViewBinding.ivLeft.setVisibility(View.GONE)
                    } else {

                        val adapter =
                            mViewBinding.pdfViewPager.adapter
                        // With no adapter the count falls back to 1.
                        val totalPages = adapter?.count ?: 1
                        if (position == totalPages - 1) { // 到达最后一页
                            mViewBinding.ivLeft.setVisibility(View.VISIBLE)
                            mViewBinding.ivRight.setVisibility(View.GONE)
                            return
                        }
                        mViewBinding.ivLeft.setVisibility(View.VISIBLE)
                    }

                    mViewBinding.ivRight.setVisibility(View.VISIBLE)

                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        mViewBinding.ivLeft
            .setOnClickListener(DetailCompanyClickRouter(2, this))
        mViewBinding.ivRight
            .setOnClickListener(DetailPreviewClickRouter(2, this))
    }

    /**
     * The call order matters, because getPdfPathOnSDCard, reached through copyAssetsOnSDCard,
     * reads both sp and pdfFolder.
     */
    override fun initView() {
        sp = getSharedPreferences("sp_name_tnv256i", MODE_PRIVATE)
        pdfFolder = getExternalFilesDir(null)
        copyAssetsOnSDCard()
        mViewBinding.ivPreviewBackPdf
            .setOnClickListener(DetailClickRouter(1, this))
    }

    companion object {
        @JvmStatic
        fun onBackButtonClick(activity: PdfActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onPreviousPageClick(activity: PdfActivity, view: View) {
            activity.apply {
                // On the first page (index 0) nothing happens.
                if (pdfCurrentIndex > 0) {
                    mViewBinding.pdfViewPager.currentItem = pdfCurrentIndex - 1
                }
            }
        }

        @JvmStatic
        fun onNextPageClick(activity: PdfActivity, view: View) {
            activity.apply {
                val adapter = mViewBinding.pdfViewPager.adapter
                // A missing adapter counts as zero pages, so the pager does not move.
                if (pdfCurrentIndex < (adapter?.count ?: 0)) {
                    mViewBinding.pdfViewPager.currentItem = pdfCurrentIndex + 1
                }
            }
        }

    }
}
