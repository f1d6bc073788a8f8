package com.soltevo.dfm.common.logging;

import java.util.Map;

/**
 * The mapped diagnostic context of the current thread, read by the log patterns (%mdc{key}); kept
 * in slf4j's MDC so system and audit log lines see the same values.
 */
public final class MDC {

    private MDC() {
    }

    /**
     * Sets a key; a null value removes it.
     */
    public static void put(String key, String value) {
        if (value == null) {
            org.slf4j.MDC.remove(key);
        } else {
            org.slf4j.MDC.put(key, value);
        }
    }

    public static String get(String key) {
        return org.slf4j.MDC.get(key);
    }

    public static void remove(String key) {
        org.slf4j.MDC.remove(key);
    }

    public static void clear() {
        org.slf4j.MDC.clear();
    }

    /**
     * A copy of the context of this thread, null when it is empty.
     */
    public static Map<String, String> getCopyOfContextMap() {
        return org.slf4j.MDC.getCopyOfContextMap();
    }

    public static void setContextMap(Map<String, String> contextMap) {
        org.slf4j.MDC.setContextMap(contextMap);
    }
}
