/*
 * Loads the photo named by the "photoPath" argument into a doodle view, lets the user draw with a
 * brush or place text on it, and saves the result as a new JPEG beside the source. Brush and text
 * each keep their own color, alpha percent, size and size index. These are restored from
 * SharedPreferences in initView and written back whenever the slider or size selector changes, and
 * globalType decides which set a change goes to. The companion's static handlers for back, undo,
 * redo, switch and tool clicks work on the fragment's private state through with(f). Saving is
 * started by back and finished in onSaved, which writes the file on IO and then registers it with
 * MediaStore and the media scanner on Main.
 */
package com.dy.tlfa.wcc.ui.gallery.detail

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dy.tlfa.baselib.view.ColorSliderView
import com.dy.tlfa.baselib.view.PenpointDIASelectorView
import com.dy.tlfa.baselib.view.SwitchVertical.SwitchType
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodle
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleListener
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleSelectableItem
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleTouchDetector
import com.dy.tlfa.baselib.view.doodle.impl.DoodleOnTouchGestureListener
import com.dy.tlfa.baselib.view.doodle.impl.DoodleText
import com.dy.tlfa.baselib.view.doodle.impl.DoodleTouchDetector
import com.dy.tlfa.baselib.view.doodle.params.DoodleColor
import com.dy.tlfa.baselib.view.doodle.params.DoodlePen
import com.dy.tlfa.baselib.view.doodle.params.DoodleShape
import com.dy.tlfa.baselib.view.doodle.util.DialogController
import com.dy.tlfa.wcc.R
import com.dy.tlfa.wcc.base.BaseFragment
import com.dy.tlfa.wcc.databinding.FragmentAlbumDetailBinding
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds two parallel sets of pen settings, one for brush and one for text, and swaps which set the
 * doodle view uses when a tool is tapped.
 */
class AlbumDetailFragment : BaseFragment<FragmentAlbumDetailBinding>() {


    /**
     * Brush color; the white default is replaced in initView by the stored value, if there is one.
     */
    private var doodleColor = Color.WHITE

    // 涂抹颜色饱和度
    private var doodleColorPercent = 1.0f
    /**
     * The size index selects a preview icon in bitmapIdList, so it must stay within 0 to 5.
     */
    private var doodlePaintSize = 4
    private var doodlePaintSizeIndex = 0
    private var textColor = Color.WHITE
    private var textColorPercent = 1.0f
    /**
     * Text sizes are stored as the selector size times four, so a selector size of 8 is stored as
     * 32.
     */
    private var textPaintSize = 32
    private var textPaintSizeIndex = 0
    /**
     * Both are assigned only in initView, and the color listener and the tool handlers use them
     * without checking, so initView must run first.
     */
    private lateinit var mColorDoodle: DoodleColor
    private lateinit var mColorText: DoodleColor
    val TAG = "AlbumDetailFragment"
    /**
     * Set in initData; commitDoodleText dereferences touchGestureListener with !!, so text cannot
     * be committed before initData.
     */
    private var doodleTouchDetector: IDoodleTouchDetector? = null
    private var touchGestureListener: DoodleOnTouchGestureListener? = null
    private var switchType = SwitchType.COLOR
    /**
     * Decides whether the color slider and size selector update the brush fields or the text
     * fields; starts as DOODLE.
     */
    private var globalType = GlobalType.DOODLE
    private lateinit var picPath: String
    private lateinit var sp: SharedPreferences

    enum class GlobalType {
        DOODLE, TEXT,
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_album_detail
    }

    /**
     * Opens the text input dialog, prefilled with the existing item's text when editing or empty
     * when doodleText is null, and hands the item and touch point to the click listener.
     */
    private fun createDoodleText(doodleText: DoodleText?, x: Float, y: Float) {
        DialogController.showInputTextDialog(activity, doodleText?.text, DoodleTextClickListener(this, doodleText, x, y)) {}
    }


