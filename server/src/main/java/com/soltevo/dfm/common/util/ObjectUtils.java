package com.soltevo.dfm.common.util;

/**
 * Object helpers.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    /**
     * The first value if it is not null, else the second.
     */
    public static <T> T firstNonNull(T first, T second) {
        return first != null ? first : second;
    }
}
