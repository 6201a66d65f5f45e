/*
 * Turns USB monitor events into preview-screen state: an attached device gets a permission
 * request, a connection builds a camera core that draws into the view's surface, and cancel,
 * disconnect or detach shut that core down. All shared state lives on the host activity. A connect
 * sets the core, the palette popup's link to it, the view's callback and the connected flag, and
 * disconnect and detach clear them again.
 */
package com.dy.tlfa.wcc.ui.preview

import android.graphics.BitmapFactory
import android.hardware.usb.UsbDevice
import android.view.Surface
import com.dy.tlfa.basecamera.GuideInterface
import com.dy.tlfa.baselib.utils.UiUnitUtils
import com.dy.tlfa.wcc.R
import com.dy.tlfa.wcc.utils.PlugInMonitor.OnUsbDeviceConnectListener
import com.dy.tlfa.wcc.utils.PlugInMonitor.UsbControlBlock

class ConnectListener(private val host: PreviewActivity) : OnUsbDeviceConnectListener {
    override fun onAttach(usbDevice: UsbDevice) {
        host.plugMonitor?.requestDevicePermission(usbDevice)
    }

    /**
     * A cancelled permission request only exits the core; gestures, the view callback and the
     * connected flag keep their values.
     */
    override fun onCancel(usbDevice: UsbDevice) {
        host.mGuideInterface?.exit()
    }

    override fun onConnect(
        usbDevice: UsbDevice, ctrlBlock: UsbControlBlock?, flag: Boolean
    ) {
        // The surface is made once from the view's texture and is reused on every later connect.
        if (host.surface == null) {
            host.surface = Surface(host.mViewBinding.testView.previewSurfaceTexture)
        }
        // Each connect builds a fresh core and overwrites the host's reference to it.
        host.mGuideInterface = GuideInterface()
        // The palette index comes from the sp_palette preference, or 0 when none is stored.
        host.mGuideInterface!!.init(
            host, host.surface, host.mViewBinding.testView.width, host.mViewBinding.testView.height,
            host.mViewBinding.testView.aDCallback, "configs_tnv256i.txt", host.sharedPreference.getInt("sp_palette", 0)//上次使用的调色盘
        )
        host.mViewBinding.testView.setFeaturesBitmap(
            BitmapFactory.decodeResource(host.resources, R.drawable.monitor_main_temper_start_bg),
            BitmapFactory.decodeResource(host.resources, R.drawable.monitor_main_temper_end_bg),
            BitmapFactory.decodeResource(host.resources, R.drawable.bg_cover_txt),
            UiUnitUtils.dp2px(host, 21)
        )
        // The popup may not exist yet; if it does, it is pointed at the new core so palette
        // changes reach the current device.
        if (host.palettePop != null) {
            host.palettePop!!.guideCore = host.mGuideInterface?.nativeGuideCore
        }
        host.mViewBinding.testView.setWeakRefNativeGuideCore(host.mGuideInterface?.nativeGuideCore)
        host.mViewBinding.testView.uiCallBack = host.uiCallback
        // The new core reports each frame's min/max to the screen's callback, as onAttached binds it.
        host.mGuideInterface!!.initTextureNative(host.surface!!, host.uiCallback)
        host.mViewBinding.testView.isGestureAble = true
        // Marks the device as live; onDetach and onDisconnect set it back to false.
        host.connectting = true

    }

    override fun onDetach(usbDevice: UsbDevice) {
        host.stopRecording()
        host.mGuideInterface?.exit()
        host.mViewBinding.testView.isGestureAble = false
        host.mViewBinding.testView.uiCallBack = null
        host.connectting = false
    }

    /**
     * The monitor reports the disconnect before the detach: a recording is stopped here, while the
     * view still reports the saved video.
     */
    override fun onDisconnect(usbDevice: UsbDevice, ctrlBlock: UsbControlBlock) {
        host.stopRecording()
        host.mViewBinding.testView.isGestureAble = false
        host.mGuideInterface?.exit()
        host.mViewBinding.testView.uiCallBack = null
        host.connectting = false
    }
}