    override fun initData() {
        // A String "photoPath" argument is required; if it is missing, casting null to String
        // throws.
        picPath = arguments?.get("photoPath") as String
        Log.d("TAG", "onCreateView: : $picPath")
        // sp must be assigned before initView, which reads every stored setting from it.
        sp = requireContext().getSharedPreferences(
            "sp_name_tnv256i",
            Context.MODE_PRIVATE
        )
        initView()
        initListener()
        // decodeFile returns null when the file cannot be decoded, so the view then receives a
        // null bitmap.
        mBinding.doodleView.bitmap = BitmapFactory.decodeFile(picPath)

        // Only the creation callback acts, and only while the text pen is active: a tap on empty
        // canvas opens the dialog for a new text item at that point.
        touchGestureListener = DoodleOnTouchGestureListener(mBinding.doodleView).apply {
            setSelectionListener(object :
                DoodleOnTouchGestureListener.ISelectionListener {
                override fun onSelectedItem(
                    doodle: IDoodle,
                    item: IDoodleSelectableItem,
                    createdOrSelectedByTouch: Boolean
                ) {
                }

                override fun onCreateSelectableItem(doodle: IDoodle, x: Float, y: Float) {
                    if (mBinding.doodleView.pen === DoodlePen.TEXT) {
                        createDoodleText(null, x, y)
                    }

                }
            })
        }
        // The detector wraps the gesture listener and becomes the doodle view's default touch
        // handling, so the selection callbacks above fire from real touches.
        doodleTouchDetector = DoodleTouchDetector(requireContext(), touchGestureListener)
        mBinding.doodleView.setDefaultTouchDetector(doodleTouchDetector)
    }

