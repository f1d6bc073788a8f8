/*
 * Four kinds of file that DeviceAnalyzer.determineDeviceType can report.
 */
package com.soltevo.common.platform;

public enum DeviceType {
    BASE_DEVICE,
    PARTITION,
    RAW_DEVICE,
    NON_DEVICE
}
