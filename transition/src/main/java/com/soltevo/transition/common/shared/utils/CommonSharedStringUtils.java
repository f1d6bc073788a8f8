package com.soltevo.transition.common.shared.utils;

import java.util.List;

/**
 * String helpers of the shared (client and server) code.
 */
public final class CommonSharedStringUtils {

    private CommonSharedStringUtils() {
    }

    /**
     * The items joined by the separator, e.g. "a, b" for [a, b] and ','; empty for no items.
     */
    public static String getStringFromCollection(final List<String> items, final char separator) {
        final StringBuilder joined = new StringBuilder();
        if (items != null) {
            for (final String item : items) {
                if (joined.length() > 0) {
                    joined.append(separator).append(' ');
                }
                joined.append(item);
            }
        }
        return joined.toString();
    }
}
