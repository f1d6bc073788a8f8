package com.soltevo.common.platform.windows;

/**
 * Valid runtime states of a service on MS windows.
 */
public enum ServiceState {
    STOPPED,
    PAUSED,
    RUNNING,
    STOP_PENDING,
    PAUSE_PENDING,
    START_PENDING,
    CONTINUE_PENDING,
    /**
     * Not an OS state; this value is used when sc reports that the service does not exist (error
     * 1060).
     */
    UNDEFINED_SERVICE;
}
