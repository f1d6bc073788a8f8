package com.soltevo.common.platform.windows;

import com.soltevo.common.logging.LogLevel;

/**
 * Interface to JNI bridge for generating system event log entries.
 */
interface SystemEventNative {
    /**
     * Deliver an event message to the OS event logger.
     * @param level is the INFO, WARN, ERROR
     * @param source is the source of the event
     * @param msg is the event message text
     */
    void emitSystemLog(LogLevel level, String source, String msg);
}
