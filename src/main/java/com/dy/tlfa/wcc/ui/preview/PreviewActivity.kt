/*
 * Runs the live preview screen for a USB thermal camera. It watches USB attach and detach through
 * PlugInMonitor, binds the camera's native texture to a Surface with uiCallback, and shows popup
 * panels for palette, settings, temperature tracing and other options. initView loads stored
 * preferences and shows the privacy dialog until the "privatePolicy" flag is stored. Accepting it
 * leads to initService, which builds the monitor, the popups and the click listeners, then to a
 * media permission request that turns on vertical display and loads the newest thumbnail. External
 * click-listener classes call back into the companion's static functions, which work on this
 * activity's fields, and the monitor is registered in onResume and unregistered in onStop.
 */
package com.dy.tlfa.wcc.ui.preview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.usb.UsbDevice
import android.media.MediaScannerConnection
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.Surface
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dy.tlfa.basecamera.GuideInterface
import com.dy.tlfa.basecamera.GuideUsbManager
import com.dy.tlfa.basecamera.NativeGuideCore
import com.dy.tlfa.basecamera.widget.OnTextureUIInterface
import com.dy.tlfa.wcc.R
import com.dy.tlfa.wcc.base.BaseActivity
import com.dy.tlfa.wcc.databinding.ActivityPreviewBinding
import com.dy.tlfa.wcc.ui.gallery.detail.DetailPreviewPaletteClickRouter
import com.dy.tlfa.wcc.ui.gallery.detail.DetailSwitchListener
import com.dy.tlfa.wcc.ui.preview.data.PreviewViewModel
import com.dy.tlfa.wcc.ui.preview.widget.CompanyPopWindow
import com.dy.tlfa.wcc.ui.preview.widget.PalettePopWindow
import com.dy.tlfa.wcc.ui.preview.widget.PreviewSettingPop
import com.dy.tlfa.wcc.ui.preview.widget.SettingPopWindow
import com.dy.tlfa.wcc.ui.preview.widget.TempTracePopWindow
import com.dy.tlfa.wcc.utils.AssetsUtils
import com.dy.tlfa.wcc.utils.DialogUtils
import com.dy.tlfa.wcc.utils.MyPrivacyDialog
import com.dy.tlfa.wcc.utils.PaletteUtils
import com.dy.tlfa.wcc.utils.PlugInMonitor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.io.File
import java.text.DecimalFormat
import java.text.Format
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.BasePopupWindow

/**
 * Holds the state that the helper listener classes and the companion functions read and write: the
 * popups, camera interface, surface, recording flags, preferences and the handler with its hide
 * runnables.
 */
class PreviewActivity() : BaseActivity<ActivityPreviewBinding>() {

    /**
     * Members not overridden here fall through to ConnectListener(this) by interface delegation;
     * only attach, detach and grant handling are replaced.
     */
    private val connectListener = object : PlugInMonitor.OnUsbDeviceConnectListener by ConnectListener(this) {

        @SuppressLint("MissingPermission")
        override fun onAttached(device: UsbDevice?) {
            toast(device.toString())
            // connectting stops repeated attach events from setting up the camera again. With two
            // attaches and no detach between them, the second one only toasts and logs. The flag
            // is set even when mGuideInterface is null, so a later attach does nothing until a
            // detach clears it.
            if (!connectting) {
                mGuideInterface?.let {
                    NativeGuideCore.enableUVC(true)
                    // The texture is bound only when a Surface already exists, but the thumbnail
                    // is still reloaded either way.
                    if (surface != null)
                        it.initTextureNative(surface!!, uiCallback)
                    initDisPlayThumbnail()
                }
                connectting = true
            }
            Log.e("monitor", "onAttached: ---------" + device.toString())
        }

        @SuppressLint("MissingPermission")
        override fun onDetached(device: UsbDevice?) {
            Log.e("monitor", "onDetached: ---------" + device.toString())
            // The flag is cleared on any detach so the next attach runs the setup again, but the
            // camera is disabled only when both product and vendor ids match the GuideUsbManager
            // constants.
            connectting = false
            if (device?.productId == GuideUsbManager.PRODUCT_ID && device.vendorId == GuideUsbManager.VENDOR_ID) {
                mGuideInterface?.setDisable()
            }
        }

        override fun onGranted(usbDevice: UsbDevice, granted: Boolean) {
            Log.e("TAG", "onGranted: ---------------" + granted)
        }

    }

    /**
     * Stays null until initService runs, so the register and unregister calls in onResume and
     * onStop do nothing before the privacy policy is accepted.
     */
    internal var plugMonitor: PlugInMonitor? = null

