package com.soltevo.ipc.common.util;

/**
 * The browser's version of the message bundle lookup: the browser has no server message bundles, so a key stands
 * for its value. (The export formatters that call it run on the server.)
 */
public final class LoadBundle {

    private LoadBundle() {
    }

    public static String getBundleValue(String bundleName, String key) {
        return key;
    }

    public static String getBundleValueOrDefault(String bundleName, String key) {
        return key;
    }
}
