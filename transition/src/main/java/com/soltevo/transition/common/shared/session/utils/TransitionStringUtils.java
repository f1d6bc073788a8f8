package com.soltevo.transition.common.shared.session.utils;

/**
 * String helpers of the shared (client and server) code, which cannot use library helpers.
 */
public final class TransitionStringUtils {

    private TransitionStringUtils() {
    }

    /** True for null and for a string of only whitespace. */
    public static boolean isEmpty(final String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * @return true when the value holds a character other than white space
     */
    public static boolean isNotEmpty(final String value) {
        return !isEmpty(value);
    }

    /** Equal strings, or both null. */
    public static boolean isEqual(final String first, final String second) {
        return first == null ? second == null : first.equals(second);
    }
}