    var previewSettingPop: PreviewSettingPop? = null
    private var settingPop: SettingPopWindow? = null
    private var companyPop: CompanyPopWindow? = null
    private var tempTrace: TempTracePopWindow? = null
    var palettePop: PalettePopWindow? = null

    /**
     * Set by startRecording and cleared by stopRecording.
     */
    var isRecording = false
    var isCapture = false
    /**
     * Every camera call in the activity body goes through ?. or let, so a null interface skips
     * them; the uiCallback overrides instead dereference it with !!.
     */
    var mGuideInterface: GuideInterface? = null
    var surface: Surface? = null

    @SuppressLint("SimpleDateFormat")
    private val mDateTimeFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)

    /**
     * Each read asks ViewModelProvider again, which hands back the same activity-scoped
     * PreviewViewModel instance, so the timer and seconds LiveData survive between accesses.
     */
    private val viewModel: PreviewViewModel
        get() = ViewModelProvider(this).get(PreviewViewModel::class.java)

    var connectting = false

    /**
     * Only ever 0 or 180; rotateScreen flips between them.
     */
    private var rotateValue = 0

    /**
     * 协程计时器
     *
     * @param totalTime 计时总时间,单位秒
     * @param onTick 每次执行
     * @param onStart 倒计时开始
     * @param onFinish 倒计时结束
     * @return 协程Job
     */
    fun countDownCoroutines(
        totalTime: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // The flow emits totalTime down to 1, one value per second, on the main dispatcher. With
        // totalTime 3, onTick sees 3, 2, 1 and onFinish fires about 3 s after start, because the
        // delay also follows the last value. For 0 or a negative value the loop is empty, so
        // onStart is followed at once by onFinish. Because it is launched in lifecycleScope, the
        // job is cancelled with the activity, and onCompletion still runs then.
        return flow {
            for (i in totalTime downTo 1) {
                emit(i)
                delay(1000L)
            }
        }.flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(lifecycleScope)
    }

    /**
     * Layout resource handed to BaseActivity, which inflates it into mViewBinding.
     */
    override fun setLayout() = R.layout.activity_preview

    /**
     * Assigned first thing in initView; every later read (palette index, policy flag, display
     * path) depends on that having run.
     */
    lateinit var sharedPreference: SharedPreferences

    override fun initView() {
        // One private preference file holds the keys used here: "sp_palette" for the palette
        // index, "privatePolicy" for consent and "display_path" for the thumbnail folder.
        sharedPreference = getSharedPreferences("sp_name_tnv256i", Context.MODE_PRIVATE)
        startAssetCopy(this)

        dialogUtils = DialogUtils.getDialog(this)

        // The palette slider background comes from an asset file named by the stored index, so
        // index 0, the default, selects "dy_palette_color0.dat".
        lifecycleScope.launch(Dispatchers.Main) {
            mViewBinding.sliderMainRight4palette.setBitmapSlideSelectBg(
                AssetsUtils.GenerateBitmap(
                    this@PreviewActivity,
                    "dy_palette_color${sharedPreference.getInt("sp_palette", 0)}.dat"
                )
            )
        }

        mViewBinding.sliderMainRight4palette.setBitmapSlideSelectBg(
            AssetsUtils.GenerateBitmap(
                this,
                "dy_palette_color${sharedPreference.getInt("sp_palette", 0)}.dat"
            )
        )

        // The dialog is created once and reused; onPrivacyChoice dismisses this same instance.
        if (mPrivacyDialog == null) {
            mPrivacyDialog = MyPrivacyDialog(this)
        }
        // Without stored consent only the dialog appears, and no monitor, popups or listeners
        // exist yet. With consent, setup runs directly, and onResume registers the monitor
        // afterwards.
        if (!sharedPreference.getBoolean("privatePolicy", false)) {
            mPrivacyDialog!!.setOnBtnClickListener(DetailSwitchListener(this))
            mPrivacyDialog?.show()
        } else {
            initService()
            // After the media permissions are granted, the camera is set to vertical display and
            // ThumbnailInitAction runs.
            checkAndRequestPermission(PERMISSIONS_EXTERNAL_STORAGE_TIRAMISU.toTypedArray()) {
                mGuideInterface?.setVerticalDisplay(true)
                ThumbnailInitAction(this)()
            }
        }
    }

    private fun initService() {
        Log.d(TAG, "initService: ----------------------------------------------------")
        plugMonitor = PlugInMonitor(this, connectListener)
        initListener()
    }

    /**
     * 检查并申请权限
     * @return 是否获取权限
     */
    fun checkAndRequestPermission(permission: Array<String>, onGranted: (() -> Unit)): Boolean {
        // Logs the requested permissions together with the device brand.
        Log.e(TAG, "checkAndRequestPermission:  ${permission.contentToString()} + \n厂商： ${Build.BRAND}")

        // Becomes true before the return only on the already-granted path; on the request path the
        // callback fires later, so the function returns false there.
        var isEnable = false

        if (!XXPermissions.isGranted(this, permission)) {

            XXPermissions.with(this)
                .permission(permission)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // onGranted runs only when every requested permission was granted; a
                        // partial grant just shows a toast.
                        if (all) {
                            isEnable = true
                            onGranted()
                        } else {
                            toast("获取 $permission 权限成功，部分权限未正常授予")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // A permanent denial sends the user to the app's system permission page,
                        // since the dialog cannot be shown again.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予 $permission 权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@PreviewActivity, permissions)
                        } else {
                            toast("获取 $permission 权限失败")
                        }
                    }
                })
        } else {
            // When everything is already granted, the callback runs synchronously before the
            // function returns.
            onGranted()
            isEnable = true
        }
        return isEnable
    }

    /**
     * 创建文件路径
     *
     * @param type 文件类型  Environment.DIRECTORY_PICTURES
     * @param folderName   文件夹名称
     * @param fileName 文件名称
     * @return 文件路径
     */
    fun createFile(context: Context, type: String, folderName: String, fileName: String): File {
        // Builds the path as <public directory of type>/<folderName>/<fileName>. The folder is
        // created if it is missing, but the file itself is not created.
        val storeDir = Environment.getExternalStoragePublicDirectory(type)
        val appDir = File(storeDir, folderName)
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        return File(appDir, fileName)
    }

    /** 创建多媒体文件后缀名
     * */
    fun createFileSuffix() = ""

    /** 创建多媒体文件名
     * @param prefix 前缀
     * @param suffix 后缀
     * */
    fun createMediaFileName(prefix: String, suffix: String): String {
        // The name is the prefix, the 15-character timestamp, an underscore and the first 5
        // characters of a random UUID, then the suffix. With "IMG_" and ".jpg" the result is 4 +
        // 15 + 1 + 5 + 4 = 29 characters, and the UUID part keeps two names made in the same
        // second apart.
        val cal = GregorianCalendar()
        return prefix + mDateTimeFormat.format(cal.time) + "_${
            UUID.randomUUID().toString().subSequence(0,5)
        }" + suffix
    }

    /**
     * 将dp值转换为px值
     */
    private fun dip2px(dpValue: Int): Float {
        // Multiplies by screen density, so 10 dp at density 2.0 gives 20f px.
        val scale = resources.displayMetrics.density
        return (dpValue * scale)
    }

    /**
     * 获取文件夹里最新一份文件展示
     */
    fun initDisPlayThumbnail() {
        // The folder comes from the stored "display_path"; the file scan runs on the IO
        // dispatcher.
        val path = sharedPreference.getString("display_path", "")
        lifecycleScope.launch(Dispatchers.IO) {
            var bmp: Bitmap?
            var photoList: List<File>
            Log.i("thumbnail", "initDisPlayThumbnail: ---${path}")
            photoList = if (path != null) {
                val dir = File(path)
                // The extension match is exact and case-sensitive, so only jpg, jpeg and png files
                // count. Files are sorted oldest to newest by modification time, so last() is the
                // newest. A folder that cannot be listed yields an empty list through orEmpty.
                dir.listFiles().orEmpty().filter { it.extension in listOf("jpg", "jpeg", "png") }.sortedBy {
                    it.lastModified()
                }
            } else {
                listOf()
            }

            val file = photoList.run {
                // An empty list gives a null file, so no bitmap is decoded.
                if (!isNullOrEmpty()) last() else null
            }
            bmp = file?.absolutePath?.let {
                // A path ending in "avi" gets a video frame thumbnail; any other path is decoded
                // as a still image.
                if (it.endsWith("avi")) ThumbnailUtils.createVideoThumbnail(it, 0)
                else BitmapFactory.decodeFile(it)
            }

            // Switches to the main thread for a 50 ms pause and a log line when a bitmap was
            // produced.
            withContext(Dispatchers.Main) {
                delay(50)
                bmp?.let {
                    Log.i("thumbnail", "initDisPlayThumbnail in main: *****$file")
                }
            }
            // Runs back on the IO coroutine once the main-thread block returns, passing the stored
            // folder path.
            loadThumbnail(path)
        }
    }

    /**
     * Each popup is built only while its field is null, so the setup can run again without
     * creating duplicate popups. All popups use transparent backgrounds and are anchored to a view
     * that they match in size.
     */
    private fun initListener() {
        Log.i(TAG, "initListener: ---------${Thread.currentThread().name} id is: ${Thread.currentThread().id}")
        //TODO 调色盘
        if (palettePop == null) {
            // Choosing a palette stores the index, swaps the slider background to that palette's
            // asset, then hands the index to ColorPaletteListener.
            palettePop = PalettePopWindow(
                this, R.layout.pop_palette,
                null, { index: Int ->
                    sharedPreference.edit().putInt("sp_palette", index).apply()
                    mViewBinding.sliderMainRight4palette.setBitmapSlideSelectBg(
                        AssetsUtils.GenerateBitmap(this, "dy_palette_color$index.dat")
                    )
                    ColorPaletteListener(this)(index)
                }
            )
            palettePop!!.setPopupGravityMode(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE
            )
            palettePop!!.setPopupGravity(Gravity.RELATIVE_LAYOUT_DIRECTION or Gravity.CENTER_HORIZONTAL)
            palettePop!!.setHeightAsAnchorView(true)
            palettePop!!.setWidthAsAnchorView(true)
            //TODO 背景必须设置透明才能隐藏
            palettePop!!.setBackgroundColor(Color.TRANSPARENT)
        }

        //TODO 留白设置界面
        if (previewSettingPop == null) {
            // Only brightness and contrast reach the camera; the other callbacks do nothing. The
            // seek value is shifted by 20 before it is sent, so 20 becomes 0 and 35 becomes 15.
            val confirmListener = object : PreviewSettingPop.PreviewSettingConfirmListener {
                override fun onBrightness(brightness: Int) {
                    mGuideInterface?.setCoolWarmColorStripeBrightness(brightness - 20)
                }

                override fun onContrast(contrast: Int) {
                    mGuideInterface?.setCoolWarmColorStripeGradient(contrast - 20)
                }

                override fun onPIPRatio(ratio: Int) {
                    mGuideInterface?.setPIPRatio(ratio)
                }

                override fun onLocalZoom(status: Int) {
                }

                override fun onGlobalZoom(status: Int) {
                }

                override fun onSharpness(value: Int) {
                }

                override fun onColorPatch(status: Int) {
                }

                override fun onLOGO(status: Int) {
                }

                override fun onSharpen(value: Int) {
                }

                override fun onTemperatureAlarm(status: Int) {
                }

                override fun onAlarmValue(min: Int, max: Int, high: Float, low: Float) {
                }

                override fun onIntelligentColor(status: Int) {
                }

                override fun onNucStatus(status: Int) {
                }

                override fun onTemperaturePoor(status: Int) {
                }

                override fun onDefaultPalate(status: Int) {
                }

                override fun onColorPalate(value: Int) {
                }

                override fun onPaletteRanging(upper: Int, lower: Int) {
                }
            }
            val brightnessContrast = BrightnessContrastListener(this)
            // Every seek change goes first to BrightnessContrastListener, and only the
            // sbBrightness and sbContrast ids are then forwarded to confirmListener.
            previewSettingPop = PreviewSettingPop(this, R.layout.pop_preview_setting) { id: Int, value: Int ->
                brightnessContrast(id, value)
                when (id) {
                    R.id.sbBrightness -> confirmListener.onBrightness(value)
                    R.id.sbContrast -> confirmListener.onContrast(value)
                }
            }
            previewSettingPop!!.setPopupGravityMode(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE
            )
            // Unlike the other popups, this one matches only the anchor's width, not its height.
            previewSettingPop!!.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            previewSettingPop!!.setWidthAsAnchorView(true)
            //TODO 背景必须设置透明才能隐藏
            previewSettingPop!!.setBackgroundColor(Color.TRANSPARENT)
        }

        //TODO 设置 界面
        if (settingPop == null) {
            // Option changes in this popup are handled by SwitchTypeListener.
            settingPop = SettingPopWindow(
                this, R.layout.pop_setting, SwitchTypeListener(this)
            )
            settingPop!!.setPopupGravityMode(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE
            )
            settingPop!!.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            settingPop!!.setHeightAsAnchorView(true)
            settingPop!!.setWidthAsAnchorView(true)
            //TODO 背景必须设置透明才能隐藏
            settingPop!!.setBackgroundColor(Color.TRANSPARENT)
        }

        //TODO 公司 界面
        if (companyPop == null) {
            // Built without a layout id, using CompanyPopWindow's own setup, and given the same
            // anchoring as the other popups.
            companyPop = CompanyPopWindow(this)
            companyPop!!.setPopupGravityMode(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE
            )
            companyPop!!.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            companyPop!!.setHeightAsAnchorView(true)
            companyPop!!.setWidthAsAnchorView(true)
            //TODO 背景必须设置透明才能隐藏
            companyPop!!.setBackgroundColor(Color.TRANSPARENT)
        }

        //TODO 温度追踪
        if (tempTrace == null) {
            // A choice is passed to FeatureTabListener and then makes the temperature saturation
            // bar visible.
            tempTrace = TempTracePopWindow(this, R.layout.pop_temp_trace, { choice: Int ->
                FeatureTabListener(this)(choice)
                mViewBinding.seekBarSaturation.isVisible = true
            })
            tempTrace!!.setPopupGravityMode(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE
            )
            tempTrace!!.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            tempTrace!!.setHeightAsAnchorView(true)
            tempTrace!!.setWidthAsAnchorView(true)
            //TODO 背景必须设置透明才能隐藏
            tempTrace!!.setBackgroundColor(Color.TRANSPARENT)
        }

        //TODO 左边
        mViewBinding.btMainLeftRotate.setOnClickListener(DetailPreviewPaletteClickRouter(2, this))
        // The click-listener classes get the activity plus an index, and one class serves several
        // buttons by index. PreviewToggleClickListener is used with 0 here and with 1 for the
        // gallery button.
        mViewBinding.btMainLeftSetting.setOnClickListener(PreviewToggleClickListener(this, 0))
        mViewBinding.btMainLeftCompany.setOnClickListener(PreviewSwitchClickListener(this, 1))

        //TODO 实景 或 调色盘 切换
        mViewBinding.btnPreviewSetting.setOnClickListener(PreviewPickClickListener(this, 0))

        //TODO 预览界面 右边
        mViewBinding.btMainRightPhotograph.setOnClickListener {
            // The capture runs only once the media permissions are fully granted.
            checkAndRequestPermission(PERMISSIONS_EXTERNAL_STORAGE_TIRAMISU.toTypedArray(), CapturePhotoAction(this))
        }
        // The view model's seconds counter drives the recording-time label while the activity is
        // at least started.
        viewModel.getCurrentSecond().observe(this@PreviewActivity) {
            mViewBinding.tvRecordingTime.text = second2Str(it)
        }
        mViewBinding.btMainRightVideo.setOnClickListener(PreviewOptionClickListener(this, 0))
        mViewBinding.btMainRightGallery.setOnClickListener(PreviewToggleClickListener(this, 1))
        mViewBinding.btMainRightPalette.setOnClickListener(PreviewSwitchClickListener(this, 0))
        mViewBinding.btMainRightTempTrace.setOnClickListener(PreviewPickClickListener(this, 1))
        mViewBinding.tvRestoreScreenScale.setOnClickListener(PreviewOptionClickListener(this, 1))
    }

    /**
     * 分割秒返回00:00样式
     * @param second 秒数
     */
    fun second2Str(second: Int): String {
        // Splits a count of seconds into h:m:s. 3725 gives 1, 2 and 5, formatted as "01", "02" and
        // "05" into the R.string.date_str template.
        val hours: Int // 小时数
        val minutes: Int // 分钟数
        val seconds: Int // 秒数
        hours = second / 3600
        minutes = second % 3600 / 60
        seconds = second % 60
        // Hours get three digits from 100 upward, so 360000 s shows "100". DecimalFormat does not
        // cut longer values.
        val hourFormat: Format = if (hours > 99) {
            DecimalFormat("000")
        } else {
            DecimalFormat("00")
        }
        val f = DecimalFormat("00")
        return resources.getString(R.string.date_str).format(hourFormat.format(hours), f.format(minutes), f.format(seconds))
    }

    /**
     * 开始录屏
     */
    fun startRecording() {
        // The counter is reset to 0 before the timer starts so the label does not show the last
        // recording's time; postValue makes the reset land asynchronously on the main thread.
        viewModel.getCurrentSecond().postValue(0)
        viewModel.startTimer()
        mViewBinding.tvRecordingTime.visibility = View.VISIBLE
        mViewBinding.btMainRightVideo.isSelected = true
        // The view records with a fixed first argument of 0 and the given name string.
        mViewBinding.testView.startRecording(0, "TNV256I")
        isRecording = true
    }

    /**
     * 结束录屏
     */
    fun stopRecording() {
        // Stops the timer and hides the label, but the last seconds value is kept until the next
        // startRecording resets it.
        viewModel.stopTimer()
        mViewBinding.tvRecordingTime.visibility = View.INVISIBLE
        mViewBinding.btMainRightVideo.isSelected = false
        mViewBinding.testView.stopRecording()
        isRecording = false
    }


    /**
     * @param isIntelligent 是否启用智能优选
     */
    fun initOptimize(isIntelligent: Boolean) {
        // Runs only when a camera interface exists, inside a lifecycleScope coroutine, so the
        // polling loops end when the activity is destroyed.
        mGuideInterface?.let {
            lifecycleScope.launch {
                it.setIntelligentIndex()
                // Intelligent mode switches optimization with first argument 1, then polls
                // intelligentOpt every 100 ms, waiting 120 ms more once it is set before reading
                // the camera's values back.
                if (isIntelligent) { //TODO 启用智能优选
                    mViewBinding.cbOptimize.text = getString(R.string.intelligent_optimization)
                    it.setOptIndex(0)
                    it.optParamChange(1, 0, false)
                    while (true) {
                        if (it.intelligentOpt) break
                        delay(100)
                    }
                    delay(120)
                    PaletteUtils.run {
                        // The slider shows bright shifted by defaultBright minus the current
                        // palette preset's brightness progress. Bright 10 with a preset progress
                        // of 40 gives 10 + 35 - 40 = 5.
                        mViewBinding.sbBrightness2opt.setProgressEx(
                            it.bright + defaultBright - getPDBrightnessProgress()
                        )
                    }
                    mViewBinding.sbContrast2opt.setProgressEx(
                        it.contrast
                    )
                    mViewBinding.sbDdeThreshold2.setProgressEx(it.ddeThreshold)
                    mViewBinding.sbDdeGain2.setProgressEx(it.ddeGain)
                } else {    //TODO 默认优选
                    // Default mode uses first argument 0, polls every 5 ms, then waits 220 ms
                    // before reading the parameters.
                    mViewBinding.cbOptimize.text = getString(R.string.no_opt)
                    it.setOptIndex(0)
                    it.optParamChange(0, 0, false)
                    while (true) {
                        if (it.intelligentOpt) break
                        delay(5)
                    }
                    delay(220)
                    // From this triple, first sets the DDE threshold slider and third sets the DDE
                    // gain slider; second is the preset contrast used below.
                    val dif2optPd = it.getControlParam1Res()
                    //TODO 复原优选时,要把要正确设置各个参数进度条
                    when (PaletteUtils.currentPdSelect) {
                        0 -> {
                            mViewBinding.sbBrightness2opt.setProgressEx(PaletteUtils.getPDBrightnessProgress(0))
                            mViewBinding.sbContrast2opt.setProgressEx(
                                it.contrast
                            )
                        }
                        else -> {
                            val select = PaletteUtils.currentPdSelect
                            mViewBinding.sbBrightness2opt.setProgressEx(PaletteUtils.getPDBrightnessProgress(select))
                            //TODO 取伪彩预制里对比度值
                            val c = it.getControlParam1Res().second

                            mViewBinding.sbContrast2opt.setProgressEx(
                                c
                            )
                        }
                    }
                    PaletteUtils.run {
                        mViewBinding.sbDdeThreshold2.setProgressEx(dif2optPd.first)
                        mViewBinding.sbDdeGain2.setProgressEx(dif2optPd.third)
                    }
                }

            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with register in onResume so USB events are received only while the screen is
        // visible.
        plugMonitor?.unRegister()
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        // Before consent plugMonitor is null, so nothing is registered; the AGREE choice registers
        // it directly instead.
        super.onResume()
        //TODO 监听USB插拔
        plugMonitor?.register()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    companion object {
        /**
         * Log tag shared by the activity's log calls.
         */
        val TAG = "PreviewActivity"

        // Click handlers of the screen (the click-listener classes call them).
        @JvmStatic
        fun onPrivacyChoice(activity: PreviewActivity, choice: Int) = activity.apply {
            // LINK opens the policy link, AGREE accepts it and EXIT leaves the screen. Any other value
            // is ignored.
            when (choice) {
                MyPrivacyDialog.CHOICE_LINK -> {
                    // The policy address comes from a string resource and opens in an external
                    // viewer, while the dialog stays open.
                    val uri = Uri.parse(getString(R.string.tv_privacy_detail))
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
                MyPrivacyDialog.CHOICE_EXIT -> {     //TODO 退出应用
                    // Leaving without consent closes the dialog and finishes the screen without
                    // storing anything, so the dialog appears again on the next launch.
                    mPrivacyDialog!!.dismiss()
                    finish()
                }
                MyPrivacyDialog.CHOICE_AGREE -> {
                    // The flag is stored first so that later launches skip the dialog and go
                    // straight to initService in initView.
                    sharedPreference.edit().putBoolean("privatePolicy", true).apply()
                    mPrivacyDialog!!.dismiss()
                    initService()
                    // The screen is already resumed, so monitoring starts here.
                    plugMonitor?.register()
                    //TODO 获取权限
                    checkAndRequestPermission(PERMISSIONS_EXTERNAL_STORAGE_TIRAMISU.toTypedArray()) {
                        mGuideInterface?.setVerticalDisplay(true)
                        ThumbnailInitAction(this)()
                    }
                }
            }
        }

        @JvmStatic
        fun rotateScreen(activity: PreviewActivity, view: View) = activity.apply {
            mGuideInterface?.let {
                // Only changes while a camera interface exists; 0 becomes 180 and 180 becomes 0.
                // The value is kept even when nativeGuideCore is null.
                rotateValue = if (rotateValue == 180) 0 else 180
                it.nativeGuideCore?.setRotate(rotateValue)
            }
        }

        @JvmStatic
        fun showSettingPop(activity: PreviewActivity, view: View) = activity.apply {
            // Anchored to the center content container; the ?. makes the click do nothing before
            // initListener has built the popup.
            settingPop?.showPopupWindow(mViewBinding.clMainCenterContentContainer)
        }

        @JvmStatic
        fun showCompanyPop(activity: PreviewActivity, view: View) = activity.apply {
            companyPop?.showPopupWindow(mViewBinding.clMainCenterContentContainer)
        }

        @JvmStatic
        fun showPreviewSettingPop(activity: PreviewActivity, view: View) = activity.apply {
            // Opening the panel also reapplies default optimization so that its sliders match the
            // camera's current parameters.
            previewSettingPop?.showPopupWindow(mViewBinding.clMainCenterContentContainer)
            initOptimize(false)
        }

        @JvmStatic
        fun requestVideoPermission(activity: PreviewActivity, view: View) = activity.apply {
            // The recording toggle runs only after the media permissions are fully granted.
            checkAndRequestPermission(PERMISSIONS_EXTERNAL_STORAGE_TIRAMISU.toTypedArray(), RecordToggleAction(this))
        }

        @JvmStatic
        fun requestGalleryPermission(activity: PreviewActivity, view: View) = activity.apply {
            checkAndRequestPermission(PERMISSIONS_EXTERNAL_STORAGE_TIRAMISU.toTypedArray()) {
                // Refreshes the thumbnail before opening the album, once permission is granted.
                ThumbnailRefreshAction(this)()
                AlbumOpenAction(this)()
            }
        }

        @JvmStatic
        fun showPalettePop(activity: PreviewActivity, view: View) = activity.apply {
            // The palette popup is anchored to the right-hand palette slider and matches its size.
            palettePop?.showPopupWindow(mViewBinding.sliderMainRight4palette)
        }

        @JvmStatic
        fun showTempTracePop(activity: PreviewActivity, view: View) = activity.apply {
            // Shares the palette slider as its anchor.
            tempTrace?.showPopupWindow(mViewBinding.sliderMainRight4palette)
        }

        @JvmStatic
        fun restorePreviewScale(activity: PreviewActivity, view: View) = activity.apply {
            // Passes offsets 0, 0 and scale 1.0f to the native preview scaling, returning it to
            // the unzoomed view.
            mGuideInterface?.nativeGuideCore?.nativePreviewScale(0, 0, 1.0f)
        }
        /**
         * The three READ_MEDIA_* permissions are the ones requested by every permission check in
         * this activity.
         */
        val PERMISSIONS_EXTERNAL_STORAGE_TIRAMISU = listOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
        /**
         * Fine and coarse location permissions, grouped for requests.
         */
        val PERMISSIONS_LOCATION = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }


    /**
     * Assigned in initView from DialogUtils.getDialog(this).
     */
    private var dialogUtils: DialogUtils? = null

    /**
     * Offset added in the brightness slider formulas of initOptimize and onPaletteChange.
     */
    internal val defaultBright = 35

    /**
     * Offset added in the contrast slider formula of onPaletteChange.
     */
    internal val defaultContrast = 83

    /**
     * Created in initView and dismissed by the EXIT and AGREE choices.
     */
    private var mPrivacyDialog: MyPrivacyDialog? = null

    /**
     * Constructed while the activity is created on the main thread, so it posts to the main
     * looper; it schedules the hide runnables below.
     */
    internal val handler:Handler = Handler()

    /**
     * Hides the brightness container; onSelectBright schedules it 3 s after a drag ends.
     */
    internal val runnableBrightness = Runnable {
        mViewBinding.llBrightnessContainer.visibility = View.GONE
    }


    /**
     * Hides the restore-scale group that onRestoreScreenState shows.
     */
    internal val runnableRestore = Runnable {
        mViewBinding.groupRestoreScale.visibility = View.GONE
    }

    /**
     * Handed to initTextureNative on attach; members not overridden here fall through to
     * PreviewUiCallback(this).
     */
    internal val uiCallback: OnTextureUIInterface =
        object : OnTextureUIInterface by PreviewUiCallback(this) {
            override fun onFinish() {}

            override fun onPaletteChange(index: Int) {
                // The brightness slider shows 35 plus bright capped at 30, minus the preset
                // progress. Bright 40 with preset 50 gives 35 + 30 - 50 = 15, and the label shows
                // the preset value.
                PaletteUtils.getPDBrightnessProgress().let {
                    mViewBinding.sbBrightness2opt.setProgressEx(defaultBright + mGuideInterface!!.bright.coerceAtMost(30) - it)
                    mViewBinding.tvLevelBrightness.text = "$it"
                }
                PaletteUtils.getPDContrastProgress().let {
                    // Contrast uses the same pattern with defaultContrast but no cap: contrast 10
                    // with preset 60 gives 83 + 10 - 60 = 33.
                    mViewBinding.sbContrast2opt.setProgressEx(defaultContrast + mGuideInterface!!.contrast - it)
                    mViewBinding.tvLevelContrast.text = "$it"
                }
                Log.e("uiCallback", "onPaletteChange: ${index}, $index, ${PaletteUtils.currentPdSelect}, ${mGuideInterface!!.getControlParam1Res()}")
            }

            override fun onSelectBright(beginTrancking: Boolean) {
                Log.i("uiCallback", "onSelectBright" + ", ${mGuideInterface!!.bright}")
                // When a drag ends, any pending hide is removed before a new one is posted, so
                // each release restarts the full 3 s delay.
                if (!beginTrancking) {
                    handler.removeCallbacks(runnableBrightness)
                    handler.postDelayed(runnableBrightness,3000)
                }
            }

            override fun onShutter() {}
            override fun onShowGainRow(bRowGainShow: Boolean) {}

            override fun onShowGainCoff(min: Int, max: Int, gain: Int) {

            }

            override fun onGess(status: Int) {}

            // The bar receives the new reading together with the larger of it and the bar's stored
            // curTem, keeping a running peak.
            override fun onGetIRThermometryValue(temperature: Float) {
                var t = mViewBinding.seekBarSaturation.curTem
                t = if (temperature > t) temperature else t
                mViewBinding.seekBarSaturation.setTemperature(temperature, t, 1F)
            }

            override fun onGetIntelligent(num: Int) {}
            override fun onRestoreScreenState(restore: Int) {

                // Reset (0), zoom in (1) and zoom out (2) all just show the restore group; other
                // values are ignored.
                when (restore) {
                    0 -> {  //TODO 复位
                        if (!mViewBinding.groupRestoreScale.isVisible) {
                            mViewBinding.groupRestoreScale.visibility = View.VISIBLE
                        }
                    }

                    1 -> {  //TODO 放大
                        if (!mViewBinding.groupRestoreScale.isVisible) {
                            mViewBinding.groupRestoreScale.visibility = View.VISIBLE
                        }
                    }

                    2 -> {  //TODO 缩小
                        if (!mViewBinding.groupRestoreScale.isVisible) {
                            mViewBinding.groupRestoreScale.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun onMinMax(min: Int, max: Int) {
                // Min and max come in tenths of a degree, so 253 is shown as "25.3℃" and sets the
                // saturation bar limit to 25.3f.
                mViewBinding.ivMinHot.text = "${"%.1f".format(min / 10f)}℃"
                mViewBinding.ivMaxHot.text = "${"%.1f".format(max / 10f)}℃"
                mViewBinding.seekBarSaturation.setTemperatureLimitAndUpdateProgressBar(min.toFloat() / 10, max.toFloat() / 10)

            }

            override fun onCalibData(status: Int) {

            }
        }

    /**
     * Hands the result to ScanCompletedListener, then reloads the thumbnail only when the scan
     * returned a non-null content Uri.
     */
    internal val scannerConnection = MediaScannerConnection.OnScanCompletedListener { path, url ->
        ScanCompletedListener(this).onScanCompleted(path, url)
        url?.let {
            initDisPlayThumbnail()
        }
    }

}
