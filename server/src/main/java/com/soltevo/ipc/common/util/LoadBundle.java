package com.soltevo.ipc.common.util;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads display texts from the resource bundles of the user interface (e.g. "i18n/common/common"),
 * in the default locale, and formats dates for display.
 */
public final class LoadBundle {

    // Hidden Constructor
    private LoadBundle() {
    }

    /**
     * Returns the text of a key of a bundle. The bundle name is a resource path, with or without a
     * leading slash.
     *
     * @throws MissingResourceException when the bundle or the key does not exist
     */
    public static String getBundleValue(String bundleName, String key) {
        return getBundle(bundleName).getString(key);
    }

    /**
     * Returns the text of a key of a bundle, or the key itself when the bundle has no such key.
     */
    public static String getBundleValueOrDefault(String bundleName, String key) {
        ResourceBundle bundle = getBundle(bundleName);
        return bundle.containsKey(key) ? bundle.getString(key) : key;
    }

    public static String formatDate(Date date) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
    }

    public static String formatDateTime(Date date) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.getDefault()).format(date);
    }

    private static ResourceBundle getBundle(String bundleName) {
        String baseName = bundleName.startsWith("/") ? bundleName.substring(1) : bundleName;
        return ResourceBundle.getBundle(baseName, Locale.getDefault(), LoadBundle.class.getClassLoader());
    }
}