    private fun initListener() {
        mBinding.llGalleryDetailBack.setOnClickListener(DetailClickRouter(0, this))
        mBinding.ivUndo.setOnClickListener(DetailCompanyClickRouter(0, this))
        mBinding.ivDo.setOnClickListener(DetailPreviewClickRouter(0, this))
        mBinding.switchColorBitmapDisplay.setListener(DetailSwitchListener(this))
        mBinding.doodleView.setDoodleListener(object : IDoodleListener {
            override fun onReady(doodle: IDoodle?) {
                //NOOP
            }

            override fun onSaved(
                iDoodle: IDoodle?,
                bitmap: Bitmap?,
                sampling: Int,
                success: Boolean
            ) {
                // The JPEG write runs on IO in the activity's lifecycleScope: back navigates up at
                // once and that ends the fragment's own scope, while the activity stays.
                val activity = requireActivity()
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    // The output path is computed inside the coroutine, so its timestamp is the
                    // moment of writing.
                    val path = getDoodlePath(picPath)
                    val newFile = File(path)
                    if (TextUtils.isEmpty(path)) {
                        return@launch
                    }
                    // The parent is the source photo's directory, so mkdirs normally finds it
                    // already present.
                    newFile.parentFile.mkdirs()
                    try {
                        // use closes the stream even if compress throws, so the file is closed
                        // before the MediaStore step runs; 95 is the JPEG quality.
                        FileOutputStream(newFile).use { out ->
                            bitmap?.compress(Bitmap.CompressFormat.JPEG, 95, out)
                        }
                        // The MediaStore insert and the scan run on Main after the file is closed.
                        withContext(Dispatchers.Main) {
                            // DATA holds the absolute file path; DATE_ADDED is in seconds, so for
                            // example 12,345 ms becomes 12.
                            val content = ContentValues()
                            content.put(
                                MediaStore.Images.Media.DATA, path
                            )
                            content.put(
                                MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000
                            )
                            activity.contentResolver.insert(
                                MediaStore.Images.Media.getContentUri("external"), content
                            )
                            // The scan result goes to scannerConnection, which only logs it.
                            MediaScannerConnection.scanFile(
                                activity,
                                arrayOf(path),
                                null,
                                scannerConnection
                            )
                        }
                    } catch (e: Exception) {
                        // A failure in the write, the insert or the scan setup is only printed,
                        // and nothing is shown to the user.
                        e.printStackTrace()
                    }
                }
            }
        })
        mBinding.editColorPick.setOnColorPickerChangeListener(object :
            ColorSliderView.OnColorPickerChangeListener {
            // The active mode's DoodleColor is changed in place. The doodle view holds that same
            // object after a tool click, so the live pen changes at once, while text items already
            // made keep their copied color.
            override fun onColorChanged(picker: ColorSliderView?, color: Int, alphaPercent: Float) {
                if (globalType == GlobalType.DOODLE) {
                    doodleColorPercent = alphaPercent
                    doodleColor = color
                    // The color and its percent go into two separate apply calls, so the stored
                    // pair is written as two edits.
                    sp.edit().putInt("doodle_color_value", doodleColor).apply()
                    sp.edit().putFloat("doodle_color_percent", doodleColorPercent).apply()
                    mColorDoodle.setColor(doodleColor)
                } else {
                    textColorPercent = alphaPercent
                    textColor = color
                    sp.edit().putInt("text_color_value", textColor).apply()
                    sp.edit().putFloat("text_color_percent", textColorPercent).apply()
                    mColorText.setColor(textColor)
                }
                mBinding.switchColorBitmapDisplay.setDisplayColorResId(
                    color, SwitchType.COLOR
                )
            }

            override fun onStartTrackingTouch(picker: ColorSliderView?) {}
            override fun onStopTrackingTouch(picker: ColorSliderView?) {}
        })
        mBinding.doodleSizeSelect.setSelectorListener(object :
            PenpointDIASelectorView.OnPaintSizeSelectorListener {
            // index drives the preview icon and size the stroke width. For text, a selector size
            // of 6 becomes 24 before being applied and stored.
            override fun onItemSelect(index: Int, size: Int) {
                if (globalType == GlobalType.DOODLE) {
                    doodlePaintSizeIndex = index
                    doodlePaintSize = size
                    mBinding.doodleView.size = doodlePaintSize
                    sp.edit().putInt("doodle_paint_size", doodlePaintSize).apply()
                    sp.edit().putInt("doodle_paint_size_index", doodlePaintSizeIndex).apply()
                } else {
                    textPaintSizeIndex = index
                    textPaintSize = size * 4
                    mBinding.doodleView.size = textPaintSize
                    sp.edit().putInt("text_paint_size", textPaintSize).apply()
                    sp.edit().putInt("text_paint_size_index", textPaintSizeIndex).apply()
                }
                mBinding.switchColorBitmapDisplay.setDefaultBitmap(
                    bitmapIdList[index], SwitchType.BITMAP
                )
            }
        })
        mBinding.ivDetailToolsDoodle.setOnClickListener(DetailPreviewPaletteClickRouter(0, this))
        mBinding.ivDetailToolsCharacter.setOnClickListener(DetailPaletteClickRouter(0, this))
    }

    /**
     * Unbinding after super releases the binding's hold on the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
    }

    /**
     * The defaults here match the field initializers, so a first launch with empty preferences
     * behaves like the fresh fields. Both tool containers stay hidden until a tool is chosen.
     */
    private fun initView() {
        doodleColorPercent = sp.getFloat("doodle_color_percent", 1f)
        doodleColor = sp.getInt("doodle_color_value", Color.WHITE)
        doodlePaintSize = sp.getInt("doodle_paint_size", 4)
        doodlePaintSizeIndex = sp.getInt("doodle_paint_size_index", 0)
        mColorDoodle = DoodleColor(doodleColor)
        textColorPercent = sp.getFloat("text_color_percent", 1f)
        textColor = sp.getInt("text_color_value", Color.WHITE)
        textPaintSize = sp.getInt("text_paint_size", 32)
        textPaintSizeIndex = sp.getInt("text_paint_size_index", 0)
        mColorText = DoodleColor(textColor)
        mBinding.llDoodleRedoDoContainer.visibility = View.INVISIBLE
        mBinding.llPaletteCharacterSizeContainer.visibility = View.INVISIBLE
    }

    /**
     * Logs only when the scan produced a content Uri.
     */
    private val scannerConnection = MediaScannerConnection.OnScanCompletedListener { path, uri ->
        if (uri != null) {
            Log.d(TAG, "onScanCompleted: ---------------------uri is $uri, path is $path")
        }
    }

    /**
     * Keeps the source directory and builds a new name from the current time, so "/p/x.jpg"
     * becomes "/p/" followed by the yyyy_MM_dd_HH_mm_ss stamp and "_doodle.jpg". A path without
     * '/' makes substring(0, -1) throw. The one-second resolution means two saves within the same
     * second get the same path.
     */
    fun getDoodlePath(oldPath: String): String {
        val dirPath = oldPath.substring(0, oldPath.lastIndexOf('/'))
        val formatter = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
        val time = formatter.format(Date())
        val fileName = String.format("%s_doodle.jpg", time)
        return "$dirPath/$fileName"
    }

    /**
     * There are six icons, one per size selector index from 0 to 5, and both tool handlers and
     * onItemSelect index into this list directly.
     */
    val bitmapIdList: List<Int> = listOf(
        R.mipmap.photo_detail_tools_size_1_select,
        R.mipmap.photo_detail_tools_size_2_select,
        R.mipmap.photo_detail_tools_size_3_select,
        R.mipmap.photo_detail_tools_size_4_select,
        R.mipmap.photo_detail_tools_size_5_select,
        R.mipmap.photo_detail_tools_size_6_select
    )

    companion object {
        // save() reports through the onSaved callback, so navigateUp runs without waiting for the
        // file; with no items, nothing is written.
        @JvmStatic
        fun onBackClick(f: AlbumDetailFragment, v: View) = with(f) {
            // Save pending drawing before leaving
            if (mBinding.doodleView.itemCount > 0) {
                mBinding.doodleView.save()
            }
            findNavController().navigateUp()
        }

        @JvmStatic
        fun onUndoClick(f: AlbumDetailFragment, v: View) = with(f) {
            // Undo and redo act on the doodle view's own item history; redo steps forward one item
            // at a time.
            mBinding.doodleView.undo()
        }

        @JvmStatic
        fun onRedoClick(f: AlbumDetailFragment, v: View) = with(f) {
            mBinding.doodleView.redo(1)
        }

        @JvmStatic
        fun onSwitchTypeChanged(f: AlbumDetailFragment, type: SwitchType, rid: Int) = with(f) {
            when (type) {
                SwitchType.COLOR -> {
                    switchType = type
                    mBinding.editColorPick.visibility = View.VISIBLE
                    mBinding.editColorPick.setSelectPercent(if (globalType == GlobalType.DOODLE) doodleColorPercent else textColorPercent)
                    mBinding.doodleSizeSelect.visibility = View.GONE
                    mBinding.doodleSizeSelect.setSelectIndex(doodlePaintSizeIndex)
                }
                SwitchType.BITMAP -> {
                    switchType = type
                    mBinding.editColorPick.visibility = View.GONE
                    mBinding.editColorPick.setSelectPercent(if (globalType == GlobalType.DOODLE) doodleColorPercent else textColorPercent)
                    mBinding.doodleSizeSelect.visibility = View.VISIBLE
                    mBinding.doodleSizeSelect.setSelectIndex(textPaintSizeIndex)
                }
                else -> {}
            }
        }

        @JvmStatic
        fun onDoodleToolClick(f: AlbumDetailFragment, v: View) = with(f) {
            globalType = GlobalType.DOODLE
            mBinding.doodleView.isGestureRecognitionAble = true
            mBinding.doodleView.color = mColorDoodle
            mBinding.doodleView.shape = DoodleShape.HAND_WRITE
            mBinding.doodleView.pen = DoodlePen.BRUSH
            mBinding.doodleView.size = doodlePaintSize
            mBinding.ivDetailToolsDoodle.isSelected = true
            mBinding.ivDetailToolsCharacter.isSelected = false
            mBinding.llDoodleRedoDoContainer.visibility = View.VISIBLE
            mBinding.llPaletteCharacterSizeContainer.visibility = View.VISIBLE
            if (mBinding.editColorPick.visibility == View.VISIBLE) {
                mBinding.editColorPick.setSelectPercent(doodleColorPercent)
            }
            if (mBinding.doodleSizeSelect.visibility == View.VISIBLE) {
                mBinding.doodleSizeSelect.setSelectIndex(doodlePaintSizeIndex)
            }
            mBinding.switchColorBitmapDisplay.setDefaultBitmap(
                bitmapIdList[doodlePaintSizeIndex],
                SwitchType.BITMAP
            )
            mBinding.switchColorBitmapDisplay.setDisplayColorResId(
                doodleColor,
                SwitchType.COLOR
            )
        }

        @JvmStatic
        fun onTextToolClick(f: AlbumDetailFragment, v: View) = with(f) {
            globalType = GlobalType.TEXT
            mBinding.doodleView.isGestureRecognitionAble = true
            mBinding.doodleView.color = mColorText
            mBinding.doodleView.pen = DoodlePen.TEXT
            mBinding.doodleView.size = textPaintSize
            mBinding.ivDetailToolsDoodle.isSelected = false
            mBinding.ivDetailToolsCharacter.isSelected = true
            mBinding.llDoodleRedoDoContainer.visibility = View.VISIBLE
            mBinding.llPaletteCharacterSizeContainer.visibility = View.VISIBLE
            if (mBinding.editColorPick.visibility == View.VISIBLE) {
                mBinding.editColorPick.setSelectPercent(textColorPercent)
            }
            if (mBinding.doodleSizeSelect.visibility == View.VISIBLE) {
                mBinding.doodleSizeSelect.setSelectIndex(textPaintSizeIndex)
            }
            mBinding.switchColorBitmapDisplay.setDefaultBitmap(
                bitmapIdList[textPaintSizeIndex],
                SwitchType.BITMAP
            )
            mBinding.switchColorBitmapDisplay.setDisplayColorResId(
                textColor,
                SwitchType.COLOR
            )
        }

        @JvmStatic
        fun commitDoodleText(doodleText: DoodleText?, f: AlbumDetailFragment, x: Float, y: Float, v: View) = with(f) {
            val str = "" + v.tag
            val string = str.trim { it <= ' ' }
            if (TextUtils.isEmpty(string)) return@with
            if (doodleText != null) {
                doodleText.text = string
            } else {
                val item =
                    DoodleText(mBinding.doodleView, string, mBinding.doodleView.size, mBinding.doodleView.color.copy(), x, y)
                mBinding.doodleView.addItem(item)
                touchGestureListener!!.setSelectedItem(item)
            }
            mBinding.doodleView.refresh()
        }
    }
}
