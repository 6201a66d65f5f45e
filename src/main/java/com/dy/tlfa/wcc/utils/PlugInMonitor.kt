/*
 * Turns USB broadcasts into calls on an OnUsbDeviceConnectListener. register hooks a receiver for
 * attach, detach and this app's permission action, then replays every listed device as an attach.
 * An attach only notifies; the listener calls requestDevicePermission, and the answer, immediate
 * or by broadcast, goes through onPermission, which records one UsbControlBlock per device name
 * and calls onConnect. A detach drops that block, calling onDisconnect only if there was one, then
 * always calls onDetach and onDetached.
 */
package com.dy.tlfa.wcc.utils

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat

/**
 * 监听 USB 插拔和权限结果，把事件交给 OnUsbDeviceConnectListener
 */
class PlugInMonitor(private val context: Context, private val listener: OnUsbDeviceConnectListener) {

    private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    /**
     * Keyed by device name; a device has an entry from a granted permission until its detach,
     * which keeps onConnect from firing twice for one device.
     */
    private val ctrlBlocks = HashMap<String, UsbControlBlock>()
    /**
     * Makes repeated register or unRegister calls do nothing.
     */
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            // Broadcasts without a device extra are ignored.
            val device = IntentCompat.getParcelableExtra(intent, UsbManager.EXTRA_DEVICE, UsbDevice::class.java) ?: return
            when (intent.action) {
                ACTION_USB_PERMISSION -> onPermission(device, intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false))
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> attach(device)
                UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                    // onDisconnect only for devices that were connected; a device detached before
                    // permission still gets onDetach and onDetached.
                    ctrlBlocks.remove(device.deviceName)?.let { listener.onDisconnect(device, it) }
                    listener.onDetach(device)
                    listener.onDetached(device)
                }
            }
        }
    }

    /**
     * 注册监听，已插着的设备当作刚插入
     */
    fun register() {
        if (registered) return
        registered = true
        val filter = IntentFilter(ACTION_USB_PERMISSION).apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        }
        // Not exported, so other apps can't send it these actions.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // Devices plugged in before registering get no attach broadcast, so they are replayed
        // here, and the listener may ask permission for each.
        usbManager.deviceList.values.forEach { attach(it) }
    }

    fun unRegister() {
        if (!registered) return
        registered = false
        // ctrlBlocks keeps its entries: after a new register, a device still recorded there gets
        // permission at once but no second onConnect.
        context.unregisterReceiver(receiver)
    }

    private fun attach(device: UsbDevice) {
        listener.onAttach(device)
        listener.onAttached(device)
    }

    /**
     * 已有权限直接连接，否则向系统申请，结果由广播 ACTION_USB_PERMISSION 带回
     */
    fun requestDevicePermission(device: UsbDevice) {
        // Already allowed: the connection happens now, with no broadcast.
        if (usbManager.hasPermission(device)) {
            onPermission(device, true)
            return
        }
        // The explicit package makes the result reach only this app.
        val intent = Intent(ACTION_USB_PERMISSION).setPackage(context.packageName)
        // The system adds the device and granted extras to this intent when it answers, which
        // needs the PendingIntent to be mutable.
        val pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE)
        usbManager.requestPermission(device, pending)
    }

    private fun onPermission(device: UsbDevice, granted: Boolean) {
        // onGranted comes first on every answer, then either onCancel or onConnect.
        listener.onGranted(device, granted)
        if (!granted) {
            // A refusal records nothing, so a later request can still connect.
            listener.onCancel(device)
        } else if (!ctrlBlocks.containsKey(device.deviceName)) {
            // 已连接的设备不再重复连接
            val ctrlBlock = UsbControlBlock(device)
            ctrlBlocks[device.deviceName] = ctrlBlock
            // The flag is always true here.
            listener.onConnect(device, ctrlBlock, true)
        }
    }

    /**
     * 一次连接
     */
    class UsbControlBlock(val device: UsbDevice)

    /**
     * Every method has an empty body, so Kotlin implementers override only what they need;
     * onAttached and onDetached accept null, yet here they always get a device.
     */
    interface OnUsbDeviceConnectListener {
        fun onAttach(usbDevice: UsbDevice) {}
        fun onAttached(device: UsbDevice?) {}
        fun onGranted(usbDevice: UsbDevice, granted: Boolean) {}
        fun onConnect(usbDevice: UsbDevice, ctrlBlock: UsbControlBlock?, flag: Boolean) {}
        fun onCancel(usbDevice: UsbDevice) {}
        fun onDisconnect(usbDevice: UsbDevice, ctrlBlock: UsbControlBlock) {}
        fun onDetach(usbDevice: UsbDevice) {}
        fun onDetached(device: UsbDevice?) {}
    }

    companion object {
        /**
         * Matched by the receiver; answers come back under this action through the PendingIntent.
         */
        const val ACTION_USB_PERMISSION = "com.dy.tlfa.wcc.USB_PERMISSION"
    }
}
