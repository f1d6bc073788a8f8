package com.soltevo.common.util;

/**
 * String helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * True for null and for the empty string; a string of blanks is not empty.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Returns the string with its first character in upper case, e.g. "volume" gives "Volume"; null and "" are
     * returned as they are.
     */
    public static String initialUpperCase(String s) {
        if (isEmpty(s)) {
            return s;
        }
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * True for null, the empty string and a string of blanks only.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * Returns the string with its first character in lower case, e.g. "Volume" gives "volume"; null and "" are
     * returned as they are.
     */
    public static String initialLowerCase(String s) {
        if (isEmpty(s)) {
            return s;
        }
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * The elements joined by the separator, e.g. [a, b] and ", " give "a, b".
     */
    public static String collectionToString(java.util.Collection<?> collection, String separator) {
        return CollectionUtils.collectionToString(collection, separator);
    }

    /**
     * The string, or "" for null.
     */
    public static String nullSafe(String s) {
        return s == null ? "" : s;
    }

    /**
     * The string cut to at most maxLength characters; null stays null.
     */
    public static String truncate(String s, int maxLength) {
        return (s == null || s.length() <= maxLength) ? s : s.substring(0, maxLength);
    }

    /**
     * How often the character occurs in the string.
     */
    public static int countCharactersInString(String s, char c) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    /**
     * True when the string contains any of the search strings.
     */
    public static boolean containsAny(String s, String... searchStrings) {
        for (String searchString : searchStrings) {
            if (s.contains(searchString)) {
                return true;
            }
        }
        return false;
    }
}
