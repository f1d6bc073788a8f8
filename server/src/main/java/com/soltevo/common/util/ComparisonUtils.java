package com.soltevo.common.util;

import java.util.Comparator;

/**
 * Comparison helpers.
 */
public final class ComparisonUtils {

    private ComparisonUtils() {
    }

    /**
     * The greater of the two by the comparator; the first when they compare equal.
     */
    public static <T> T max(T first, T second, Comparator<? super T> comparator) {
        return comparator.compare(first, second) >= 0 ? first : second;
    }
}
