package com.soltevo.transition.common.util;

/**
 * The remote management device of a 7-Mode controller; UNKNOWN until it has been read from the
 * controller.
 */
public enum RemoteManagementDevice {
    UNKNOWN;
}
