package com.soltevo.common.platform.windows;

import com.soltevo.common.logging.LogLevel;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * The implementation of the SystemEventNative interface that logs to
 * the Windows Application Log.
 */
class SystemEventNativeImpl implements SystemEventNative {
    static {
        // The library must load before any native method runs; if it is missing, class
        // initialisation fails with UnsatisfiedLinkError and the class cannot be used.
        System.loadLibrary("com_soltevo_common_platform_windows_SystemEventNativeImpl");
    }

    // Windows event log event types.
    private static final int EVENTLOG_ERROR_TYPE = 0x0001;
    public static final int EVENTLOG_WARNING_TYPE = 0x0002;
    private static final int EVENTLOG_INFORMATION_TYPE = 0x0004;

    /**
     * Both maps cover every LogLevel listed below; a level missing from either map makes
     * emitSystemLog drop the event silently.
     */
    private static final Map<LogLevel, Integer> TYPE_MAP;
    private static final Map<LogLevel, Integer> CATEGORY_MAP;

    // Cache registered event sources
    private final Map<String,Integer> handles = new HashMap<String,Integer>();

    // Registers application as a source of Windows Application Log events
    private native int registerApplication(String sourceName);

    // Deregister application to emit Windows Event Log events
    private native void deregisterApplication(int handle);

    // Emits Windows Event Log events
    private native void log(int handle, int type, int category, String message);

    @Override
    public void emitSystemLog(LogLevel log, String source, String eventMsg) {
        // Map logging levels to Windows Application Log event types & categories
        Integer winLogEventType = SystemEventNativeImpl.TYPE_MAP.get(log);
        // EnumMap.get returns null for an unmapped level, and also for a null level, so a null
        // level is ignored rather than thrown.
        Integer winLogEventCategory = SystemEventNativeImpl.CATEGORY_MAP.get(log);

        // Do nothing if the event type & category can't be derived
        // from the logging level
        if ((winLogEventType == null || winLogEventCategory == null)) {
            return;
        }

        // Register the application, caching the handle
        Integer handle = null;
        // The lookup and the registration share one lock, so two threads logging the same new
        // source register it only once.
        synchronized (this.handles) {
            // Look up handle in cache
            handle = this.handles.get(source);

            // Add new handle to cache
            if (handle == null) {
                // The handle is cached per source and reused for every later event; it is released
                // only in finalize.
                handle = this.registerApplication(source);
                this.handles.put(source, handle);
            }
        }

        // Log the message
        log(handle, winLogEventType, winLogEventCategory, eventMsg);
    }

    /**
     * Handles are released only when this object is garbage collected, and finalization is not
     * guaranteed to run.
     */
    @Override
    protected void finalize()
        throws Throwable
    {
        // Deregister all applications
        for (Integer i : this.handles.values()) {
            if (i != null) {
                this.deregisterApplication(i);
            }
        }

        // Invoke super finalize
        super.finalize();
    }

    static {
        // Map log levels to Windows event types
        TYPE_MAP = new EnumMap<LogLevel, Integer>(LogLevel.class);
        TYPE_MAP.put(LogLevel.TRACE,      EVENTLOG_INFORMATION_TYPE);
        TYPE_MAP.put(LogLevel.DEBUG,      EVENTLOG_INFORMATION_TYPE);
        TYPE_MAP.put(LogLevel.INFO,       EVENTLOG_INFORMATION_TYPE);
        TYPE_MAP.put(LogLevel.PROGRESS,   EVENTLOG_INFORMATION_TYPE);
        TYPE_MAP.put(LogLevel.WARN,       EVENTLOG_WARNING_TYPE);
        TYPE_MAP.put(LogLevel.ERROR,      EVENTLOG_ERROR_TYPE);
        TYPE_MAP.put(LogLevel.FATAL,      EVENTLOG_ERROR_TYPE);
    }

    static {
        // Map log levels to Windows Application Log categories
        CATEGORY_MAP = new EnumMap<LogLevel, Integer>(LogLevel.class);
        // Categories are numbered 1 to 7 in level order, from TRACE = 1 to FATAL = 7.
        CATEGORY_MAP.put(LogLevel.TRACE, 1);
        CATEGORY_MAP.put(LogLevel.DEBUG, 2);
        CATEGORY_MAP.put(LogLevel.INFO,       3);
        CATEGORY_MAP.put(LogLevel.PROGRESS,   4);
        CATEGORY_MAP.put(LogLevel.WARN,       5);
        CATEGORY_MAP.put(LogLevel.ERROR,      6);
        CATEGORY_MAP.put(LogLevel.FATAL,      7);
    }
}
