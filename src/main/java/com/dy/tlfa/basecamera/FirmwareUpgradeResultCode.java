/*
 * Possible outcomes of a firmware upgrade: success, a file failure or a USB device failure.
 */
package com.dy.tlfa.basecamera;

/**
 * 固件升级结果
 */
public enum FirmwareUpgradeResultCode {
    SUCCESS,
    FILE_ERROR,
    FILE_NOT_EXISTS,
    FILE_READ_ERROR,
    FILE_WRITE_ERROR,
    USB_DEVICE_ERROR
}
